// Stand-in for Minecraft's CountPlacement: repeats the position a drawn number of times.
package net.minecraft.world.level.levelgen.placement;
import java.util.Random;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.WorldGenLevel;
public record CountPlacement(IntProvider count) implements PlacementModifier {
    public static CountPlacement m_191630_(IntProvider count) { return new CountPlacement(count); }
    public static CountPlacement m_191628_(int count) { return new CountPlacement(ConstantInt.m_146483_(count)); }
    /**
     * A negative drawn count throws here (Stream.limit), unlike Minecraft, which yields no
     * positions.
     */
    public Stream<BlockPos> getPositions(WorldGenLevel l, Random r, BlockPos p) { return Stream.generate(() -> p).limit(count.m_142270_(r)); }
}
