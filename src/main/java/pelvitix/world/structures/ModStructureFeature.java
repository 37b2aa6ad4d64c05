/*
 * Collects six structure features in one Forge deferred register under the arkanemagicka
 * namespace, each created by its no-argument constructor when the register fires.
 */
package pelvitix.world.structures;

import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModStructureFeature {
	/**
	 * The RegistryObject fields below hold no value until this register has run on a mod event
	 * bus; calling get before then fails.
	 */
	public static final DeferredRegister<StructureFeature<?>> DEFERRED_REGISTRY_STRUCTURE = DeferredRegister.create(ForgeRegistries.STRUCTURE_FEATURES, "arkanemagicka");

	public static final RegistryObject<FountainStructure> ESSENCE_FOUNTAIN = DEFERRED_REGISTRY_STRUCTURE.register("essence_fountain", FountainStructure::new);
	public static final RegistryObject<MageTowerStruct> MAGE_TOWER = DEFERRED_REGISTRY_STRUCTURE.register("mage_tower", MageTowerStruct::new);
	public static final RegistryObject<SpiderTreeStructure> SPIDER_TREE = DEFERRED_REGISTRY_STRUCTURE.register("spider_tree", SpiderTreeStructure::new);

	public static final RegistryObject<RuinsStructures> RUINS = DEFERRED_REGISTRY_STRUCTURE.register("ruins", RuinsStructures::new);
	/**
	 * Registry id is ender_ruins, not end_ruins; lookups by name must use it.
	 */
	public static final RegistryObject<EndRuinsStructures> END_RUINS = DEFERRED_REGISTRY_STRUCTURE.register("ender_ruins", EndRuinsStructures::new);

	/**
	 * Typed as StructureFeature<?>, so callers need a cast to reach AncientRuinsStruct members.
	 */
	public static final RegistryObject<StructureFeature<?>> ANCIENT_RUINS = DEFERRED_REGISTRY_STRUCTURE.register("ancient_ruins", AncientRuinsStruct::new);
}
