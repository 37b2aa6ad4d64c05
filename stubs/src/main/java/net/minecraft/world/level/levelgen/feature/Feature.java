// Stand-in for Minecraft's Feature: places blocks from a FeaturePlaceContext; the ore, random patch and simple block features are plain ones here.
package net.minecraft.world.level.levelgen.feature;
import com.mojang.serialization.Codec;
import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.*;
import net.minecraftforge.registries.ForgeRegistryEntry;
public abstract class Feature<FC extends FeatureConfiguration> extends ForgeRegistryEntry<Feature<?>> {
    public static final Feature<TreeConfiguration> f_65760_ = new TreeFeature(TreeConfiguration.f_68184_);
    public static final Feature<OreConfiguration> f_65731_ = new Feature<>(null) {
        public boolean m_142674_(FeaturePlaceContext<OreConfiguration> c) {
            OreConfiguration o = c.m_159778_();
            WorldGenLevel l = c.m_159774_();
            Random r = c.m_159776_();
            BlockPos p = c.m_159777_();
            boolean placed = false;
            // A random walk of size steps replacing each matching block; Minecraft's ore feature
            // fills a vein of spheres between two points instead.
            for (int i = 0; i < o.size; i++, p = p.m_142300_(Direction.m_122404_(r))) {
                if (o.target.test(l.m_8055_(p), r)) {
                    l.m_7731_(p, o.state, 2);
                    placed = true;
                }
            }
            return placed;
        }
    };
    public static final Feature<RandomPatchConfiguration> f_65761_ = new Feature<>(null) {
        public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> c) {
            RandomPatchConfiguration o = c.m_159778_();
            Random r = c.m_159776_();
            int xz = o.xzSpread() + 1, y = o.ySpread() + 1, n = 0;
            for (int i = 0; i < o.tries(); i++) {
                BlockPos p = c.m_159777_().m_142082_(r.nextInt(xz) - r.nextInt(xz), r.nextInt(y) - r.nextInt(y), r.nextInt(xz) - r.nextInt(xz));
                if (o.feature().m_203334_().place(c.m_159774_(), r, p)) n++;
            }
            return n > 0;
        }
    };
    public static final Feature<SimpleBlockConfiguration> f_65741_ = new Feature<>(null) {
        public boolean m_142674_(FeaturePlaceContext<SimpleBlockConfiguration> c) {
            // Reads the provider's state field instead of asking it per position, and places one
            // block; Minecraft also places a double plant's upper half.
            BlockState s = c.m_159778_().toPlace().state;
            if (!s.m_60710_(c.m_159774_(), c.m_159777_())) return false;
            c.m_159774_().m_7731_(c.m_159777_(), s, 2);
            return true;
        }
    };
    public Feature(Codec<FC> codec) {}
    public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
