// Stand-in for Minecraft's ServerPlayer: server player with connection, game mode (block breaking), advancements, menu ids.
package net.minecraft.server.level;
import com.mojang.authlib.GameProfile;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.server.*;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    public ServerGamePacketListenerImpl f_8906_;
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
    private PlayerAdvancements advancements;
    private int containerCounter;
    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, new BlockPos(0, 0, 0), 0, profile);
        f_8924_ = server;
        f_8906_ = new ServerGamePacketListenerImpl(server, new Connection(), this);
    }
    public ServerLevel m_183503_() { return (ServerLevel) f_19853_; }
    public PlayerAdvancements m_8960_() {
        if (advancements == null) advancements = new PlayerAdvancements(this);
        return advancements;
    }
    public void m_8119_() {
        super.m_8119_();
        if (f_36096_ == null) return;
        f_36096_.m_38946_();
        if (!f_36096_.m_6875_(this)) { f_36096_.m_6877_(this); f_36096_ = null; }
    }
    public int nextContainerCounter() { return containerCounter = containerCounter % 100 + 1; }
    public void m_6145_(boolean wakeImmediately, boolean updateLevel) { m_5796_(); }
}
