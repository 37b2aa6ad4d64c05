// Stand-in for DataFixerUpper's MapCodec: one named field of a record, with an optional default.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Map;
import java.util.function.Function;

public class MapCodec<A> {
    public final String name;
    public final Codec<A> codec;
    public final A def;
    public MapCodec(String name, Codec<A> codec, A def) { this.name = name; this.codec = codec; this.def = def; }
    public MapCodec<A> orElse(A d) { return new MapCodec<>(name, codec, d); }
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
    public A decode(Map<?, ?> m) {
        // A present but invalid value throws here; DataFixerUpper's orElse substitutes the
        // default.
        if (m.containsKey(name)) return codec.decode(m.get(name));
        if (def == null) throw new IllegalArgumentException("No key " + name + " in " + m);
        return def;
    }
}
