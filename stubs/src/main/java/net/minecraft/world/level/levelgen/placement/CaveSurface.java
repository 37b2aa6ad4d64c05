// Stand-in for Minecraft's CaveSurface: ceiling or floor of a cave; its codec uses the lower-case name.
package net.minecraft.world.level.levelgen.placement;
import com.mojang.serialization.Codec;
import java.util.Locale;
public enum CaveSurface {
    CEILING, FLOOR;
    public static final Codec<CaveSurface> f_162099_ = Codec.of(o -> valueOf(((String) o).toUpperCase(Locale.ROOT)), s -> s.name().toLowerCase(Locale.ROOT));
}
