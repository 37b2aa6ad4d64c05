// Stand-in for Minecraft's ClientboundAddEntityPacket: the id, type and position of an entity to show on the client.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public class ClientboundAddEntityPacket implements Packet<ClientGamePacketListener> {
    public final Entity entity;
    public ClientboundAddEntityPacket(Entity e) { entity = e; }
}
