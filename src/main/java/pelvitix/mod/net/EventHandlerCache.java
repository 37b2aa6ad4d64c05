/*
 * Server-side hooks for the research cache. When the server stops, the cache is saved and cleared.
 * On each player login, that player's research is loaded on the logical server and pushed to their
 * client. onServerStart does nothing.
 */
package pelvitix.mod.net;

import pelvitix.mod.ArkaneMagicka;
import pelvitix.research.PlayerResearches;
import pelvitix.research.ResearchUtil;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;

@SuppressWarnings("ALL")
public class EventHandlerCache {

	public static void onServerStart() {
	
	}
	
	public static void onServerStop() {
		ArkaneMagicka.LOGGER.info( "Clear ArkaneMagicka Cache" );
		ResearchUtil.saveAndClearServerCache();
	}
	
	@SubscribeEvent
	public static void onPlayerConnect(PlayerEvent.PlayerLoggedInEvent event) {
		ArkaneMagicka.LOGGER.info("Load ArkaneMagicka Files");
		// The cast assumes the login event carries a ServerPlayer.
		ServerPlayer player = (ServerPlayer) event.getPlayer();
		PlayerResearches progress = ResearchUtil.getPlayerResearches(player, LogicalSide.SERVER);
		ResearchUtil.pushProgressToClientUnsafe(progress, player);
	}
}
