/*
 * Adds this mod's placed features to biomes as they load, through a Forge BiomeLoadingEvent
 * handler. The AMBER_CAVE biome gets ceiling and floor amber, and End biomes get ender tulips.
 * Biomes outside the End and Nether categories get ancient trees and dark geodes. Every biome,
 * whatever its category, receives dark stone, the six essence ores and the six essence crystals.
 * The handler is an instance method, so it runs only once an OreGeneration object is registered on
 * the event bus.
 */
package pelvitix.world;

import pelvitix.world.biomes.ModBiomeGenertion;
import pelvitix.world.tree.ModFeatures;

import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class OreGeneration {

    @SubscribeEvent
    public void addFeatureToBiomes(BiomeLoadingEvent event) {

        // The event's biome name is compared with the location of the AMBER_CAVE key, so amber
        // goes into that one biome only.
        if (event.getName().equals(ModBiomeGenertion.AMBER_CAVE.m_135782_())) {
            event.getGeneration().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION, ModFeatures.Placements.AMBER_CAVES_CEILING_AMBER);
            event.getGeneration().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION, ModFeatures.Placements.AMBER_CAVES_FLOOR_AMBER);

            }
        if (event.getCategory() == Biome.BiomeCategory.THEEND) {
            event.getGeneration().m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, ModFeatures.Placements.ENDER_TULIP);
        }
        // This holds for every category except THEEND and NETHER, so all other categories get the
        // trees and geodes.
        if (!((event.getCategory() == Biome.BiomeCategory.THEEND) || (event.getCategory() == Biome.BiomeCategory.NETHER))) {
            event.getGeneration().m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, ModFeatures.Placements.ANCIENT_TREE);
            event.getGeneration().m_204201_(GenerationStep.Decoration.UNDERGROUND_DECORATION, ModFeatures.Placements.DARK_GEODE);
        }
        // The calls from here on are unconditional, so End and Nether biomes receive these ore and
        // crystal placements too.
        event.getGeneration().m_204201_(GenerationStep.Decoration.UNDERGROUND_ORES, ModFeatures.Placements.DARK_STONE);
        event.getGeneration().m_204201_(GenerationStep.Decoration.UNDERGROUND_ORES, ModFeatures.Placements.ORE_FIRE_ESSENCE);
        event.getGeneration().m_204201_(GenerationStep.Decoration.UNDERGROUND_ORES, ModFeatures.Placements.ORE_WATER_ESSENCE);
        event.getGeneration().m_204201_(GenerationStep.Decoration.UNDERGROUND_ORES, ModFeatures.Placements.ORE_EARTH_ESSENCE);
        event.getGeneration().m_204201_(GenerationStep.Decoration.UNDERGROUND_ORES, ModFeatures.Placements.ORE_AIR_ESSENCE);
        event.getGeneration().m_204201_(GenerationStep.Decoration.UNDERGROUND_ORES, ModFeatures.Placements.ORE_DARK_ESSENCE);
        event.getGeneration().m_204201_(GenerationStep.Decoration.UNDERGROUND_ORES, ModFeatures.Placements.ORE_LIGHT_ESSENCE);

        // Crystals are added in the UNDERGROUND_ORES step rather than in underground decoration,
        // so they share a step with the ores above.
        event.getGeneration().m_204201_(GenerationStep.Decoration.UNDERGROUND_ORES, ModFeatures.Placements.WATER_ESSENCE_CRYSTAL);
        event.getGeneration().m_204201_(GenerationStep.Decoration.UNDERGROUND_ORES, ModFeatures.Placements.FIRE_ESSENCE_CRYSTAL);
        event.getGeneration().m_204201_(GenerationStep.Decoration.UNDERGROUND_ORES, ModFeatures.Placements.EARTH_ESSENCE_CRYSTAL);
        event.getGeneration().m_204201_(GenerationStep.Decoration.UNDERGROUND_ORES, ModFeatures.Placements.AIR_ESSENCE_CRYSTAL);
        event.getGeneration().m_204201_(GenerationStep.Decoration.UNDERGROUND_ORES, ModFeatures.Placements.LIGHT_ESSENCE_CRYSTAL);
        event.getGeneration().m_204201_(GenerationStep.Decoration.UNDERGROUND_ORES, ModFeatures.Placements.DARK_ESSENCE_CRYSTAL);



    }
}
