// Stand-in for Minecraft's ClientboundBlockEntityDataPacket: a block entity's update tag, delivered to the client's block entity.
package net.minecraft.network.protocol.game;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ClientboundBlockEntityDataPacket implements Packet<ClientGamePacketListener> {
    public final BlockPos pos;
    public final CompoundTag tag;
    ClientboundBlockEntityDataPacket(BlockPos pos, CompoundTag tag) { this.pos = pos; this.tag = tag; }
    public static ClientboundBlockEntityDataPacket m_195640_(BlockEntity be) { return new ClientboundBlockEntityDataPacket(be.m_58899_(), be.m_5995_()); }
    public CompoundTag m_131708_() { return tag; }
    public void applyOnClient() {
        Level l = Minecraft.m_91087_().f_91073_;
        BlockEntity be = l == null ? null : l.m_7702_(pos);
        // Passes null as the connection, whereas Forge hands the block entity the real network
        // connection.
        if (be != null) be.onDataPacket(null, this);
    }
}
