// Stand-in for Minecraft's PlayerAdvancements: one player's progress, kept in the world's advancements/<uuid>.json; a fired trigger awards the criteria of its type whose conditions hold; completing an advancement fires Forge's AdvancementEvent.
package net.minecraft.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AdvancementEvent;

public class PlayerAdvancements {
    public final ServerPlayer player;
    public final Map<Advancement, AdvancementProgress> progress = new HashMap<>();
    private final Path file;
    public PlayerAdvancements(ServerPlayer player) {
        this.player = player;
        file = player.f_8924_.worldDir.resolve("advancements/" + player.m_142081_() + ".json");
        if (!Files.exists(file)) return;
        try {
            JsonParser.parseString(Files.readString(file)).getAsJsonObject().entrySet().forEach(e -> {
                Advancement a = player.f_8924_.m_129889_().m_136041_(new ResourceLocation(e.getKey()));
                if (a != null) e.getValue().getAsJsonArray().forEach(c -> m_135996_(a).m_8196_(c.getAsString()));
            });
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public AdvancementProgress m_135996_(Advancement a) { return progress.computeIfAbsent(a, AdvancementProgress::new); }
    public boolean m_135988_(Advancement a, String criterion) {
        AdvancementProgress p = m_135996_(a);
        boolean wasDone = p.m_8193_();
        if (!p.m_8196_(criterion)) return false;
        save();
        if (!wasDone && p.m_8193_()) MinecraftForge.EVENT_BUS.post(new AdvancementEvent(player, a));
        return true;
    }
    private void save() {
        JsonObject o = new JsonObject();
        progress.forEach((a, p) -> {
            JsonArray done = new JsonArray();
            p.obtained.forEach(done::add);
            o.add(a.id.toString(), done);
        });
        try {
            Files.createDirectories(file.getParent());
            // Saves each advancement as a bare array of criterion names, not Minecraft's object of
            // criteria with dates, and saves on every award rather than when the player is saved.
            Files.writeString(file, o.toString());
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    // The game's criteria triggers: each criterion of the type whose conditions (an empty object when it has none) pass.
    public void trigger(String type, Predicate<JsonObject> conditions) {
        for (Advancement a : player.f_8924_.m_129889_().advancements.values())
            a.criteria.forEach((name, c) -> {
                if (type.equals(c.get("trigger").getAsString()) && conditions.test(c.has("conditions") ? c.getAsJsonObject("conditions") : new JsonObject())) m_135988_(a, name);
            });
    }
}
