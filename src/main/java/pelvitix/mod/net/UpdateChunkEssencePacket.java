/*
 * Carries one chunk's essence and maximum essence to the receiving side and writes them into that
 * chunk's essence capability there. A packet copies its values from an IMagicEssence, encode
 * writes them as four ints, decode reads them back in the same order, and handle applies them on
 * the game thread. The handler changes state only when the capability is present and is a
 * ChunkMagicEssence; in every other case the packet is a no-op.
 */
package pelvitix.mod.net;

import pelvitix.capability.ChunkMagicEssence;
import pelvitix.capability.ChunkMagicEssenceCapability;
import pelvitix.capability.IMagicEssence;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.LogicalSidedProvider;
import net.minecraftforge.network.NetworkEvent;

public class UpdateChunkEssencePacket {

	private final ChunkPos chunkPos;
	private final int essence;
	private final int maxEssence;

	/**
	 * The three values are copied when the packet is built, so changes made to the source
	 * afterwards are not sent.
	 */
	public UpdateChunkEssencePacket(IMagicEssence chunkEssence) {
		this.chunkPos = chunkEssence.getChunkPos();
		this.essence = chunkEssence.getEssence();
		this.maxEssence = chunkEssence.getMaxEssence();
	}

	private UpdateChunkEssencePacket(ChunkPos chunkPos, int essence, int maxEssence) {
		this.chunkPos = chunkPos;
		this.essence = essence;
		this.maxEssence = maxEssence;
	}

	public static UpdateChunkEssencePacket decode(FriendlyByteBuf buffer) {
		// Java evaluates arguments left to right, so the four reads take the two position ints,
		// then essence, then maximum, which matches the order encode writes them in.
		return new UpdateChunkEssencePacket(new ChunkPos(buffer.readInt(), buffer.readInt()),buffer.readInt(), buffer.readInt());
	}

	/**
	 * The write order must match decode; for example, swapping the essence and maxEssence writes
	 * would swap the two values on arrival.
	 */
	public static void encode(UpdateChunkEssencePacket message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.chunkPos.f_45578_);
		buffer.writeInt(message.chunkPos.f_45579_);
		buffer.writeInt(message.essence);
		buffer.writeInt(message.maxEssence);
	}

	public static void handle(UpdateChunkEssencePacket message, Supplier<NetworkEvent.Context> ctx) {
		// The update is queued with enqueueWork so that the capability is changed on the game
		// thread and not on the network thread; setPacketHandled is still called straight after
		// the work is queued.
		ctx.get().enqueueWork(() -> {
			Optional<Level> optionalLevel = LogicalSidedProvider.CLIENTWORLD.get(ctx.get().getDirection().getReceptionSide());
			optionalLevel.ifPresent(world -> {
				ChunkMagicEssenceCapability.getChunkEssence(world, message.chunkPos).ifPresent(chunkEssence -> {
					if (!(chunkEssence instanceof ChunkMagicEssence)) return;
					((ChunkMagicEssence) chunkEssence).setMaxEssence(message.maxEssence);
					((ChunkMagicEssence) chunkEssence).setEssence(message.essence);
				});
			});
		});
		ctx.get().setPacketHandled(true);
	}

}
