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
	 * Advancements whose completion unlocks research. Matching uses ResourceLocation equality, so
	 * namespace and path must equal the advancement's exactly.
	 */
	public enum modAdvancements 
	{
		/**
		 * EMPTY and CRAFTVOIDCONTROLLER have no branch in UnlockResearchFromAdvancement, so
		 * completing them grants nothing here.
		 */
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
	 * Checks id against each known advancement in turn and returns after the first match, so one
	 * call grants at most one group. An id with no branch grants nothing. id must not be null,
	 * because equals is called on it.
	 */
	public static void UnlockResearchFromAdvancement(ResourceLocation id, Player pl)
	{	
		if(id.equals(modAdvancements.UNLOCKBASIC.GetId()))
		{
			// Sets are HashSets, so an id added twice is granted only once.
			Collection<ResourceLocation> aspects = new HashSet<ResourceLocation>();
			aspects.add(AspectRegistry.WATER.getResourceLocation());
			aspects.add(AspectRegistry.FIRE.getResourceLocation());
			aspects.add(AspectRegistry.EARTH.getResourceLocation());
			aspects.add(AspectRegistry.AIR.getResourceLocation());
			aspects.add(AspectRegistry.LIGHT.getResourceLocation());
			aspects.add(AspectRegistry.DARK.getResourceLocation());
			// The six base aspects are granted before the starting recipes, both to the same
			// player.
			ResearchManager.grantAspects(pl, aspects);
			
			// Sixty recipe ids: transmuter and core 2, six wand and cap pairs 12, wand station 1,
			// six four-piece armour sets 24, fifteen soul blocks 15, five water iron tools 5,
			// research table 1.
			Collection<ResourceLocation> reseach = new HashSet<ResourceLocation>();
			reseach.add(ModBlocks.TRANSMUTER.getId());
			reseach.add(ModItems.TRANSMUTER_CORE.getId());
			reseach.add(ModItems.WATER_IRON_WAND.getId());
			reseach.add(ModItems.WATER_INGOT_CAP.getId());
			reseach.add(ModItems.FIRE_IRON_WAND.getId());
			reseach.add(ModItems.FIRE_INGOT_CAP.getId());
			reseach.add(ModItems.EARTH_IRON_WAND.getId());
			reseach.add(ModItems.EARTH_INGOT_CAP.getId());
			reseach.add(ModItems.AIR_IRON_WAND.getId());
			reseach.add(ModItems.AIR_INGOT_CAP.getId());
			reseach.add(ModItems.LIGHT_IRON_WAND.getId());
			reseach.add(ModItems.LIGHT_INGOT_CAP.getId());
			reseach.add(ModItems.DARK_IRON_WAND.getId());
			reseach.add(ModItems.DARK_INGOT_CAP.getId());
			reseach.add(ModBlocks.WAND_STATION.getId());
			reseach.add(ModItems.WATERMAGICHAT.getId());
			reseach.add(ModItems.WATERMAGICTUNIC.getId());
			reseach.add(ModItems.WATERMAGICPANTS.getId());
			reseach.add(ModItems.WATERMAGICBOOTS.getId());
			reseach.add(ModItems.FIREMAGICHAT.getId());
			reseach.add(ModItems.FIREMAGICTUNIC.getId());
			reseach.add(ModItems.FIREMAGICPANTS.getId());
			reseach.add(ModItems.FIREMAGICBOOTS.getId());
			reseach.add(ModItems.EARTHMAGICHAT.getId());
			reseach.add(ModItems.EARTHMAGICTUNIC.getId());
			reseach.add(ModItems.EARTHMAGICPANTS.getId());
			reseach.add(ModItems.EARTHMAGICBOOTS.getId());
			reseach.add(ModItems.AIRMAGICHAT.getId());
			reseach.add(ModItems.AIRMAGICTUNIC.getId());
			reseach.add(ModItems.AIRMAGICPANTS.getId());
			reseach.add(ModItems.AIRMAGICBOOTS.getId());
			reseach.add(ModItems.LIGHTMAGICHAT.getId());
			reseach.add(ModItems.LIGHTMAGICTUNIC.getId());
			reseach.add(ModItems.LIGHTMAGICPANTS.getId());
			reseach.add(ModItems.LIGHTMAGICBOOTS.getId());
			reseach.add(ModItems.DARKMAGICHAT.getId());
			reseach.add(ModItems.DARKMAGICTUNIC.getId());
			reseach.add(ModItems.DARKMAGICPANTS.getId());
			reseach.add(ModItems.DARKMAGICBOOTS.getId());
			reseach.add(ModBlocks.ORANGESOUL.getId());
			reseach.add(ModBlocks.MAGENTASOUL.getId());
			reseach.add(ModBlocks.LIGHTBLUESOUL.getId());
			reseach.add(ModBlocks.YELLOWSOUL.getId());
			reseach.add(ModBlocks.LIMESOUL.getId());
			reseach.add(ModBlocks.PINKSOUL.getId());
			reseach.add(ModBlocks.GRAYSOUL.getId());
			reseach.add(ModBlocks.LIGHTGRAYSOUL.getId());
			reseach.add(ModBlocks.CYANSOUL.getId());
			reseach.add(ModBlocks.PURPLESOUL.getId());
			reseach.add(ModBlocks.BLUESOUL.getId());
			reseach.add(ModBlocks.GREENSOUL.getId());
			reseach.add(ModBlocks.REDSOUL.getId());
			reseach.add(ModBlocks.BLACKSOUL.getId());
			reseach.add(ModBlocks.BROWNSOUL.getId());
			reseach.add(ModItems.WATERIRONSWORD.getId());
			reseach.add(ModItems.WATERIRONSHOVEL.getId());
			reseach.add(ModItems.WATERIRONAXE.getId());
			reseach.add(ModItems.WATERIRONPICKAXE.getId());
			reseach.add(ModItems.WATERIRONHOE.getId());
			reseach.add(ModBlocks.RESEARCHTABLE.getId());
			ResearchManager.grantArkaneRecipes(pl, reseach);
			return;
		} 
		if(id.equals(modAdvancements.ENDER_WANDS.GetId()))
		{
			// Ender wands for all six elements are granted as ritual registry names, so they
			// unlock as infusions rather than recipes.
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
			// Golem unlocks mix a vanilla block registry name with a mod block id; both go through
			// grantGolems.
			golems.add(Blocks.f_50129_.getRegistryName());
			golems.add(ModBlocks.ANCIENT_LOG.getId());
			ResearchManager.grantGolems(pl, golems);
			// Golemancy also grants the golem controller block as an arkane recipe.
			ResearchManager.grantArkaneRecipe(pl, ModBlocks.GOLEM_CONTROLLER_BLOCK.getId());
			return;
		}
		if(id.equals(modAdvancements.ENDER_TULIP.GetId()))
		{
			// Ender tulip unlocks three recipes: rune crafter, ender essence and void controller.
			Collection<ResourceLocation> reseach = new HashSet<ResourceLocation>();
			reseach.add(ModBlocks.RUNE_CRAFTER.getId());
			reseach.add(ModItems.ENDERESSENCE.getId());
			reseach.add(ModBlocks.VOIDCONTROLLER.getId());
			ResearchManager.grantArkaneRecipes(pl, reseach);
			return;
		}
		if(id.equals(modAdvancements.HEART_JAR.GetId()))
		{
			ResearchManager.grantArkaneRecipe(pl, ModBlocks.HEARTJAR.getId());
			return;
		}
		// Brewer, fertilizer, chest and levitator come from RitualRegistry, so they use
		// grantInfusion. Heart jar, brazier, pulverizer, oculus and traveller boots use
		// grantArkaneRecipe.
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
			// The arkane wands cover the same six elements as the ender wands, also as infusions.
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
		if(id.equals(modAdvancements.ARKANE_LEVITATOR.GetId()))
		{
			ResearchManager.grantInfusion(pl, RitualRegistry.ARKANE_LEVITATOR.getRegistryName());
			return;
		}
		
	}
}
