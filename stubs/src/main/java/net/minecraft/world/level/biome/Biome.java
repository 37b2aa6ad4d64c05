// Stand-in for Minecraft's Biome: a registered biome with its category, climate, colours, spawns and features as built.
package net.minecraft.world.level.biome;
import net.minecraftforge.registries.ForgeRegistryEntry;
public class Biome extends ForgeRegistryEntry<Biome> {
    public final BiomeCategory category;
    public final Precipitation precipitation;
    public final float temperature, downfall;
    public final BiomeSpecialEffects effects;
    public final MobSpawnSettings spawns;
    public final BiomeGenerationSettings generation;
    Biome(BiomeBuilder b) {
        category = b.category;
        precipitation = b.precipitation;
        temperature = b.temperature;
        downfall = b.downfall;
        effects = b.effects;
        spawns = b.spawns;
        generation = b.generation;
    }
    /**
     * There are six categories only; Minecraft's BiomeCategory has many more, such as OCEAN,
     * DESERT and JUNGLE.
     */
    public enum BiomeCategory { PLAINS, FOREST, MUSHROOM, NETHER, THEEND, UNDERGROUND }
    public enum Precipitation { NONE, RAIN, SNOW }
    public static class BiomeBuilder {
        BiomeCategory category;
        Precipitation precipitation;
        float temperature, downfall;
        BiomeSpecialEffects effects;
        MobSpawnSettings spawns;
        BiomeGenerationSettings generation;
        public BiomeBuilder m_47597_(Precipitation p) { precipitation = p; return this; }
        public BiomeBuilder m_47595_(BiomeCategory c) { category = c; return this; }
        public BiomeBuilder m_47609_(float t) { temperature = t; return this; }
        public BiomeBuilder m_47611_(float d) { downfall = d; return this; }
        public BiomeBuilder m_47603_(BiomeSpecialEffects e) { effects = e; return this; }
        public BiomeBuilder m_47605_(MobSpawnSettings s) { spawns = s; return this; }
        public BiomeBuilder m_47601_(BiomeGenerationSettings g) { generation = g; return this; }
        /**
         * Unset fields stay null or zero here; Minecraft's builder throws IllegalStateException
         * instead.
         */
        public Biome m_47592_() { return new Biome(this); }
    }
}
