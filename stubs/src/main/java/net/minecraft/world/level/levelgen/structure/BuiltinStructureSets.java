// Stand-in for Minecraft's BuiltinStructureSets: keys of the vanilla structure sets the mod checks.
package net.minecraft.world.level.levelgen.structure;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
public class BuiltinStructureSets {
    public static final ResourceKey<StructureSet> f_209820_ = ResourceKey.m_135785_(Registry.f_211073_, new ResourceLocation("villages"));
    public static final ResourceKey<StructureSet> f_209825_ = ResourceKey.m_135785_(Registry.f_211073_, new ResourceLocation("pillager_outposts"));
}
