// Stand-in for Minecraft's BiomeFilter: keeps the position (levels here carry no biomes to check against).
package net.minecraft.world.level.levelgen.placement;
import java.util.Random;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
public record BiomeFilter() implements PlacementModifier {
    public static BiomeFilter m_191561_() { return new BiomeFilter(); }
    public Stream<BlockPos> getPositions(WorldGenLevel l, Random r, BlockPos p) { return Stream.of(p); }
}
