/*
 * Declares the mod's mob effects in one DeferredRegister under the arkanemagicka namespace: a
 * ConfusionEffect, six affinity effects, six matching resistance effects and a ManaRegenEffect.
 * Each entry is a supplier, so the effect object and its ModAttributes lookup are built only when
 * Forge invokes it during registration, not when the class loads. Every effect except confusion is
 * chained through m_19472_ with a ModAttributes entry, a newly generated UUID string and an
 * ADDITION operation.
 */
package pelvitix.mobEffects;

import pelvitix.mod.ModAttributes;

import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMobEffect {
    /**
     * Registry ids are namespaced, so a path here such as fire_resistance becomes
     * arkanemagicka:fire_resistance and does not collide with a vanilla id of the same path; each
     * RegistryObject below resolves only after these entries are registered.
     */
    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "arkanemagicka");

    /**
     * Typed as RegistryObject<ConfusionEffect> so callers get the concrete class; it is the one
     * entry without an m_19472_ call, and it shares color 0x78368E with the dark entries.
     */
    public static final RegistryObject<ConfusionEffect> CONFUSION = EFFECTS.register("confusion",  () -> (new ConfusionEffect(MobEffectCategory.NEUTRAL, 0x78368E)));


    // AFFINITY EFFECTS
        public static final RegistryObject<MobEffect> WATERAFFINITY = EFFECTS.register("water_affinity", () -> (new AffinityEffect(MobEffectCategory.BENEFICIAL, 0x1CC2E8)
                .m_19472_(ModAttributes.WATERAFFINITY.get(), UUID.randomUUID().toString(), 3, AttributeModifier.Operation.ADDITION)));

        /**
         * Affinity entries differ only in registry name, color and ModAttributes field, all with
         * amount 3; because the attribute .get() runs inside the supplier, that attribute must
         * already be registered when Forge invokes it, and UUID.randomUUID() yields a new id each
         * time the supplier runs.
         */
        public static final RegistryObject<MobEffect> FIREAFFINITY = EFFECTS.register("fire_affinity", () -> (new AffinityEffect(MobEffectCategory.BENEFICIAL, 0xE68043)
                .m_19472_(ModAttributes.FIREAFFINITY.get(), UUID.randomUUID().toString(), 3, AttributeModifier.Operation.ADDITION)));

        public static final RegistryObject<MobEffect> EARTHAFFINITY = EFFECTS.register("earth_affinity", () -> (new AffinityEffect(MobEffectCategory.BENEFICIAL, 0x83C550)
                .m_19472_(ModAttributes.EARTHAFFINITY.get(), UUID.randomUUID().toString(), 3, AttributeModifier.Operation.ADDITION)));

        public static final RegistryObject<MobEffect> AIRAFFINITY = EFFECTS.register("air_affinity", () -> (new AffinityEffect(MobEffectCategory.BENEFICIAL, 0xE3E1B6)
                .m_19472_(ModAttributes.AIRAFFINITY.get(), UUID.randomUUID().toString(), 3, AttributeModifier.Operation.ADDITION)));

        public static final RegistryObject<MobEffect> DARKAFFINITY = EFFECTS.register("dark_affinity", () -> (new AffinityEffect(MobEffectCategory.BENEFICIAL, 0x78368E)
                .m_19472_(ModAttributes.DARKAFFINITY.get(), UUID.randomUUID().toString(), 3, AttributeModifier.Operation.ADDITION)));

        public static final RegistryObject<MobEffect> LIGHTAFFINITY = EFFECTS.register("light_affinity", () -> (new AffinityEffect(MobEffectCategory.BENEFICIAL, 0xECECEC)
                .m_19472_(ModAttributes.LIGHTAFFINITY.get(), UUID.randomUUID().toString(), 3, AttributeModifier.Operation.ADDITION)));


    // AFFINITY RESISTANCE

    public static final RegistryObject<MobEffect> WATERRESISTANCE = EFFECTS.register("water_resistance", () -> (new ResistanceEffect(MobEffectCategory.BENEFICIAL, 0x1CC2E8)
            .m_19472_(ModAttributes.WATERRESISTANCE.get(), UUID.randomUUID().toString(), 3, AttributeModifier.Operation.ADDITION)));

    /**
     * Resistance entries mirror the affinity ones using ResistanceEffect and the resistance
     * attributes, and each element reuses its affinity color, for example fire is 0xE68043 in
     * both.
     */
    public static final RegistryObject<MobEffect> FIRERESISTANCE = EFFECTS.register("fire_resistance", () -> (new ResistanceEffect(MobEffectCategory.BENEFICIAL, 0xE68043)
            .m_19472_(ModAttributes.FIRERESISTANCE.get(), UUID.randomUUID().toString(), 3, AttributeModifier.Operation.ADDITION)));

    public static final RegistryObject<MobEffect> EARTHRESISTANCE = EFFECTS.register("earth_resistance", () -> (new ResistanceEffect(MobEffectCategory.BENEFICIAL, 0x83C550)
            .m_19472_(ModAttributes.EARTHRESISTANCE.get(), UUID.randomUUID().toString(), 3, AttributeModifier.Operation.ADDITION)));

    public static final RegistryObject<MobEffect> AIRRESISTANCE = EFFECTS.register("air_resistance", () -> (new ResistanceEffect(MobEffectCategory.BENEFICIAL, 0xE3E1B6)
            .m_19472_(ModAttributes.AIRRESISTANCE.get(), UUID.randomUUID().toString(), 3, AttributeModifier.Operation.ADDITION)));

    public static final RegistryObject<MobEffect> DARKRESISTANCE = EFFECTS.register("dark_resistance", () -> (new ResistanceEffect(MobEffectCategory.BENEFICIAL, 0x78368E)
            .m_19472_(ModAttributes.DARKRESISTANCE.get(), UUID.randomUUID().toString(), 3, AttributeModifier.Operation.ADDITION)));

    public static final RegistryObject<MobEffect> LIGHTRESISTANCE = EFFECTS.register("light_resistance", () -> (new ResistanceEffect(MobEffectCategory.BENEFICIAL, 0xECECEC)
            .m_19472_(ModAttributes.LIGHTRESISTANCE.get(), UUID.randomUUID().toString(), 3, AttributeModifier.Operation.ADDITION)));

    /**
     * Uses ManaRegenEffect, whose m_6584_ is true for any duration of 1 or more, with an amount of
     * 0.05 instead of 3 against ModAttributes.MANA_REGEN.
     */
    public static final RegistryObject<MobEffect> MANAREGEN = EFFECTS.register("mana_regen", () -> (new ManaRegenEffect(MobEffectCategory.BENEFICIAL, 0x81EFEF)
            .m_19472_(ModAttributes.MANA_REGEN.get(), UUID.randomUUID().toString(), 0.05, AttributeModifier.Operation.ADDITION)));
}
