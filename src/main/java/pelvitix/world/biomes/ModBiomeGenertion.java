/*
 * Names the amber cave biome key and builds the biome: underground category, rain, two 0.5 climate
 * values, fixed effect colours, and spawn and generation settings that start empty.
 */
package pelvitix.world.biomes;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;

// Spawns and amber patches are added to AMBER_CAVE by name in ArkaneMagicka.biomeModification and
// OreGeneration.
public class ModBiomeGenertion {
    /**
     * Refers to arkanemagicka:amber_cave in the biome registry, the same name under which
     * ModBiomes registers the biome, so the region's replacement resolves to it.
     */
    public static final ResourceKey<Biome> AMBER_CAVE = ResourceKey.m_135785_(Registry.f_122885_, new ResourceLocation("arkanemagicka", "amber_cave"));

    /**
     * Builds a new Biome on each call; ModBiomes hands this method to Forge as the biome's
     * supplier.
     */
    public static Biome amberCave() {
        return new Biome.BiomeBuilder()
                .m_47597_(Biome.Precipitation.RAIN)
                .m_47595_(Biome.BiomeCategory.UNDERGROUND)
                .m_47609_(0.5F)
                .m_47611_(0.5F)
                .m_47603_(new BiomeSpecialEffects.Builder().m_48034_(4159204).m_48037_(329011).m_48019_(12638463).m_48040_(8103167).m_48018_())
                .m_47605_(new MobSpawnSettings.Builder().m_48381_())
                .m_47601_(new BiomeGenerationSettings.Builder().m_47831_())
                .m_47592_();
    }
}
