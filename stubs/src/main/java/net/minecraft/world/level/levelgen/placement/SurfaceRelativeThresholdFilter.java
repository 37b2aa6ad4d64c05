// Stand-in for Minecraft's SurfaceRelativeThresholdFilter: keeps positions whose y lies between min and max relative to a heightmap.
package net.minecraft.world.level.levelgen.placement;
import java.util.Random;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.Heightmap;
public record SurfaceRelativeThresholdFilter(Heightmap.Types heightmap, int min, int max) implements PlacementModifier {
    public static SurfaceRelativeThresholdFilter m_191930_(Heightmap.Types t, int min, int max) { return new SurfaceRelativeThresholdFilter(t, min, max); }
    public Stream<BlockPos> getPositions(WorldGenLevel l, Random r, BlockPos p) {
        long h = heightmap.height(l, p.m_123341_(), p.m_123343_()), y = p.m_123342_();
        return y >= h + min && y <= h + max ? Stream.of(p) : Stream.empty();
    }
}
