/*
 * Client-to-server packet that sets a boolean under the key "Active" on the item the sending
 * player wears in the chest slot.
 */
package pelvitix.mod.net;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

@SuppressWarnings("ALL")
public class HoverPacket {
	ItemStack stack;
	boolean active;
	public HoverPacket(ItemStack stack, boolean active) {
		this.stack = stack;
		this.active = active;
	}

	public static void encode(HoverPacket object, FriendlyByteBuf buffer)
    {
        buffer.m_130055_(object.stack);
        buffer.writeBoolean(object.active);
    }

    public static HoverPacket decode(FriendlyByteBuf buffer) {
        return new HoverPacket(buffer.m_130267_(), buffer.readBoolean());
    }

    public static void consume(HoverPacket packet, Supplier<NetworkEvent.Context> ctx)
    {
    	ctx.get().enqueueWork(() -> {
			// getSender is the player who sent the packet. The sent stack is used only to check
			// that the chest-slot item matches it; on a mismatch nothing is written.
			ItemStack worn = ctx.get().getSender().m_6844_(EquipmentSlot.CHEST);
			if (worn.m_150930_(packet.stack.m_41720_()))
				worn.m_41784_().m_128379_("Active", packet.active);
		});
		ctx.get().setPacketHandled(true);
    }
}
