// Stand-in for Minecraft's GeodeConfiguration: blocks, layers, cracks and chances of a geode.
package net.minecraft.world.level.levelgen.feature.configurations;
import com.mojang.serialization.Codec;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.levelgen.GeodeBlockSettings;
import net.minecraft.world.level.levelgen.GeodeCrackSettings;
import net.minecraft.world.level.levelgen.GeodeLayerSettings;
/**
 * Holds geode settings as given; its codec is null here, unlike Minecraft's working codec.
 */
public record GeodeConfiguration(GeodeBlockSettings blocks, GeodeLayerSettings layers, GeodeCrackSettings cracks, double potentialPlacementsChance, double alternateInnerChance, boolean placementsRequireAlternate, IntProvider outerWallDistance, IntProvider distributionPoints, IntProvider pointOffset, int minGenOffset, int maxGenOffset, double noiseMultiplier, int invalidBlocksThreshold) implements FeatureConfiguration {
    public static final Codec<GeodeConfiguration> f_160812_ = null;
}
