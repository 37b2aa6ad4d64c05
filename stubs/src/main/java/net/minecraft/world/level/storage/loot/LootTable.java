// Stand-in for Minecraft's LootTable: pools of weighted entries (item, empty, nested table) read from JSON; rolls them for stacks.
package net.minecraft.world.level.storage.loot;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
public class LootTable {
    public static final LootTable EMPTY = new LootTable();
    public record Entry(String type, ResourceLocation name, int weight, float chance, float minCount, float maxCount) {}
    public record Pool(float minRolls, float maxRolls, float chance, List<Entry> entries) {}
    public final List<Pool> pools = new ArrayList<>();
    public List<ItemStack> m_79129_(LootContext ctx) {
        List<ItemStack> out = new ArrayList<>();
        Random r = ctx.random;
        for (Pool p : pools) {
            if (r.nextFloat() >= p.chance()) continue;
            for (int n = roll(r, p.minRolls(), p.maxRolls()); n > 0; n--) {
                List<Entry> live = new ArrayList<>();
                int w = 0;
                for (Entry e : p.entries()) if (r.nextFloat() < e.chance()) {
                    live.add(e);
                    w += e.weight();
                }
                if (w <= 0) continue;
                w = r.nextInt(w);
                for (Entry e : live) {
                    if ((w -= e.weight()) >= 0) continue;
                    if (e.type().endsWith("loot_table")) out.addAll(LootTables.TABLES.getOrDefault(e.name(), EMPTY).m_79129_(ctx));
                    if (e.type().endsWith("item")) {
                        Item item = ForgeRegistries.ITEMS.getValue(e.name());
                        int c = roll(r, e.minCount(), e.maxCount());
                        if (item != null && c > 0) out.add(new ItemStack(item, c));
                    }
                    break;
                }
            }
        }
        return out;
    }
    /**
     * Rounds a uniform float, so each end gets half weight: 1 to 3 gives 1, 2 and 3 with odds 1/4,
     * 1/2 and 1/4, where Minecraft's uniform range gives 1/3 each.
     */
    static int roll(Random r, float min, float max) { return Math.round(min + r.nextFloat() * (max - min)); }
    static float[] range(JsonElement e) {
        if (e == null) return new float[] {1, 1};
        if (e.isJsonPrimitive()) return new float[] {e.getAsFloat(), e.getAsFloat()};
        JsonObject o = e.getAsJsonObject();
        if (o.has("value")) return range(o.get("value"));
        // Binomial n is taken as uniform 0 to n and p is ignored, unlike Minecraft.
        if (o.has("n")) return new float[] {0, o.get("n").getAsFloat()};
        return new float[] {o.get("min").getAsFloat(), o.get("max").getAsFloat()};
    }
    static float chance(JsonObject o) {
        float c = 1;
        // Multiplies every condition's chance field and lets every other condition pass; Minecraft
        // evaluates them all.
        if (o.has("conditions")) for (JsonElement ce : o.getAsJsonArray("conditions")) if (ce.getAsJsonObject().has("chance")) c *= ce.getAsJsonObject().get("chance").getAsFloat();
        return c;
    }
    static LootTable parse(JsonObject json) {
        LootTable t = new LootTable();
        if (json.has("pools")) for (JsonElement pe : json.getAsJsonArray("pools")) {
            JsonObject p = pe.getAsJsonObject();
            List<Entry> entries = new ArrayList<>();
            for (JsonElement ee : p.getAsJsonArray("entries")) {
                JsonObject e = ee.getAsJsonObject();
                float[] count = {1, 1};
                // Only set_count is applied; Minecraft also runs the other functions.
                if (e.has("functions")) for (JsonElement fe : e.getAsJsonArray("functions"))
                    if (fe.getAsJsonObject().get("function").getAsString().endsWith("set_count")) count = range(fe.getAsJsonObject().get("count"));
                entries.add(new Entry(e.get("type").getAsString(), e.has("name") ? new ResourceLocation(e.get("name").getAsString()) : null, e.has("weight") ? e.get("weight").getAsInt() : 1, chance(e), count[0], count[1]));
            }
            float[] rolls = range(p.get("rolls"));
            t.pools.add(new Pool(rolls[0], rolls[1], chance(p), entries));
        }
        return t;
    }
}
