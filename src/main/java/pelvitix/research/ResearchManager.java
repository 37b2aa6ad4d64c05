/*
 * Grants research to a player on the server. Each grant method fetches the player's
 * PlayerResearches through ResearchUtil and records the ids not yet known. It then passes the
 * whole record to sendResearchToClient, saves it and shows the new-knowledge message. The
 * single-id methods do this only when the id is new, while the collection methods always sync,
 * save and notify, even for an empty or already-known collection. Every grant method returns true.
 * Two static id lists, arkaneCrafting and golemancy, are filled once when the class loads.
 */
package pelvitix.research;

import pelvitix.blocks.ModBlocks;
import pelvitix.items.ModItems;
import pelvitix.mod.Networking;
import pelvitix.mod.OniromancyManager;
import pelvitix.mod.net.SyncResearchPacket;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.LogicalSide;

public class ResearchManager {

	/**
	 * Filled by the static block below with ids from ModBlocks and ModItems; it is public and
	 * mutable, so any code can change it.
	 */
	public static List<ResourceLocation> arkaneCrafting = new ArrayList<>();
	/**
	 * Left null here; the static block assigns and fills it.
	 */
	public static List<ResourceLocation> golemancy;
	
	public static boolean grantInfusion(Player player,ResourceLocation infusion) {
		PlayerResearches progress = ResearchUtil.getPlayerResearches(player, LogicalSide.SERVER);
		// The membership test keeps the list free of repeats and makes a repeat grant do nothing:
		// no packet, no save and no message.
		if(!progress.hasDicoverInfusion(infusion)) {
			progress.dicoverInfusion(infusion);
			sendResearchToClient(progress, player);
			ResearchUtil.savePlayerResearches(player);
			player.m_5661_(new TranslatableComponent("arkanemagicka.research.new_knowledge"), true);
		}
		
		return true;
	}
	
	public static boolean grantInfusions(Player player,Collection<ResourceLocation> infusions) {
		PlayerResearches progress = ResearchUtil.getPlayerResearches(player, LogicalSide.SERVER);
		// Only missing ids are added. A duplicate inside the collection is also caught, because
		// each add is seen by the next test; for example, [a, a] adds a once.
		for(ResourceLocation infusion : infusions) {
			if(!progress.hasDicoverInfusion(infusion)) {
				progress.dicoverInfusion(infusion);
			}
		}
		
		// Runs unconditionally, so passing ids the player already knows still resends the record,
		// saves it and shows the message.
		sendResearchToClient(progress, player);
		ResearchUtil.savePlayerResearches(player);
		player.m_5661_(new TranslatableComponent("arkanemagicka.research.new_knowledge"), true);
		return true;
	}
	
	public static boolean grantGolem(Player player,ResourceLocation golem) {
		PlayerResearches progress = ResearchUtil.getPlayerResearches(player, LogicalSide.SERVER);
		if(!progress.hasDicoverGolem(golem)) {
			progress.dicoverGolem(golem);
			sendResearchToClient(progress, player);
			ResearchUtil.savePlayerResearches(player);
			player.m_5661_(new TranslatableComponent("arkanemagicka.research.new_knowledge"), true);
		}
		
		return true;
	}
	
	public static boolean grantGolems(Player player,Collection<ResourceLocation> golems) {
		PlayerResearches progress = ResearchUtil.getPlayerResearches(player, LogicalSide.SERVER);
		for(ResourceLocation golem : golems) {
			if(!progress.hasDicoverGolem(golem)) {
				progress.dicoverGolem(golem);
			}
		}
		
		sendResearchToClient(progress, player);
		ResearchUtil.savePlayerResearches(player);
		player.m_5661_(new TranslatableComponent("arkanemagicka.research.new_knowledge"), true);
		return true;
	}
	
	public static boolean grantAspect(Player player,ResourceLocation aspect) {
		PlayerResearches progress = ResearchUtil.getPlayerResearches(player, LogicalSide.SERVER);
		if(!progress.hasDicoverAspect(aspect)) {
			progress.dicoverAspect(aspect);
			sendResearchToClient(progress, player);
			ResearchUtil.savePlayerResearches(player);
			// The advancement grant sits inside the new-aspect branch, so it happens once per
			// aspect, matching the per-item call in grantAspects.
			OniromancyManager.grantAdvancementAspect(player, aspect);
			player.m_5661_(new TranslatableComponent("arkanemagicka.research.new_knowledge"), true);
		}
		
		return true;
	}
	
	public static boolean grantAspects(Player player,Collection<ResourceLocation> aspects) {
		PlayerResearches progress = ResearchUtil.getPlayerResearches(player, LogicalSide.SERVER);
		for(ResourceLocation aspect : aspects) {
			if(!progress.hasDicoverAspect(aspect)) {
				progress.dicoverAspect(aspect);
				OniromancyManager.grantAdvancementAspect(player, aspect);
			}
		}
		
		sendResearchToClient(progress, player);
		ResearchUtil.savePlayerResearches(player);
		player.m_5661_(new TranslatableComponent("arkanemagicka.research.new_knowledge"), true);
		return true;
	}
	
	public static boolean grantArkaneRecipe(Player player,ResourceLocation recipe) {
		PlayerResearches progress = ResearchUtil.getPlayerResearches(player, LogicalSide.SERVER);
		if(!progress.hasDicoverArkaneRecipe(recipe)) {
			progress.dicoverArkaneRecipe(recipe);
			sendResearchToClient(progress, player);
			ResearchUtil.savePlayerResearches(player);
			player.m_5661_(new TranslatableComponent("arkanemagicka.research.new_knowledge"), true);
		}
		
		return true;
	}
	
	public static boolean grantArkaneRecipes(Player player,Collection<ResourceLocation> recipes) {
		PlayerResearches progress = ResearchUtil.getPlayerResearches(player, LogicalSide.SERVER);
		for(ResourceLocation recipe : recipes) {
			if(!progress.hasDicoverArkaneRecipe(recipe)) {
				progress.dicoverArkaneRecipe(recipe);
			}
		}
		
		sendResearchToClient(progress, player);
		ResearchUtil.savePlayerResearches(player);
		player.m_5661_(new TranslatableComponent("arkanemagicka.research.new_knowledge"), true);
		return true;
	}
	
	
	public static void sendResearchToClient(PlayerResearches research, Player player) {
		// Builds a fresh packet from the given record and sends it to this one player through
		// Networking.
		SyncResearchPacket pkt = new SyncResearchPacket();
		pkt.load(research);
		Networking.sendTo(player, pkt);
	}
	
    @OnlyIn(value=Dist.CLIENT)
    public static void recieveResearchFromServer(SyncResearchPacket packet, Player player) {
		// The player argument is unused; only the packet is handed to ResearchUtil to update the
		// client copy.
		ResearchUtil.updateClientResearch(packet);
	}
    
    
	static {
		// Runs once at class load, after the field initializer above, so arkaneCrafting already
		// exists here; golemancy is created in this block before its two ids are added.
		arkaneCrafting.add(ModBlocks.VOIDCONTROLLER.getId());
		arkaneCrafting.add(ModBlocks.RUNE_CRAFTER.getId());
		arkaneCrafting.add(ModBlocks.GOLEM_CONTROLLER_BLOCK.getId());
		arkaneCrafting.add(ModItems.ENDERESSENCE.getId());
		arkaneCrafting.add(ModItems.TRAVELLERBOOTS.getId());
		
		golemancy = new ArrayList<>();
		
		golemancy.add(ModBlocks.ANCIENT_LOG.getId());
		golemancy.add(Blocks.f_50129_.getRegistryName());
		
	}
}
