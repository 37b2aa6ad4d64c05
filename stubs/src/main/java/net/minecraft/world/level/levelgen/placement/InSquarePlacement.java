// Stand-in for Minecraft's InSquarePlacement: moves the position randomly within the 16x16 square east and south of it.
package net.minecraft.world.level.levelgen.placement;
import java.util.Random;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
public record InSquarePlacement() implements PlacementModifier {
    public static InSquarePlacement m_191715_() { return new InSquarePlacement(); }
    public Stream<BlockPos> getPositions(WorldGenLevel l, Random r, BlockPos p) { return Stream.of(p.m_142082_(r.nextInt(16), 0, r.nextInt(16))); }
}
