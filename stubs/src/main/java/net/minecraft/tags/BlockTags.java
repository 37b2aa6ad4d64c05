// Stand-in for Minecraft's BlockTags: block tag keys the mod and its tools read (Forge's create included).
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_13070_ = create(new ResourceLocation("dragon_immune"));
    public static final TagKey<Block> f_144273_ = create(new ResourceLocation("dripstone_replaceable_blocks"));
    public static final TagKey<Block> f_144276_ = create(new ResourceLocation("moss_replaceable"));
    public static final TagKey<Block> f_144277_ = create(new ResourceLocation("lush_ground_replaceable"));
    public static final TagKey<Block> f_144280_ = create(new ResourceLocation("mineable/axe"));
    public static final TagKey<Block> f_144281_ = create(new ResourceLocation("mineable/hoe"));
    public static final TagKey<Block> f_144282_ = create(new ResourceLocation("mineable/pickaxe"));
    public static final TagKey<Block> f_144283_ = create(new ResourceLocation("mineable/shovel"));
    public static final TagKey<Block> f_144284_ = create(new ResourceLocation("needs_diamond_tool"));
    public static final TagKey<Block> f_144285_ = create(new ResourceLocation("needs_iron_tool"));
    public static final TagKey<Block> f_144286_ = create(new ResourceLocation("needs_stone_tool"));
    public static final TagKey<Block> f_144287_ = create(new ResourceLocation("features_cannot_replace"));
    public static final TagKey<Block> f_144289_ = create(new ResourceLocation("geode_invalid_blocks"));
    public static TagKey<Block> create(ResourceLocation id) { return TagKey.m_203882_(Registry.f_122901_, id); }
}
