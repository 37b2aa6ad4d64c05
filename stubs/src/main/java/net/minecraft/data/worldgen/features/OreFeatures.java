// Stand-in for Minecraft's OreFeatures: the ore target rule the mod reuses (natural overworld stone).
package net.minecraft.data.worldgen.features;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;
public class OreFeatures {
    public static final RuleTest f_195071_ = new TagMatchTest(BlockTags.create(new ResourceLocation("base_stone_overworld")));
}
