// Stand-in for Minecraft's GeodeFeature: a sphere of the configured layers, hollow inside, with buds on the budding blocks.
package net.minecraft.world.level.levelgen.feature;
import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.GeodeBlockSettings;
import net.minecraft.world.level.levelgen.GeodeLayerSettings;
import net.minecraft.world.level.levelgen.feature.configurations.GeodeConfiguration;
/**
 * Fills a solid sphere of layers by distance from the origin and puts buds beside alternate-inner
 * blocks; unlike Minecraft's GeodeFeature, it uses no noise, cracks or distribution points and
 * always returns true.
 */
public class GeodeFeature extends Feature<GeodeConfiguration> {
    public GeodeFeature(Codec<GeodeConfiguration> codec) { super(codec); }
    public boolean m_142674_(FeaturePlaceContext<GeodeConfiguration> c) {
        GeodeConfiguration g = c.m_159778_();
        GeodeBlockSettings b = g.blocks();
        GeodeLayerSettings s = g.layers();
        WorldGenLevel l = c.m_159774_();
        Random r = c.m_159776_();
        List<BlockPos> budding = new ArrayList<>();
        int rad = (int) Math.ceil(s.outer());
        for (int x = -rad; x <= rad; x++) for (int y = -rad; y <= rad; y++) for (int z = -rad; z <= rad; z++) {
            double d = Math.sqrt(x * x + y * y + z * z);
            BlockPos q = c.m_159777_().m_142082_(x, y, z);
            if (d > s.outer() || l.m_8055_(q).m_204336_(b.cannotReplace())) continue;
            BlockState st;
            if (d < s.filling()) st = b.filling().state;
            else if (d < s.inner()) {
                boolean alt = r.nextDouble() < g.alternateInnerChance();
                if (alt) budding.add(q);
                st = (alt ? b.alternateInner() : b.inner()).state;
            } else st = (d < s.middle() ? b.middle() : b.outer()).state;
            l.m_7731_(q, st, 2);
        }
        for (BlockPos q : budding) for (Direction dir : Direction.values()) {
            BlockPos n = q.m_142300_(dir);
            if (l.m_8055_(n).m_60795_() && r.nextDouble() < g.potentialPlacementsChance()) {
                BlockState bud = b.innerPlacements().get(r.nextInt(b.innerPlacements().size()));
                if (bud.m_61138_(BlockStateProperties.f_61372_)) bud = bud.m_61124_(BlockStateProperties.f_61372_, dir);
                l.m_7731_(n, bud, 2);
            }
        }
        return true;
    }
}
