/*
 * Carries a research table's aspect state to the client: the held aspect, the aspects of removable
 * slots keyed by slot index, and the node aspects keyed by position. The container constructor
 * snapshots a live container. encode and decode write and read the same fields in the same order.
 * handle copies the decoded values into the player's open ContainerResearchTable on the network
 * work queue.
 */
package pelvitix.aspects;

import pelvitix.blocks.container.ContainerResearchTable;
import pelvitix.mod.ArkaneMagicka;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

import org.apache.commons.lang3.tuple.Pair;

public class SyncAspectContainerPacket {

    Aspect heldAspect;
    /**
     * Only slots with removeable set are included, each paired with its index in getAspectSlots so
     * handle can write back to the same slot.
     */
    List<Pair<Integer, Aspect>> storeSlotAspects = new ArrayList<>();
    List<Pair<Integer, Aspect>> nodes = new ArrayList<>();

    public SyncAspectContainerPacket(AspectContainer container) {
        this.heldAspect = container.getHeldAspect();
        for(int i = 0; i < container.getAspectSlots().size(); i++) {
            AspectSlot slot = container.getAspectSlots().get(i);
            if(slot.removeable) {
                storeSlotAspects.add(Pair.of(i, slot.getAspect()));
            }
        }

        // The container must be a ContainerResearchTable; any other AspectContainer makes this
        // cast throw ClassCastException.
        for(int i = 0; i < ((ContainerResearchTable) container).nodes.size(); i++) {
            nodes.add(Pair.of(i, ((ContainerResearchTable) container).nodes.get(i)));
        }
    }

    public SyncAspectContainerPacket(Aspect heldAspect, List<Pair<Integer, Aspect>> storeSlotAspects, List<Pair<Integer, Aspect>> nodes) {
        this.heldAspect = heldAspect;
        this.storeSlotAspects = storeSlotAspects;
        this.nodes = nodes;
    }

    /**
     * Wire layout, read back field for field by decode: held aspect, then store-slot count, then
     * index and aspect per slot, then node count, then index and aspect per node. With a null held
     * aspect, one store slot at index 3 holding null and no nodes, the values written are false,
     * 1, 3, false, 0.
     */
    public static void encode(SyncAspectContainerPacket msg, FriendlyByteBuf buf) {
        writeAspect(buf, msg.heldAspect);

        buf.writeInt(msg.storeSlotAspects.size());
        for(var storeSlot : msg.storeSlotAspects) {
            buf.writeInt(storeSlot.getLeft());
            writeAspect(buf, storeSlot.getRight());
        }

        buf.writeInt(msg.nodes.size());
        for(var node : msg.nodes) {
            buf.writeInt(node.getLeft());
            writeAspect(buf, node.getRight());
        }
    }

    public static SyncAspectContainerPacket decode(FriendlyByteBuf buf) {
        Aspect heldAspect = readAspect(buf);
        List<Pair<Integer, Aspect>> storeSlotAspects = new ArrayList<>();
        List<Pair<Integer, Aspect>> nodes = new ArrayList<>();

        int storeSlots = buf.readInt();
        for(int i = 0; i < storeSlots; i++) {
            int index = buf.readInt();
            Aspect aspect = readAspect(buf);
            storeSlotAspects.add(Pair.of(index, aspect));
        }

        int nodeCount = buf.readInt();
        for(int i = 0; i < nodeCount; i++) {
            int index = buf.readInt();
            Aspect aspect = readAspect(buf);
            nodes.add(Pair.of(index, aspect));
        }

        return new SyncAspectContainerPacket(heldAspect, storeSlotAspects, nodes);
    }

    public static void handle(SyncAspectContainerPacket msg, Supplier<NetworkEvent.Context> supplier) {
        supplier.get().enqueueWork(() -> {
            Player player = ArkaneMagicka.getProxy().getPlayer();
            if (player != null && player.f_36096_ instanceof ContainerResearchTable) {
                // Applied only while the research table menu is still open.
                AspectContainer container = (AspectContainer) player.f_36096_;
                container.setHeldAspect(msg.heldAspect);

                // Each index must exist in the client container's slot list, since get throws for
                // an index out of range.
                for(var storeSlot : msg.storeSlotAspects) {
                    container.getAspectSlots().get(storeSlot.getLeft()).setAspect(storeSlot.getRight());
                }

                ((ContainerResearchTable) container).nodes.clear();
                // Nodes are cleared and refilled in message order; the sent indices are ignored,
                // so order alone sets each node's position.
                for(var node : msg.nodes) {
                    ((ContainerResearchTable) container).nodes.add(node.getRight());
                }

                ((ContainerResearchTable) container).areNotesCompleated();

            }
        });
        // The packet is marked handled right away, while the work itself runs later through
        // enqueueWork.
        supplier.get().setPacketHandled(true);
    }


    // A leading flag marks whether an aspect id follows
    private static void writeAspect(FriendlyByteBuf pb, Aspect aspect) {
        pb.writeBoolean(aspect != null);
        if(aspect != null) {
            pb.writeInt(aspect.getId());
        }
    }

    /**
     * Mirrors writeAspect: a false flag returns null without reading an id, so decode stays
     * aligned with encode for null aspects.
     */
    private static Aspect readAspect(FriendlyByteBuf pb) {
        if(pb.readBoolean()) {
           return Aspect.fromId(pb.readInt());
        }
        else {
            return null;
        }
    }


}
