/*
 * Base block entity that adds a subclass's own data to its saved and network tags through two
 * empty hooks, writePacketNBT and readPacketNBT. The save paths, save and m_183515_, call
 * writePacketNBT, and the load paths, m_142466_ and onDataPacket, call readPacketNBT. sync marks
 * the entity changed and sends a TESyncPacket carrying save's tag. The update packet is built from
 * this entity by ClientboundBlockEntityDataPacket.m_195640_ and returned through both
 * getUpdatePacket and m_183216_.
 */
package pelvitix.blocks.tile;

import pelvitix.mod.Networking;
import pelvitix.mod.net.TESyncPacket;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.PacketDistributor;

public class TileMod extends BlockEntity {

    public TileMod(BlockEntityType<?> tileEntityTypeIn, BlockPos pos, BlockState state) {
        super(tileEntityTypeIn, pos, state);
    }

    @Nonnull
    public CompoundTag save(CompoundTag compound) {
        // The superclass tag is built first, so keys written by writePacketNBT land beside its
        // keys and replace any with the same name.
        CompoundTag ret = super.m_187480_();
        writePacketNBT(ret);
        return ret;
    }

    @Override
    @Nonnull
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        readPacketNBT(nbt);
    }

    /**
     * Returns PASS, so a use of the block is not consumed unless an override returns something
     * else.
     */
    public InteractionResult onActivated(BlockState state, BlockPos pos, Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public void sync() {
        m_6596_();
        // A true f_46443_ sends the tag to the server; otherwise it goes to every client tracking
        // the chunk that holds this position.
        if (this.f_58857_.f_46443_)
            Networking.INSTANCE.sendToServer(new TESyncPacket(m_58899_(), save(new CompoundTag())));
        else {
            Networking.INSTANCE.send(PacketDistributor.TRACKING_CHUNK.with(() -> this.f_58857_.m_46745_(this.f_58858_)),
                    new TESyncPacket(m_58899_(), save(new CompoundTag())));
        }
    }

    public void writePacketNBT(CompoundTag cmp) {}

    public void readPacketNBT(CompoundTag cmp) {}

    @Override
    public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket packet)
    {
        super.onDataPacket(connection,packet);
        this.m_142466_(packet.m_131708_());
        this.readPacketNBT(packet.m_131708_());
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket()
    {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    public CompoundTag m_5995_() {
            return m_187482_();
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        writePacketNBT(tag);
        super.m_183515_(tag);
    }

    @Override
    public Packet m_183216_() {
        return getUpdatePacket();
    }
}
