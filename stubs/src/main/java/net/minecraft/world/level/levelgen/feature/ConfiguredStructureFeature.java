// Stand-in for Minecraft's ConfiguredStructureFeature: the type structure tags are keyed on.
package net.minecraft.world.level.levelgen.feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
public class ConfiguredStructureFeature<FC extends FeatureConfiguration, F extends StructureFeature<FC>> {}
