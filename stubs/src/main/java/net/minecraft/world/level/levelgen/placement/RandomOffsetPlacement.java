// Stand-in for Minecraft's RandomOffsetPlacement: moves the position by drawn offsets.
package net.minecraft.world.level.levelgen.placement;
import java.util.Random;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.WorldGenLevel;
public record RandomOffsetPlacement(IntProvider xz, IntProvider y) implements PlacementModifier {
    public static RandomOffsetPlacement m_191877_(IntProvider y) { return new RandomOffsetPlacement(ConstantInt.m_146483_(0), y); }
    public Stream<BlockPos> getPositions(WorldGenLevel l, Random r, BlockPos p) { return Stream.of(p.m_142082_(xz.m_142270_(r), y.m_142270_(r), xz.m_142270_(r))); }
}
