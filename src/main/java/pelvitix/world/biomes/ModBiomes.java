/*
 * Queues the amber cave biome for Forge's biome registry under the arkanemagicka namespace;
 * nothing is registered until BIOMES is attached to the mod event bus.
 */
package pelvitix.world.biomes;

import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBiomes {
    public static final DeferredRegister<Biome> BIOMES = DeferredRegister.create(ForgeRegistries.BIOMES, "arkanemagicka");

    public static final RegistryObject<Biome> AMBER_CAVE = BIOMES.register("amber_cave", ModBiomeGenertion::amberCave);
}
