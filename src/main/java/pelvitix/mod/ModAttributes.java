/*
 * Declares the mod's entity attributes through one Forge DeferredRegister under the arkanemagicka
 * namespace: a magic armour value, six elemental affinities, six elemental resistances and a mana
 * regeneration rate. Each entry is a RangedAttribute built lazily by its supplier, so the objects
 * exist only once Forge registration has run, and RegistryObject.get() fails before then. Mana
 * regeneration is the only entry whose default is not zero (0.05, range 0 to 30).
 */
package pelvitix.mod;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModAttributes {

    /**
     * Every attribute below goes through this one register; the namespace string becomes the
     * prefix of each registry name, giving for example arkanemagicka:arkanemagicka.wateraffinity.
     */
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "arkanemagicka");

  /**
   * Unlike the other entries, its path and translation key use a generic.* form and its lower
   * bound is 0 rather than -30, so a value pushed below zero is clamped to 0 while one above 30 is
   * clamped to 30.
   */
  public static final RegistryObject<Attribute> MAGICARMOR = ATTRIBUTES.register("generic.magicarmor", () ->
       (new RangedAttribute("attribute.name.generic.magicarmor", 0.0D, 0.0D, 30.0D)).m_22084_(true));

    ////////////////////////////// Elemental Affinity ////////////////////////////
    public static final RegistryObject<Attribute> WATERAFFINITY = ATTRIBUTES.register("arkanemagicka.wateraffinity", () ->
            new RangedAttribute("attribute.arkanemagicka.wateraffinity", 0.0D, -30.0D, 30.0D).m_22084_(true));
    /**
     * Each affinity, water included, shares the range -30 to 30 around a default of 0, so
     * modifiers can drive it negative; a total of -45, for example, is clamped to -30.
     */
    public static final RegistryObject<Attribute> AIRAFFINITY = ATTRIBUTES.register("arkanemagicka.airaffinity", () ->
            new RangedAttribute("attribute.arkanemagicka.airaffinity", 0.0D, -30.0D, 30.0D).m_22084_(true));
    public static final RegistryObject<Attribute> EARTHAFFINITY = ATTRIBUTES.register("arkanemagicka.earthaffinity", () ->
            new RangedAttribute("attribute.arkanemagicka.earthaffinity", 0.0D, -30.0D, 30.0D).m_22084_(true));
    public static final RegistryObject<Attribute> LIGHTAFFINITY = ATTRIBUTES.register("arkanemagicka.lightaffinity", () ->
            new RangedAttribute("attribute.arkanemagicka.lightaffinity", 0.0D, -30.0D, 30.0D).m_22084_(true));
    public static final RegistryObject<Attribute> FIREAFFINITY = ATTRIBUTES.register("arkanemagicka.fireaffinity", () ->
            new RangedAttribute("attribute.arkanemagicka.fireaffinity", 0.0D, -30.0D, 30.0D).m_22084_(true));
    public static final RegistryObject<Attribute> DARKAFFINITY = ATTRIBUTES.register("arkanemagicka.darkaffinity", () ->
            new RangedAttribute("attribute.arkanemagicka.darkaffinity", 0.0D, -30.0D, 30.0D).m_22084_(true));

    ////////////////////////////// Elemental Resistance ////////////////////////////
    public static final RegistryObject<Attribute> WATERRESISTANCE = ATTRIBUTES.register("arkanemagicka.waterresistance", () ->
            new RangedAttribute("attribute.arkanemagicka.waterresistance", 0.0D, -30.0D, 30.0D).m_22084_(true));
    /**
     * The resistances copy the affinity bounds exactly, so changing one range means editing each
     * entry on its own.
     */
    public static final RegistryObject<Attribute> AIRRESISTANCE = ATTRIBUTES.register("arkanemagicka.airresistance", () ->
            new RangedAttribute("attribute.arkanemagicka.airresistance", 0.0D, -30.0D, 30.0D).m_22084_(true));
    public static final RegistryObject<Attribute> EARTHRESISTANCE = ATTRIBUTES.register("arkanemagicka.earthresistance", () ->
            new RangedAttribute("attribute.arkanemagicka.earthresistance", 0.0D, -30.0D, 30.0D).m_22084_(true));
    public static final RegistryObject<Attribute> LIGHTRESISTANCE = ATTRIBUTES.register("arkanemagicka.lightresistance", () ->
            new RangedAttribute("attribute.arkanemagicka.lightresistance", 0.0D, -30.0D, 30.0D).m_22084_(true));
    public static final RegistryObject<Attribute> FIRERESISTANCE = ATTRIBUTES.register("arkanemagicka.fireresistance", () ->
            new RangedAttribute("attribute.arkanemagicka.fireresistance", 0.0D, -30.0D, 30.0D).m_22084_(true));
    public static final RegistryObject<Attribute> DARKRESISTANCE = ATTRIBUTES.register("arkanemagicka.darkresistance", () ->
            new RangedAttribute("attribute.arkanemagicka.darkresistance", 0.0D, -30.0D, 30.0D).m_22084_(true));

    ////////////////////////////// Mana ////////////////////////////
    public static final RegistryObject<Attribute> MANA_REGEN = ATTRIBUTES.register("arkanemagicka.mana_regen", () ->
            new RangedAttribute("attribute.arkanemagicka.mana_regen", 0.05, 0.0, 30.0D).m_22084_(true));

}
