// Stand-in for Minecraft's Packet: a message sent to the other side; applyOnClient() delivers a clientbound one in-process.
package net.minecraft.network.protocol;

import net.minecraft.network.PacketListener;

public interface Packet<T extends PacketListener> {
    default void applyOnClient() {}
}
