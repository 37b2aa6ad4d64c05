// Stand-in for TerraBlender's ModifiedVanillaOverworldBuilder: the vanilla overworld biomes a region swaps for others.
package terrablender.api;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
public class ModifiedVanillaOverworldBuilder {
    public final Map<ResourceKey<Biome>, ResourceKey<Biome>> replaced = new HashMap<>();
    public void replaceBiome(ResourceKey<Biome> from, ResourceKey<Biome> to) { replaced.put(from, to); }
}
