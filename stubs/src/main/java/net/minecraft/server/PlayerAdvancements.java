// Stand-in for Minecraft's PlayerAdvancements: one player's progress; completing an advancement fires Forge's AdvancementEvent.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AdvancementEvent;

public class PlayerAdvancements {
    public final ServerPlayer player;
    public final Map<Advancement, AdvancementProgress> progress = new HashMap<>();
    public PlayerAdvancements(ServerPlayer player) { this.player = player; }
    public AdvancementProgress m_135996_(Advancement a) { return progress.computeIfAbsent(a, AdvancementProgress::new); }
    public boolean m_135988_(Advancement a, String criterion) {
        AdvancementProgress p = m_135996_(a);
        boolean wasDone = p.m_8193_();
        if (!p.m_8196_(criterion)) return false;
        if (!wasDone && p.m_8193_()) MinecraftForge.EVENT_BUS.post(new AdvancementEvent(player, a));
        return true;
    }
}
