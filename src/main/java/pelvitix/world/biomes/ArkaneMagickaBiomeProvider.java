/*
 * Defines a TerraBlender region that adds biomes to the world under the name, type and weight it
 * is given at construction.
 */
package pelvitix.world.biomes;

import com.mojang.datafixers.util.Pair;

import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;

import terrablender.api.Region;
import terrablender.api.RegionType;

public class ArkaneMagickaBiomeProvider extends Region {

    /**
     * TerraBlender uses the weight to choose between this region and other regions of the same
     * type.
     */
    public ArkaneMagickaBiomeProvider(ResourceLocation name, RegionType type, int weight) {
        super(name, type, weight);
    }

    /**
     * Every climate point and biome pair the builder produces goes to the mapper; only the one
     * vanilla biome is swapped, and all other points keep their vanilla biome.
     */
    @Override
    public void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {
        // The vanilla overworld layout, with the amber cave in place of the lush caves.
        this.addModifiedVanillaOverworldBiomes(mapper, builder -> builder.replaceBiome(Biomes.f_151784_, ModBiomeGenertion.AMBER_CAVE));
    }
}
