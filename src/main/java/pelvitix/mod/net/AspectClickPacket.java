/*
 * Sent from client to server when a player takes an aspect from, or puts one into, a
 * research-table slot. On the wire it carries the window id, slot id, click type and aspect name,
 * and decode rebuilds the aspect through a case-insensitive registry lookup. On the server, handle
 * checks that the click targets the player's open container and an existing slot. It then moves
 * aspects between that slot and the container's held aspect, updates the research table and sends
 * a SyncAspectContainerPacket back to the same player.
 */
package pelvitix.mod.net;

import pelvitix.aspects.Aspect;
import pelvitix.aspects.AspectContainer;
import pelvitix.aspects.AspectRegistry;
import pelvitix.aspects.AspectSlot;
import pelvitix.aspects.SyncAspectContainerPacket;
import pelvitix.blocks.container.ContainerResearchTable;
import pelvitix.items.ItemScribingTools;
import pelvitix.mod.Networking;

import java.util.function.Supplier;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@SuppressWarnings("ALL")
public class AspectClickPacket {

	int windowId;
	int slotId;
	ClickType type;
	@Nonnull
	Aspect expectedAspect;

	public AspectClickPacket(int windowId, int slotId, ClickType type, @Nonnull Aspect expectedAspect) {
		this.windowId = windowId;
		this.slotId = slotId;
		this.type = type;
		this.expectedAspect = expectedAspect;
	}

	public static void encode(AspectClickPacket msg, FriendlyByteBuf buffer) {
		buffer.writeInt( msg.windowId );
		buffer.writeInt( msg.slotId );
		buffer.m_130068_( msg.type );
		buffer.m_130070_( msg.expectedAspect.name() );
	}

	public static AspectClickPacket decode(FriendlyByteBuf buffer) {
		return new AspectClickPacket( buffer.readInt(), buffer.readInt(), buffer.m_130066_(ClickType.class), getAspectByName( buffer.m_130277_() ) );
	}

	@Nullable
	public static Aspect getAspectByName(@Nullable String name) {
		// Returns null for a null name or when no registered aspect matches, ignoring case; with
		// duplicate names the first one in getAll order wins.
		if( name == null ) return null;
		for( Aspect a : AspectRegistry.getAll() ) {
			if( a.name().equalsIgnoreCase( name ) ) return a;
		}
		return null;
	}

	public static void handle(AspectClickPacket msg, Supplier<NetworkEvent.Context> supplier) {
		supplier.get().enqueueWork(() -> {
			assert( supplier.get().getDirection() == NetworkDirection.PLAY_TO_SERVER );
			ServerPlayer player = supplier.get().getSender();

			// Acts only when windowId equals f_38840_ of player.f_36096_, the object then used as
			// the container; otherwise the click is dropped without a reply.
			if( player.f_36096_.f_38840_ == msg.windowId ) {
				// Later steps also cast this object to ContainerResearchTable, so it must be both
				// types or a ClassCastException is thrown.
				AspectContainer container = (AspectContainer) player.f_36096_;
				// slotId must be below the number of aspect slots.
				if( container.getAspectSlots().size() > msg.slotId ) {
					AspectSlot slot = container.getAspectSlots().get( msg.slotId );
					// A slot with no aspect is set to EMPTY, so the checks below only have to
					// handle EMPTY and never a null slot aspect.
					if( slot.getAspect() == null ) slot.setAspect( AspectRegistry.EMPTY );
					if( msg.type == ClickType.TAKE ) {
						// TAKE does nothing when the hand already holds exactly the aspect in the
						// slot.
						if( container.getHeldAspect() == AspectRegistry.EMPTY || container.getHeldAspect() == null || container.getHeldAspect() != slot.getAspect() ) {
							// A removable slot is cleared and its aspect is not put in the hand. A
							// fixed but known slot is copied into the hand and keeps its aspect.
							if( slot.removeable ) {
								slot.setAspect( AspectRegistry.EMPTY);
								((ContainerResearchTable) container).onChangeAspectSlot();
								((ContainerResearchTable) container).areNotesCompleated();
								Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), new SyncAspectContainerPacket(container));
							} else if( slot.known) {
								container.setHeldAspect( slot.getAspect() );
								Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), new SyncAspectContainerPacket(container));
							}
						}
					} else if( msg.type == ClickType.PUT ) {
						// PUT needs something in hand, and the slot must hold a different aspect
						// or be EMPTY.
						if( container.getHeldAspect() != null && ( slot.getAspect() != container.getHeldAspect() || slot.getAspect() == AspectRegistry.EMPTY )) {
							// Placement happens only on an empty removable slot. It plays a sound
							// at the table, passes item index 1 to ItemScribingTools.damageTools
							// and rechecks the ink before syncing.
							if( slot.getAspect() == AspectRegistry.EMPTY && slot.removeable) {
								slot.setAspect( container.getHeldAspect() );
								player.f_19853_.m_5594_(null, ((ContainerResearchTable) container).table.m_58899_(), SoundEvents.f_11714_, SoundSource.BLOCKS, 1.0F, 1.2F);
								ItemScribingTools.damageTools(container.itms.m_8020_(1), player);
								((ContainerResearchTable) container).areInkEmpty();
								((ContainerResearchTable) container).Sync(player);
								((ContainerResearchTable) container).onChangeAspectSlot();
							}
							// This runs even when nothing was placed, so a PUT on an occupied or
							// fixed slot discards the held aspect. Example: holding one aspect and
							// clicking a slot that holds another clears the hand and leaves the
							// slot unchanged.
							container.setHeldAspect( null );
							((ContainerResearchTable) container).areNotesCompleated();
							Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), new SyncAspectContainerPacket(container));
						}
					}
				}
			}
		});
		// Handled is set before the queued work runs on the server thread.
		supplier.get().setPacketHandled(true);
	}

	public enum ClickType {
		TAKE, PUT;
	}
}
