// Stand-in for Minecraft's ServerGamePacketListenerImpl: sends a player's packets; in-process, clientbound packets are applied at once.
package net.minecraft.server.network;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    public final MinecraftServer server;
    public final Connection f_9742_;
    public final ServerPlayer f_9743_;
    public ServerGamePacketListenerImpl(MinecraftServer server, Connection c, ServerPlayer p) { this.server = server; f_9742_ = c; f_9743_ = p; }
    public void m_141995_(Packet<?> p) { p.applyOnClient(); }
}
