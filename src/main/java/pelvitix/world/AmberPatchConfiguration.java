/*
 * Holds the settings of the amber patch feature and the codec that reads them from data, where
 * every field is required. The three chances must lie in 0 to 1, and vertical range in 1 to 256.
 * AmberPatchFeature reads them while it places a patch: surface picks the direction, vertical
 * range bounds the search, xz radius sets the size, edge chance rounds the outline, and depth with
 * the bottom chance sets the thickness.
 */
package pelvitix.world;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.Registry;
import net.minecraft.tags.TagKey;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.CaveSurface;

public class AmberPatchConfiguration implements FeatureConfiguration {
    public static final Codec<AmberPatchConfiguration> CODEC = RecordCodecBuilder.create((instance) -> {
        return instance.group(
                TagKey.m_203886_(Registry.f_122901_).fieldOf("replaceable").forGetter((config) -> {
                    return config.replaceable;
                }),
                BlockStateProvider.f_68747_.fieldOf("ground_state").forGetter((config) -> {
                    return config.groundState;
                }),
                CaveSurface.f_162099_.fieldOf("surface").forGetter((config) -> {
                    return config.surface;
                }),
                IntProvider.m_146545_(1, 128).fieldOf("depth").forGetter((config) -> {
                    return config.depth;
                }),
                Codec.floatRange(0.0F, 1.0F).fieldOf("extra_bottom_block_chance").forGetter((config) -> {
                    return config.extraBottomBlockChance;
                }),
                Codec.intRange(1, 256).fieldOf("vertical_range").forGetter((config) -> {
                    return config.verticalRange;
                }),
                Codec.floatRange(0.0F, 1.0F).fieldOf("vegetation_chance").forGetter((config) -> {
                    return config.vegetationChance;
                }),
                IntProvider.f_146531_.fieldOf("xz_radius").forGetter((config) -> {
                    return config.xzRadius;
                }),
                Codec.floatRange(0.0F, 1.0F).fieldOf("extra_edge_column_chance").forGetter((config) -> {
                    return config.extraEdgeColumnChance;
                })
        ).apply(instance, AmberPatchConfiguration::new);
    });
    /**
     * Only blocks in this tag are overwritten; the first block outside it ends a column's
     * placement early.
     */
    public final TagKey<Block> replaceable;
    /**
     * Asked once for every placed block, with the random source and that block's position.
     */
    public final BlockStateProvider groundState;
    /**
     * CEILING makes the feature search and build upward; any other value makes it work downward.
     */
    public final CaveSurface surface;
    /**
     * Sampled once per kept column to give the number of blocks to place there.
     */
    public final IntProvider depth;
    /**
     * Chance of one extra block per column, so a depth sample of 2 becomes 3 when the roll falls
     * below it.
     */
    public final float extraBottomBlockChance;
    /**
     * Most steps taken through air, starting at the origin's height, while looking for the
     * surface.
     */
    public final int verticalRange;
    public final float vegetationChance;
    /**
     * Sampled twice per patch, once for each horizontal axis, and the feature adds 1 to each
     * sample.
     */
    public final IntProvider xzRadius;
    /**
     * Chance that an edge column which is not a corner is kept.
     */
    public final float extraEdgeColumnChance;

    public AmberPatchConfiguration(TagKey<Block> replaceable, BlockStateProvider groundState, CaveSurface surface, IntProvider depth, float extraBottomBlockChance, int verticalRange, float vegetationChance, IntProvider xzRadius, float extraEdgeColumnChance) {
        this.replaceable = replaceable;
        this.groundState = groundState;
        this.surface = surface;
        this.depth = depth;
        this.extraBottomBlockChance = extraBottomBlockChance;
        this.verticalRange = verticalRange;
        this.vegetationChance = vegetationChance;
        this.xzRadius = xzRadius;
        this.extraEdgeColumnChance = extraEdgeColumnChance;
    }
}
