// Stand-in for Forge's BiomeLoadingEvent: a biome's name and category with builders for its features and spawns.
package net.minecraftforge.event.world;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.common.world.MobSpawnSettingsBuilder;
import net.minecraftforge.eventbus.api.Event;
public class BiomeLoadingEvent extends Event {
    private final ResourceLocation name;
    private final Biome.BiomeCategory category;
    /**
     * Both builders start empty here, unlike Forge, which fills them with the biome's existing
     * features and spawns before firing the event.
     */
    private final BiomeGenerationSettingsBuilder generation = new BiomeGenerationSettingsBuilder();
    private final MobSpawnSettingsBuilder spawns = new MobSpawnSettingsBuilder();
    public BiomeLoadingEvent(ResourceLocation name, Biome.BiomeCategory category) {
        this.name = name;
        this.category = category;
    }
    public ResourceLocation getName() { return name; }
    public Biome.BiomeCategory getCategory() { return category; }
    public BiomeGenerationSettingsBuilder getGeneration() { return generation; }
    public MobSpawnSettingsBuilder getSpawns() { return spawns; }
}
