// Stand-in for Minecraft's FeatureUtils: registers configured features by id and returns their holders.
package net.minecraft.data.worldgen.features;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
public class FeatureUtils {
    /**
     * Stores the holder in a plain map rather than the game's builtin configured-feature registry,
     * so a repeated id silently replaces the earlier entry.
     */
    public static final Map<ResourceLocation, Holder<? extends ConfiguredFeature<?, ?>>> REGISTERED = new LinkedHashMap<>();
    public static <FC extends FeatureConfiguration, F extends Feature<FC>> Holder<ConfiguredFeature<FC, ?>> m_206488_(String id, F feature, FC config) {
        Holder<ConfiguredFeature<FC, ?>> h = Holder.m_205709_(new ConfiguredFeature<>(feature, config));
        REGISTERED.put(new ResourceLocation(id), h);
        return h;
    }
}
