// Stand-in for Minecraft's RarityFilter: keeps the position with a chance of one in `chance`.
package net.minecraft.world.level.levelgen.placement;
import java.util.Random;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
public record RarityFilter(int chance) implements PlacementModifier {
    public static RarityFilter m_191900_(int chance) { return new RarityFilter(chance); }
    public Stream<BlockPos> getPositions(WorldGenLevel l, Random r, BlockPos p) { return r.nextInt(chance) == 0 ? Stream.of(p) : Stream.empty(); }
}
