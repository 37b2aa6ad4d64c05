package pelvitix.mod.net;

import pelvitix.mod.ArkaneMagicka;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

/**
 * Carries a block entity's saved tag. The receiver loads it into the block entity at the same
 * position in its own level: the sender's level on the server, the local level on the client.
 */
public class TESyncPacket {
	BlockPos pos;
	CompoundTag tag;

	public TESyncPacket(BlockPos pos, CompoundTag tag) {
		this.pos = pos;
		this.tag = tag;
	}

	public static void encode(TESyncPacket object, FriendlyByteBuf buffer) {
		buffer.m_130064_(object.pos);
		buffer.m_130079_(object.tag);
	}

	public static TESyncPacket decode(FriendlyByteBuf buffer) {
		return new TESyncPacket(buffer.m_130135_(), buffer.m_130260_());
	}

	public static void handle(TESyncPacket packet, Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {
			Level world = ctx.get().getDirection() == NetworkDirection.PLAY_TO_SERVER ? ctx.get().getSender().f_19853_ : ArkaneMagicka.getProxy().getWorld();
			if (world != null) {
				BlockEntity tile = world.m_7702_(packet.pos);
				if (tile != null) {
					tile.m_142466_(packet.tag);
				}
			}
		});
		ctx.get().setPacketHandled(true);
	}
}
