/*
 * Sends a player's mana and maximum mana and writes them into the mana capability on the receiving
 * side. encode writes a float then an int, decode reads them back in that order, and handle
 * applies them on the game thread. The target player comes from the mod proxy and not from the
 * packet, so the packet carries no player identity.
 */
package pelvitix.mod.net;

import pelvitix.capability.IMana;
import pelvitix.capability.PlayerMana;
import pelvitix.capability.PlayerManaCapability;
import pelvitix.mod.ArkaneMagicka;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.LogicalSidedProvider;
import net.minecraftforge.network.NetworkEvent;

public class UpdatePlayerManaPacket {

	private final float mana;
	private final int maxMana;

	public UpdatePlayerManaPacket(IMana imana) {
		this.mana = imana.getMana();
		this.maxMana = imana.getMaxMana();
	}

	/**
	 * decode uses this constructor, and a sender can also build a packet from raw values with it.
	 */
	public UpdatePlayerManaPacket(float mana, int maxMana) {
		this.mana = mana;
		this.maxMana = maxMana;
	}

	public static UpdatePlayerManaPacket decode(FriendlyByteBuf buffer) {
		return new UpdatePlayerManaPacket(buffer.readFloat(), buffer.readInt());
	}

	public static void encode(UpdatePlayerManaPacket message, FriendlyByteBuf buffer) {
		buffer.writeFloat(message.mana);
		buffer.writeInt(message.maxMana);
	}

	public static void handle(UpdatePlayerManaPacket message, Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {
			Optional<Level> optionalLevel = LogicalSidedProvider.CLIENTWORLD.get(ctx.get().getDirection().getReceptionSide());
			optionalLevel.ifPresent(world -> {
				// Only a PlayerMana instance is updated. The proxy's player is stored on it after
				// the maximum and the current mana are set.
				PlayerManaCapability.getMana(ArkaneMagicka.getProxy().getPlayer()).ifPresent(mana -> {
					if (!(mana instanceof PlayerMana)) return;
					((PlayerMana) mana).setMaxMana(message.maxMana);
					((PlayerMana) mana).setMana(message.mana);
					((PlayerMana) mana).setPlayer(ArkaneMagicka.getProxy().getPlayer());
				});
			});
		});
		ctx.get().setPacketHandled(true);
	}

}
