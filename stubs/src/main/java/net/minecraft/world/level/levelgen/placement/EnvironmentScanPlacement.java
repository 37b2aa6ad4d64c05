// Stand-in for Minecraft's EnvironmentScanPlacement: walks in a direction while allowed, up to maxSteps, to the first position matching the target.
package net.minecraft.world.level.levelgen.placement;
import java.util.Random;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
public record EnvironmentScanPlacement(Direction direction, BlockPredicate target, BlockPredicate allowed, int maxSteps) implements PlacementModifier {
    public static EnvironmentScanPlacement m_191657_(Direction d, BlockPredicate target, BlockPredicate allowed, int maxSteps) { return new EnvironmentScanPlacement(d, target, allowed, maxSteps); }
    public Stream<BlockPos> getPositions(WorldGenLevel l, Random r, BlockPos p) {
        for (int i = 0; i <= maxSteps; i++, p = p.m_142300_(direction)) {
            // Tests target before allowed, so a matching start passes even if allowed fails there;
            // Minecraft rejects such a start.
            if (target.test(l, p)) return Stream.of(p);
            if (!allowed.test(l, p) || p.m_123342_() < l.m_141937_() || p.m_123342_() >= l.m_151558_()) break;
        }
        return Stream.empty();
    }
}
