/*
 * Registers the mage point-of-interest type in a Forge deferred register under the arkanemagicka
 * namespace.
 */
package pelvitix.mod;

import com.google.common.collect.ImmutableSet;

import pelvitix.blocks.ModBlocks;

import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModPOI {

    /**
     * The MAGE_POI supplier runs only when this registry fires, so ModBlocks.WAND_STATION must
     * already hold its block by then, or its get() throws.
     */
    public static final DeferredRegister<PoiType> POI = DeferredRegister.create(ForgeRegistries.POI_TYPES, "arkanemagicka");

    /**
     * The mage's job site is the wand station, in any of its states.
     */
    public static final RegistryObject<PoiType> MAGE_POI = POI.register("mage_poi",
            () -> new PoiType("mage_poi", ImmutableSet.copyOf(ModBlocks.WAND_STATION.get().m_49965_().m_61056_()), 1, 1));
}
