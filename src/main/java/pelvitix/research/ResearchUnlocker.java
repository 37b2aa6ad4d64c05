/*
 * Turns an advancement the player has just earned into research grants. An enum fixes the
 * advancement ids this code recognizes. A dispatcher compares the incoming id against those
 * entries one by one and passes aspects, arkane recipes, infusions or golems for that player to
 * ResearchManager. All enum paths differ, so at most one branch can match and each branch returns
 * after granting. An id that matches no branch, including any id outside the arkanemagicka
 * namespace, grants nothing.
 */
package pelvitix.research;

import pelvitix.aspects.AspectRegistry;
import pelvitix.blocks.ModBlocks;
import pelvitix.items.ModItems;
import pelvitix.rituals.RitualRegistry;

import java.util.Collection;
import java.util.HashSet;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;

public class ResearchUnlocker
{
	/**
	 * Each constant holds one advancement id under arkanemagicka:main/. Matching uses
	 * ResourceLocation.equals, so a path here must equal the advancement's id exactly. Renaming a
	 * constant changes nothing at runtime, but editing its path changes which advancement triggers
	 * the grant.
	 */
	public enum modAdvancements 
	{
		EMPTY(new ResourceLocation("arkanemagicka", "main/empty")),
		UNLOCKBASIC(new ResourceLocation("arkanemagicka", "main/root")),
		CRAFTVOIDCONTROLLER(new ResourceLocation("arkanemagicka", "main/craft_void_controller")),
		ENDER_TULIP(new ResourceLocation("arkanemagicka", "main/ender_tulip")),
		ENDER_WANDS(new ResourceLocation("arkanemagicka", "main/ender_wands")),
		ARKANE_BREWER(new ResourceLocation("arkanemagicka", "main/arkane_brewer")),
		GOLEMANCY(new ResourceLocation("arkanemagicka", "main/golemancy")),
		HEART_JAR(new ResourceLocation("arkanemagicka", "main/heart_jar")),
		PLANT_FERTILIZER(new ResourceLocation("arkanemagicka", "main/plant_fertilizer")),
		ARKANE_WANDS(new ResourceLocation("arkanemagicka", "main/arkane_wands")),
		GLUTTONOUS_CHEST(new ResourceLocation("arkanemagicka", "main/gluttonous_chest")),
		BRAZIER(new ResourceLocation("arkanemagicka", "main/brazier")),
		ARKANE_PULVERIZER(new ResourceLocation("arkanemagicka", "main/arkane_pulverizer")),
		ARKANE_OCULUS(new ResourceLocation("arkanemagicka", "main/arkane_oculus")),
		TRAVELLER_BOOTS(new ResourceLocation("arkanemagicka", "main/traveller_boots")),
		ARKANE_LEVITATOR(new ResourceLocation("arkanemagicka", "main/arkane_levitator"))
	;
		
		/**
		 * Set once by the constructor and only read afterward through GetId.
		 */
		private ResourceLocation id;
		
		private modAdvancements(ResourceLocation location)
		{
			this.id = location;
		}
		
		public ResourceLocation GetId()
		{
			return id;
		}
	}
	
	/**
	 * Checks id against the constants with equals, in the order the if blocks appear, and forwards
	 * pl unchanged to ResearchManager. id must not be null, or the first equals call throws a
	 * NullPointerException.
	 */
	public static void UnlockResearchFromAdvancement(ResourceLocation id, Player pl)
	{	
		// The root advancement grants the six base aspects and then the large starting recipe
		// batch in one call.
		if(id.equals(modAdvancements.UNLOCKBASIC.GetId()))
		{
			// A fresh HashSet is built on each call, so a repeated id collapses into one entry and
			// iteration order is not the order of the add calls.
			Collection<ResourceLocation> aspects = new HashSet<ResourceLocation>();
			aspects.add(AspectRegistry.WATER.getResourceLocation());
			aspects.add(AspectRegistry.FIRE.getResourceLocation());
			aspects.add(AspectRegistry.EARTH.getResourceLocation());
			aspects.add(AspectRegistry.AIR.getResourceLocation());
			aspects.add(AspectRegistry.LIGHT.getResourceLocation());
			aspects.add(AspectRegistry.DARK.getResourceLocation());
			ResearchManager.grantAspects(pl, aspects);
			
			// Holds the starting recipes, keyed by block or item id: the transmuter, an iron wand
			// and an ingot cap for each of the six elements, the wand station, four robe pieces
			// per element, sixteen soul blocks, five water iron tools and the research table.
			Collection<ResourceLocation> recipes = new HashSet<ResourceLocation>();
			recipes.add(ModBlocks.TRANSMUTER.getId());
			recipes.add(ModItems.TRANSMUTER_CORE.getId());
			recipes.add(ModItems.WATER_IRON_WAND.getId());
			recipes.add(ModItems.WATER_INGOT_CAP.getId());
			recipes.add(ModItems.FIRE_IRON_WAND.getId());
			recipes.add(ModItems.FIRE_INGOT_CAP.getId());
			recipes.add(ModItems.EARTH_IRON_WAND.getId());
			recipes.add(ModItems.EARTH_INGOT_CAP.getId());
			recipes.add(ModItems.AIR_IRON_WAND.getId());
			recipes.add(ModItems.AIR_INGOT_CAP.getId());
			recipes.add(ModItems.LIGHT_IRON_WAND.getId());
			recipes.add(ModItems.LIGHT_INGOT_CAP.getId());
			recipes.add(ModItems.DARK_IRON_WAND.getId());
			recipes.add(ModItems.DARK_INGOT_CAP.getId());
			recipes.add(ModBlocks.WAND_STATION.getId());
			recipes.add(ModItems.WATERMAGICHAT.getId());
			recipes.add(ModItems.WATERMAGICTUNIC.getId());
			recipes.add(ModItems.WATERMAGICPANTS.getId());
			recipes.add(ModItems.WATERMAGICBOOTS.getId());
			recipes.add(ModItems.FIREMAGICHAT.getId());
			recipes.add(ModItems.FIREMAGICTUNIC.getId());
			recipes.add(ModItems.FIREMAGICPANTS.getId());
			recipes.add(ModItems.FIREMAGICBOOTS.getId());
			recipes.add(ModItems.EARTHMAGICHAT.getId());
			recipes.add(ModItems.EARTHMAGICTUNIC.getId());
			recipes.add(ModItems.EARTHMAGICPANTS.getId());
			recipes.add(ModItems.EARTHMAGICBOOTS.getId());
			recipes.add(ModItems.AIRMAGICHAT.getId());
			recipes.add(ModItems.AIRMAGICTUNIC.getId());
			recipes.add(ModItems.AIRMAGICPANTS.getId());
			recipes.add(ModItems.AIRMAGICBOOTS.getId());
			recipes.add(ModItems.LIGHTMAGICHAT.getId());
			recipes.add(ModItems.LIGHTMAGICTUNIC.getId());
			recipes.add(ModItems.LIGHTMAGICPANTS.getId());
			recipes.add(ModItems.LIGHTMAGICBOOTS.getId());
			recipes.add(ModItems.DARKMAGICHAT.getId());
			recipes.add(ModItems.DARKMAGICTUNIC.getId());
			recipes.add(ModItems.DARKMAGICPANTS.getId());
			recipes.add(ModItems.DARKMAGICBOOTS.getId());
			recipes.add(ModBlocks.ORANGESOUL.getId());
			recipes.add(ModBlocks.MAGENTASOUL.getId());
			recipes.add(ModBlocks.LIGHTBLUESOUL.getId());
			recipes.add(ModBlocks.YELLOWSOUL.getId());
			recipes.add(ModBlocks.LIMESOUL.getId());
			recipes.add(ModBlocks.PINKSOUL.getId());
			recipes.add(ModBlocks.GRAYSOUL.getId());
			recipes.add(ModBlocks.LIGHTGRAYSOUL.getId());
			recipes.add(ModBlocks.CYANSOUL.getId());
			recipes.add(ModBlocks.PURPLESOUL.getId());
			recipes.add(ModBlocks.BLUESOUL.getId());
			recipes.add(ModBlocks.GREENSOUL.getId());
			recipes.add(ModBlocks.REDSOUL.getId());
			recipes.add(ModBlocks.BLACKSOUL.getId());
			recipes.add(ModBlocks.BROWNSOUL.getId());
			recipes.add(ModItems.WATERIRONSWORD.getId());
			recipes.add(ModItems.WATERIRONSHOVEL.getId());
			recipes.add(ModItems.WATERIRONAXE.getId());
			recipes.add(ModItems.WATERIRONPICKAXE.getId());
			recipes.add(ModItems.WATERIRONHOE.getId());
			recipes.add(ModBlocks.RESEARCHTABLE.getId());
			// The whole recipe set goes through the collection overload in a single call rather
			// than one call per recipe.
			ResearchManager.grantArkaneRecipes(pl, recipes);
			// The return ends the chain once a branch has matched; since every id differs,
			// removing it would only add comparisons that cannot match.
			return;
		} 
		// Ender wands grant one infusion per element, looked up by the ritual's registry name
		// rather than an item id.
		if(id.equals(modAdvancements.ENDER_WANDS.GetId()))
		{
			Collection<ResourceLocation> infusions = new HashSet<ResourceLocation>();
			infusions.add(RitualRegistry.ENDER_WATER_IRON_WAND.getRegistryName());
			infusions.add(RitualRegistry.ENDER_FIRE_IRON_WAND.getRegistryName());
			infusions.add(RitualRegistry.ENDER_AIR_IRON_WAND.getRegistryName());
			infusions.add(RitualRegistry.ENDER_EARTH_IRON_WAND.getRegistryName());
			infusions.add(RitualRegistry.ENDER_DARK_IRON_WAND.getRegistryName());
			infusions.add(RitualRegistry.ENDER_LIGHT_IRON_WAND.getRegistryName());
			ResearchManager.grantInfusions(pl, infusions);
			return;
		}
		if(id.equals(modAdvancements.GOLEMANCY.GetId()))
		{
			Collection<ResourceLocation> golems = new HashSet<ResourceLocation>();
			// The golem set pairs a vanilla block's registry name with the mod's ancient log id.
			golems.add(Blocks.f_50129_.getRegistryName());
			golems.add(ModBlocks.ANCIENT_LOG.getId());
			ResearchManager.grantGolems(pl, golems);
			// Golemancy is the only branch that grants two kinds of research: golems first, then
			// one recipe through the single-recipe overload.
			ResearchManager.grantArkaneRecipe(pl, ModBlocks.GOLEM_CONTROLLER_BLOCK.getId());
			return;
		}
		// Grants the rune crafter, ender essence and void controller recipes together.
		if(id.equals(modAdvancements.ENDER_TULIP.GetId()))
		{
			Collection<ResourceLocation> recipes = new HashSet<ResourceLocation>();
			recipes.add(ModBlocks.RUNE_CRAFTER.getId());
			recipes.add(ModItems.ENDERESSENCE.getId());
			recipes.add(ModBlocks.VOIDCONTROLLER.getId());
			ResearchManager.grantArkaneRecipes(pl, recipes);
			return;
		}
		// Each branch from here on grants one entry through a single-item overload, except the
		// arkane wands branch.
		if(id.equals(modAdvancements.HEART_JAR.GetId()))
		{
			ResearchManager.grantArkaneRecipe(pl, ModBlocks.HEARTJAR.getId());
			return;
		}
		if(id.equals(modAdvancements.ARKANE_BREWER.GetId()))
		{
			ResearchManager.grantInfusion(pl, RitualRegistry.ARKANE_BREWER.getRegistryName());
			return;
		}
		if(id.equals(modAdvancements.PLANT_FERTILIZER.GetId()))
		{
			ResearchManager.grantInfusion(pl, RitualRegistry.PLANT_FERTILIZER.getRegistryName());
			return;
		}
		if(id.equals(modAdvancements.ARKANE_WANDS.GetId()))
		{
			// Mirrors the ender wands branch, using the arkane ritual variant for each of the six
			// elements.
			Collection<ResourceLocation> infusions = new HashSet<ResourceLocation>();
			infusions.add(RitualRegistry.ARKANE_WATER_IRON_WAND.getRegistryName());
			infusions.add(RitualRegistry.ARKANE_FIRE_IRON_WAND.getRegistryName());
			infusions.add(RitualRegistry.ARKANE_AIR_IRON_WAND.getRegistryName());
			infusions.add(RitualRegistry.ARKANE_EARTH_IRON_WAND.getRegistryName());
			infusions.add(RitualRegistry.ARKANE_DARK_IRON_WAND.getRegistryName());
			infusions.add(RitualRegistry.ARKANE_LIGHT_IRON_WAND.getRegistryName());
			ResearchManager.grantInfusions(pl, infusions);
			return;
		}
		if(id.equals(modAdvancements.GLUTTONOUS_CHEST.GetId()))
		{
			ResearchManager.grantInfusion(pl, RitualRegistry.GLUTTONOUS_CHEST.getRegistryName());
			return;
		}
		// Brazier, pulverizer, oculus and traveller boots grant recipes, while the levitator below
		// grants an infusion.
		if(id.equals(modAdvancements.BRAZIER.GetId()))
		{
			ResearchManager.grantArkaneRecipe(pl, ModBlocks.BRAZIER.getId());
			return;
		}
		if(id.equals(modAdvancements.ARKANE_PULVERIZER.GetId()))
		{
			ResearchManager.grantArkaneRecipe(pl, ModBlocks.ARKANEPULVERIZER.getId());
			return;
		}
		if(id.equals(modAdvancements.ARKANE_OCULUS.GetId()))
		{
			ResearchManager.grantArkaneRecipe(pl, ModBlocks.ARKANEOCULUS.getId());
			return;
		}
		if(id.equals(modAdvancements.TRAVELLER_BOOTS.GetId()))
		{
			ResearchManager.grantArkaneRecipe(pl, ModItems.TRAVELLERBOOTS.getId());
			return;
		}
		// This is the last check; an id that gets past it leaves the method without granting
		// anything.
		if(id.equals(modAdvancements.ARKANE_LEVITATOR.GetId()))
		{
			ResearchManager.grantInfusion(pl, RitualRegistry.ARKANE_LEVITATOR.getRegistryName());
			return;
		}
		
	}
}
