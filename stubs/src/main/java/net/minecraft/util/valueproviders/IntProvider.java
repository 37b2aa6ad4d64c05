// Stand-in for Minecraft's IntProvider: an int drawn from a range; its codec reads a plain int (constant) or {"type":"minecraft:uniform","value":{"min_inclusive","max_inclusive"}}.
package net.minecraft.util.valueproviders;

import com.mojang.serialization.Codec;
import java.util.Map;
import java.util.Random;

public abstract class IntProvider {
    public static final Codec<IntProvider> f_146531_ = Codec.of(o -> {
        if (o instanceof Number n) return ConstantInt.m_146483_(n.intValue());
        // Any non-number decodes as uniform here; Minecraft also reads clamped and other provider
        // types.
        Map<?, ?> v = (Map<?, ?>) ((Map<?, ?>) o).get("value");
        return UniformInt.m_146622_(((Number) v.get("min_inclusive")).intValue(), ((Number) v.get("max_inclusive")).intValue());
    }, p -> p instanceof UniformInt u ? Map.of("type", "minecraft:uniform", "value", Map.of("min_inclusive", u.min, "max_inclusive", u.max)) : ((ConstantInt) p).value);
    public static Codec<IntProvider> m_146545_(int min, int max) {
        return Codec.of(o -> {
            IntProvider p = f_146531_.decode(o);
            // Throws here; Minecraft's range check returns a DataResult error.
            if (p.min() < min || p.max() > max) throw new IllegalArgumentException("Value provider too wide: [" + p.min() + "-" + p.max() + "] outside [" + min + "-" + max + "]");
            return p;
        }, f_146531_::encode);
    }
    abstract int min();
    abstract int max();
    public abstract int m_142270_(Random r);
}
