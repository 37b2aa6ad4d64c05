/*
 * Holds three integer settings for an amber feature, together with the codec that reads them from
 * data and writes them back, with each value range-checked.
 */
package pelvitix.world;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public class AmberConfiguration implements FeatureConfiguration {
    /**
     * An absent field decodes to its default of 5, 10 or 2; present values must lie in 1 to 512, 0
     * to 20 and 0 to 20.
     */
    public static final Codec<AmberConfiguration> CODEC = RecordCodecBuilder.create((instance) -> {
        return instance.group(
                Codec.intRange(1, 512).fieldOf("max_placements").orElse(5).forGetter((config) -> {
                    return config.maxPlacements;
                }),
                Codec.intRange(0, 20).fieldOf("empty_space_search_radius").orElse(10).forGetter((config) -> {
                    return config.emptySpaceSearchRadius;
                }),
                Codec.intRange(0, 20).fieldOf("max_offset_from_origin").orElse(2).forGetter((config) -> {
                    return config.maxOffsetFromOrigin;
                })
        ).apply(instance, AmberConfiguration::new);
    });
    /**
     * Upper count of placements, at least 1 when it comes from the codec.
     */
    public final int maxPlacements;
    /**
     * Radius used in the search for empty space, from 0 to 20 when decoded.
     */
    public final int emptySpaceSearchRadius;
    /**
     * Largest offset from the feature origin, from 0 to 20 when decoded.
     */
    public final int maxOffsetFromOrigin;

    public AmberConfiguration(int maxPlacements, int emptySpaceSearchRadius, int maxOffsetFromOrigin) {
        this.maxPlacements = maxPlacements;
        this.emptySpaceSearchRadius = emptySpaceSearchRadius;
        this.maxOffsetFromOrigin = maxOffsetFromOrigin;
    }
}
