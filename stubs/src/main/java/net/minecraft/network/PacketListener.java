// Stand-in for Minecraft's PacketListener: the receiver of packets.
package net.minecraft.network;

public interface PacketListener {
}
