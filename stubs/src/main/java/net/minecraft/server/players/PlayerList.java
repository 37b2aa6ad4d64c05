// Stand-in for Minecraft's PlayerList: the server's players.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    public final MinecraftServer server;
    public final List<ServerPlayer> players = new ArrayList<>();
    public PlayerList(MinecraftServer server) { this.server = server; }
    public List<ServerPlayer> m_11314_() { return players; }
    public ServerPlayer m_11255_(String name) {
        for (ServerPlayer p : players) if (p.m_7755_().getString().equalsIgnoreCase(name)) return p;
        return null;
    }
}
