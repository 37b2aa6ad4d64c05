// Stand-in for Minecraft's TreeFeature: a straight trunk with a layered blob of leaves on top, placed only where the trunk has air.
package net.minecraft.world.level.levelgen.feature;
import com.mojang.serialization.Codec;
import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;
/**
 * Places a straight trunk and square leaf layers when the blocks above the origin up to trunk
 * height are air; unlike Minecraft's TreeFeature, it ignores minimumSize and ignoreVines.
 */
public class TreeFeature extends Feature<TreeConfiguration> {
    public TreeFeature(Codec<TreeConfiguration> codec) { super(codec); }
    public boolean m_142674_(FeaturePlaceContext<TreeConfiguration> c) {
        TreeConfiguration t = c.m_159778_();
        WorldGenLevel l = c.m_159774_();
        Random r = c.m_159776_();
        BlockPos p = c.m_159777_();
        StraightTrunkPlacer tp = t.trunkPlacer;
        BlobFoliagePlacer fp = t.foliagePlacer;
        int h = tp.baseHeight() + r.nextInt(tp.randA() + 1) + r.nextInt(tp.randB() + 1);
        for (int i = 1; i <= h; i++) if (!l.m_8055_(p.m_142082_(0, i, 0)).m_60795_()) return false;
        if (t.forceDirt) l.m_7731_(p.m_142082_(0, -1, 0), Blocks.f_50493_.m_49966_(), 2);
        for (int i = 0; i < h; i++) l.m_7731_(p.m_142082_(0, i, 0), t.trunkProvider.state, 2);
        int rad = fp.radius().m_142270_(r) + fp.offset().m_142270_(r);
        for (int k = 0; k <= fp.height(); k++) {
            int y = h - fp.height() + k, lr = k >= fp.height() - 1 ? rad - 1 : rad;
            for (int x = -lr; x <= lr; x++) for (int z = -lr; z <= lr; z++) {
                BlockPos q = p.m_142082_(x, y, z);
                if ((Math.abs(x) != lr || Math.abs(z) != lr || lr == 0) && l.m_8055_(q).m_60795_()) l.m_7731_(q, t.foliageProvider.state, 2);
            }
        }
        return true;
    }
}
