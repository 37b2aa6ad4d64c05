// Stand-in for Minecraft's Biomes: the vanilla biomes (name and category) the host loads, and the loading of every biome through BiomeLoadingEvent.
package net.minecraft.world.level.biome;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
public class Biomes {
    public static final Map<ResourceLocation, Biome.BiomeCategory> VANILLA = new LinkedHashMap<>();
    public static final Map<ResourceLocation, BiomeLoadingEvent> LOADED = new LinkedHashMap<>();
    /**
     * Only lush_caves gets a key; Minecraft's Biomes declares one for every vanilla biome.
     */
    public static final ResourceKey<Biome> f_151784_ = ResourceKey.m_135785_(Registry.f_122885_, new ResourceLocation("lush_caves"));
    static {
        String[] v = "plains PLAINS forest FOREST mushroom_fields MUSHROOM lush_caves UNDERGROUND nether_wastes NETHER the_end THEEND".split(" ");
        for (int i = 0; i < v.length; i += 2) VANILLA.put(new ResourceLocation(v[i]), Biome.BiomeCategory.valueOf(v[i + 1]));
    }
    public static void load(Iterable<Biome> registered) {
        Map<ResourceLocation, Biome.BiomeCategory> all = new LinkedHashMap<>(VANILLA);
        for (Biome b : registered) all.put(b.getRegistryName(), b.category);
        all.forEach((name, cat) -> {
            BiomeLoadingEvent e = new BiomeLoadingEvent(name, cat);
            MinecraftForge.EVENT_BUS.post(e);
            LOADED.put(name, e);
        });
    }
}
