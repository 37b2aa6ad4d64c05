/*
 * Server-to-client snapshot of a player's known infusions, golems, aspects and arkane recipes,
 * held as four lists of ResourceLocation. load fills it from PlayerResearches, and encode and
 * decode write and read the lists in a fixed order. consume hands the result to ResearchManager
 * for the local client player.
 */
package pelvitix.mod.net;

import pelvitix.mod.ArkaneMagicka;
import pelvitix.mod.ByteBufUtils;
import pelvitix.research.PlayerResearches;
import pelvitix.research.ResearchManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

@SuppressWarnings("ALL")
public class SyncResearchPacket {
	/**
	 * All four lists start empty, so a packet sent without calling load carries four empty lists.
	 */
	public List<ResourceLocation> knownInfusions = new ArrayList<>();
	public List<ResourceLocation> knownGolems = new ArrayList<>();
	public List<ResourceLocation> knownAspects = new ArrayList<>();
	public List<ResourceLocation> knownArkaneRecipes = new ArrayList<>();
	
	/**
	 * Replaces each list with what the matching PlayerResearches getter returns.
	 */
	public void load (PlayerResearches researches ) {
		this.knownInfusions = researches.getKnownIfusions();
		this.knownGolems = researches.getKnownGolems();
		this.knownAspects = researches.getKnownAspects();
		this.knownArkaneRecipes = researches.getKnownArkaneRecipes();
	}

	/**
	 * The order is infusions, golems, aspects, recipes; decode must read in the same order or
	 * lists land in the wrong fields.
	 */
	public static void encode(SyncResearchPacket object, FriendlyByteBuf buffer) {
		ByteBufUtils.writeCollection( buffer, object.knownInfusions, ByteBufUtils::writeResourceLocation );
		ByteBufUtils.writeCollection( buffer, object.knownGolems, ByteBufUtils::writeResourceLocation );
		ByteBufUtils.writeCollection( buffer, object.knownAspects, ByteBufUtils::writeResourceLocation );
		ByteBufUtils.writeCollection( buffer, object.knownArkaneRecipes, ByteBufUtils::writeResourceLocation );
	}

	public static SyncResearchPacket decode(FriendlyByteBuf buffer) {
    	SyncResearchPacket pkt = new SyncResearchPacket();
		pkt.knownInfusions = ByteBufUtils.readList( buffer, ByteBufUtils::readResourceLocation );
		pkt.knownGolems = ByteBufUtils.readList( buffer, ByteBufUtils::readResourceLocation );
		pkt.knownAspects = ByteBufUtils.readList( buffer, ByteBufUtils::readResourceLocation );
		pkt.knownArkaneRecipes = ByteBufUtils.readList( buffer, ByteBufUtils::readResourceLocation );
		return pkt;
    }

	public static void consume(SyncResearchPacket packet, Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {
			// A packet arriving in any other direction is dropped without effect, yet it is still
			// marked handled below.
			if( ctx.get().getDirection() != NetworkDirection.PLAY_TO_CLIENT ) {
				return;
			}
			// packets sent by the server have no sender, so use the local client player
			Player player = ArkaneMagicka.getProxy().getPlayer();
    		// getPlayer returns null from ServerProxy, so the research is applied only where a
    		// client player exists.
    		if( player != null) {
    			ResearchManager.recieveResearchFromServer( packet, player );
    		}
    	});
		ctx.get().setPacketHandled(true);
    }


}
