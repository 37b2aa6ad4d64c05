// Stand-in for Minecraft's HeightRangePlacement: sets y uniformly between two anchors.
package net.minecraft.world.level.levelgen.placement;
import java.util.Random;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.VerticalAnchor;
public record HeightRangePlacement(VerticalAnchor min, VerticalAnchor max) implements PlacementModifier {
    public static HeightRangePlacement m_191680_(VerticalAnchor min, VerticalAnchor max) { return new HeightRangePlacement(min, max); }
    public Stream<BlockPos> getPositions(WorldGenLevel l, Random r, BlockPos p) {
        int lo = min.resolve(l), hi = max.resolve(l);
        // Empty when min lies above max; Minecraft's uniform height places at min then.
        return lo > hi ? Stream.empty() : Stream.of(new BlockPos(p.m_123341_(), lo + r.nextInt(hi - lo + 1), p.m_123343_()));
    }
}
