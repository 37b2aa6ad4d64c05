// Stand-in for Minecraft's TreeConfiguration and its builder: trunk and foliage blocks and placers.
package net.minecraft.world.level.levelgen.feature.configurations;
import com.mojang.serialization.Codec;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;
/**
 * Built by the builder's last method; the codec is null here, unlike Minecraft's working one, and
 * there is no dirt provider or decorator list.
 */
public class TreeConfiguration implements FeatureConfiguration {
    public static final Codec<TreeConfiguration> f_68184_ = null;
    public final BlockStateProvider trunkProvider, foliageProvider;
    public final StraightTrunkPlacer trunkPlacer;
    public final BlobFoliagePlacer foliagePlacer;
    public final TwoLayersFeatureSize minimumSize;
    public final boolean ignoreVines, forceDirt;
    TreeConfiguration(TreeConfigurationBuilder b) {
        trunkProvider = b.trunk;
        foliageProvider = b.foliage;
        trunkPlacer = b.trunkPlacer;
        foliagePlacer = b.foliagePlacer;
        minimumSize = b.size;
        ignoreVines = b.ignoreVines;
        forceDirt = b.forceDirt;
    }
    public static class TreeConfigurationBuilder {
        final BlockStateProvider trunk, foliage;
        final StraightTrunkPlacer trunkPlacer;
        final BlobFoliagePlacer foliagePlacer;
        final TwoLayersFeatureSize size;
        boolean ignoreVines, forceDirt;
        public TreeConfigurationBuilder(BlockStateProvider trunk, StraightTrunkPlacer trunkPlacer, BlockStateProvider foliage, BlobFoliagePlacer foliagePlacer, TwoLayersFeatureSize size) {
            this.trunk = trunk;
            this.trunkPlacer = trunkPlacer;
            this.foliage = foliage;
            this.foliagePlacer = foliagePlacer;
            this.size = size;
        }
        /**
         * Only sets the flag; TreeFeature here never reads ignoreVines.
         */
        public TreeConfigurationBuilder m_68244_() { ignoreVines = true; return this; }
        public TreeConfigurationBuilder m_161262_() { forceDirt = true; return this; }
        public TreeConfiguration m_68251_() { return new TreeConfiguration(this); }
    }
}
