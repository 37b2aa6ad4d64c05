// Stand-in for Minecraft's JigsawConfiguration: the config type of jigsaw structures (pools come from data, not read here).
package net.minecraft.world.level.levelgen.feature.configurations;
import com.mojang.serialization.Codec;
public class JigsawConfiguration implements FeatureConfiguration {
    public static final Codec<JigsawConfiguration> f_67756_ = null;
}
