// Stand-in for Minecraft's PlacedFeature: a configured feature and its placement; place runs the feature at every position the modifiers give.
package net.minecraft.world.level.levelgen.placement;
import java.util.List;
import java.util.Random;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
public record PlacedFeature(Holder<? extends ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
    public boolean place(WorldGenLevel level, Random random, BlockPos origin) {
        Stream<BlockPos> s = Stream.of(origin);
        for (PlacementModifier m : placement) s = s.flatMap(p -> m.getPositions(level, random, p));
        return s.map(p -> feature.m_203334_().place(level, random, p)).reduce(false, (a, b) -> a || b);
    }
}
