// Stand-in for Minecraft's ServerBossEvent: a boss bar and the players who see it.
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;
public class ServerBossEvent extends BossEvent {
    public final Set<ServerPlayer> players = new LinkedHashSet<>();
    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { super(name, color, overlay); }
    public void m_6543_(ServerPlayer p) { players.add(p); }
    public void m_6539_(ServerPlayer p) { players.remove(p); }
}
