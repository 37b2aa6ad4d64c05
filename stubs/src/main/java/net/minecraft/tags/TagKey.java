// Stand-in for Minecraft's TagKey, plus the loaded tag data (data/<ns>/tags/<kind>/*.json) and the membership test.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraftforge.registries.ForgeRegistryEntry;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    public static final Map<String, Map<ResourceLocation, Set<ResourceLocation>>> TAGS = new HashMap<>();
    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> reg, ResourceLocation id) { return new TagKey<>(reg, id); }
    public static <T> Codec<TagKey<T>> m_203886_(ResourceKey<? extends Registry<T>> reg) {
        return Codec.of(o -> m_203882_(reg, new ResourceLocation(((String) o).substring(1))), k -> "#" + k.location);
    }
    public static void load() {
        TAGS.clear();
        for (String kind : List.of("blocks", "items", "fluids", "entity_types", "worldgen/configured_structure_feature")) {
            Map<ResourceLocation, JsonElement> raw = GsonHelper.scan("data", "tags/" + kind);
            Map<ResourceLocation, Set<ResourceLocation>> done = new HashMap<>();
            for (ResourceLocation id : raw.keySet()) resolve(id, raw, done, new HashSet<>());
            TAGS.put(kind, done);
        }
    }
    static Set<ResourceLocation> resolve(ResourceLocation id, Map<ResourceLocation, JsonElement> raw, Map<ResourceLocation, Set<ResourceLocation>> done, Set<ResourceLocation> seen) {
        if (done.containsKey(id)) return done.get(id);
        Set<ResourceLocation> out = new LinkedHashSet<>();
        if (raw.get(id) instanceof JsonObject o && o.has("values") && seen.add(id)) {
            for (JsonElement e : o.getAsJsonArray("values")) {
                // Takes an object entry's id whatever its required flag says and ignores a file's
                // replace flag; same-id files from several sources are not merged as Minecraft
                // merges them.
                String v = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
                if (v.startsWith("#")) out.addAll(resolve(new ResourceLocation(v.substring(1)), raw, done, seen));
                else out.add(new ResourceLocation(v));
            }
        }
        done.put(id, out);
        return out;
    }
    public static List<ResourceLocation> ids(String folder, ResourceLocation tag) {
        if (TAGS.isEmpty()) load();
        return List.copyOf(TAGS.getOrDefault(folder, Map.of()).getOrDefault(tag, Set.of()));
    }
    public Set<ResourceLocation> members() {
        if (TAGS.isEmpty()) load();
        return TAGS.getOrDefault(registry.location().getPath() + "s", Map.of()).getOrDefault(location, Set.of());
    }
    public static boolean contains(TagKey<?> key, Object thing) {
        return thing instanceof ForgeRegistryEntry<?> e && e.getRegistryName() != null && key.members().contains(e.getRegistryName());
    }
}
