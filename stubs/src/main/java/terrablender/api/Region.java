// Stand-in for TerraBlender's Region: a named, weighted biome region of a dimension that maps climate points to biomes.
package terrablender.api;
import com.mojang.datafixers.util.Pair;
import java.util.function.Consumer;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;
public class Region {
    private final ResourceLocation name;
    private final RegionType type;
    private final int weight;
    public Region(ResourceLocation name, RegionType type, int weight) {
        this.name = name;
        this.type = type;
        this.weight = weight;
    }
    public ResourceLocation getName() { return name; }
    public RegionType getType() { return type; }
    public int getWeight() { return weight; }
    public void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {
    }
    protected void addModifiedVanillaOverworldBiomes(Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper, Consumer<ModifiedVanillaOverworldBuilder> onModify) {
        ModifiedVanillaOverworldBuilder b = new ModifiedVanillaOverworldBuilder();
        onModify.accept(b);
        Biomes.VANILLA.forEach((id, cat) -> {
            if (cat == Biome.BiomeCategory.NETHER || cat == Biome.BiomeCategory.THEEND) return;
            ResourceKey<Biome> k = ResourceKey.m_135785_(Registry.f_122885_, id);
            // Each biome is passed with a default parameter point in this stub; TerraBlender
            // passes the climate points of the vanilla overworld builder, with the replacements
            // applied.
            mapper.accept(Pair.of(new Climate.ParameterPoint(), b.replaced.getOrDefault(k, k)));
        });
    }
}
