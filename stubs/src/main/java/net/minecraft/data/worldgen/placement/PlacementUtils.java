// Stand-in for Minecraft's PlacementUtils: registers placed features by id and returns their holders; common placements.
package net.minecraft.data.worldgen.placement;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
public class PlacementUtils {
    public static final Map<ResourceLocation, Holder<PlacedFeature>> REGISTERED = new LinkedHashMap<>();
    public static final PlacementModifier f_195352_ = (l, r, p) -> Stream.of(new BlockPos(p.m_123341_(), Heightmap.Types.MOTION_BLOCKING.height(l, p.m_123341_(), p.m_123343_()), p.m_123343_()));
    public static final PlacementModifier f_195360_ = HeightRangePlacement.m_191680_(VerticalAnchor.m_158921_(), VerticalAnchor.m_158922_(256));
    public static Holder<PlacedFeature> m_206509_(String id, Holder<? extends ConfiguredFeature<?, ?>> f, List<PlacementModifier> mods) {
        Holder<PlacedFeature> h = Holder.m_205709_(new PlacedFeature(f, List.copyOf(mods)));
        // Goes into this map rather than the game's placed-feature registry; a repeated id
        // replaces the earlier holder.
        REGISTERED.put(new ResourceLocation(id), h);
        return h;
    }
    public static PlacementModifier m_195364_(int count, float chance, int extra) {
        // Any chance is accepted here, unlike Minecraft, which throws when 1/chance is not a whole
        // number; e.g. count 2, chance 0.1, extra 1 yields the position 2 or 3 times.
        return (l, r, p) -> Stream.generate(() -> p).limit(count + (r.nextFloat() < chance ? extra : 0));
    }
    public static Holder<PlacedFeature> m_206513_(String id, Holder<? extends ConfiguredFeature<?, ?>> f, PlacementModifier... mods) { return m_206509_(id, f, List.of(mods)); }
    public static <FC extends FeatureConfiguration, F extends Feature<FC>> Holder<PlacedFeature> m_206495_(F feature, FC config, PlacementModifier... mods) {
        return Holder.m_205709_(new PlacedFeature(Holder.m_205709_(new ConfiguredFeature<>(feature, config)), List.of(mods)));
    }
}
