// Stand-in for Minecraft's BlockPredicateFilter: keeps positions passing a block predicate.
package net.minecraft.world.level.levelgen.placement;
import java.util.Random;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
public record BlockPredicateFilter(BlockPredicate predicate) implements PlacementModifier {
    public static BlockPredicateFilter m_191576_(BlockPredicate p) { return new BlockPredicateFilter(p); }
    public Stream<BlockPos> getPositions(WorldGenLevel l, Random r, BlockPos p) { return predicate.test(l, p) ? Stream.of(p) : Stream.empty(); }
}
