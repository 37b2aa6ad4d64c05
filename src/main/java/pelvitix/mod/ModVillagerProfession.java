/*
 * Registers the mage villager profession, tied to the mage POI type, in a deferred register under
 * arkanemagicka.
 */
package pelvitix.mod;

import com.google.common.collect.ImmutableSet;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModVillagerProfession {

    public static final DeferredRegister<VillagerProfession> PROFESSIONS = DeferredRegister.create(ForgeRegistries.PROFESSIONS, "arkanemagicka");

    /**
     * ModPOI.MAGE_POI.get() runs inside the supplier, so the POI type must be registered first;
     * the two empty sets and null fill the remaining constructor arguments.
     */
    public static final RegistryObject<VillagerProfession> MAGE = PROFESSIONS.register("mage",
            () -> new VillagerProfession("mage", ModPOI.MAGE_POI.get(), ImmutableSet.of(), ImmutableSet.of(), null));
}
