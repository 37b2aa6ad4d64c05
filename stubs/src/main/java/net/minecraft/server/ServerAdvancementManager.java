// Stand-in for Minecraft's ServerAdvancementManager: advancements loaded from data/<ns>/advancements/**.json.
package net.minecraft.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.*;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;

public class ServerAdvancementManager {
    public final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();
    public Advancement m_136041_(ResourceLocation id) { return advancements.get(id); }
    public void load() {
        advancements.clear();
        Map<ResourceLocation, JsonElement> raw = GsonHelper.scan("data", "advancements");
        for (ResourceLocation id : raw.keySet()) build(id, raw, new HashSet<>());
    }
    Advancement build(ResourceLocation id, Map<ResourceLocation, JsonElement> raw, Set<ResourceLocation> seen) {
        Advancement a = advancements.get(id);
        if (a != null || !(raw.get(id) instanceof JsonObject o) || !seen.add(id)) return a;
        // A parent id with no file gives null here, so the child loads as a root advancement,
        // whereas Minecraft leaves such an advancement unloaded.
        Advancement parent = o.has("parent") ? build(new ResourceLocation(GsonHelper.m_13906_(o, "parent")), raw, seen) : null;
        Map<String, JsonObject> crit = new LinkedHashMap<>();
        if (o.has("criteria")) o.getAsJsonObject("criteria").entrySet().forEach(e -> crit.put(e.getKey(), e.getValue().getAsJsonObject()));
        String[][] req;
        if (o.has("requirements")) {
            JsonArray r = o.getAsJsonArray("requirements");
            req = new String[r.size()][];
            for (int i = 0; i < r.size(); i++) {
                JsonArray in = r.get(i).getAsJsonArray();
                req[i] = new String[in.size()];
                for (int j = 0; j < in.size(); j++) req[i][j] = in.get(j).getAsString();
            }
        } else req = crit.keySet().stream().map(c -> new String[]{c}).toArray(String[][]::new);
        a = new Advancement(id, parent, crit, req);
        advancements.put(id, a);
        return a;
    }
}
