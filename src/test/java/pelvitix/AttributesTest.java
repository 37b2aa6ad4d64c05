/*
 * Checks default attribute sets: each listed mod type must have one with a positive value for the
 * checked base attribute, and each living type in the entity registry must accept the 13 mod
 * attributes. MANA_REGEN must be present only on EntityType.f_20532_. The ender fish is also
 * spawned to check its resistances.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import pelvitix.entity.EntityInit;
import pelvitix.mod.ModAttributes;

// A2: base attributes of the mod's entities, the 13 mod attributes on every living type, MANA_REGEN on players,
// the ender fish's light and dark resistances.
class AttributesTest extends GameTest {
    @Test
    void everyLivingTypeCarriesTheModAttributes() {
        for (EntityType<?> t : List.of(EntityInit.ANCIENTGOLEM.get(), EntityInit.CLAYGOLEM.get(), EntityInit.MAGE.get(), EntityInit.DARKSTONEGOLEMBOSS.get(),
                EntityInit.AMBERBEETLE.get(), EntityInit.AMBERGOLEM.get(), EntityInit.FAIRY.get(), EntityInit.SKELETONBOSS.get(), EntityInit.METHORBOSSCRYSTAL.get(),
                EntityInit.METHORBOSSRAYCRYSTAL.get(), EntityInit.GLUTTONOUSCHEST.get(), EntityInit.ENDERFISH.get()))
            assertTrue(DefaultAttributes.m_22301_(t) && DefaultAttributes.m_22297_(cast(t)).m_22245_(Attributes.f_22276_) > 0, t.toString());
        // Collects every mod attribute except MANA_REGEN; pinning the count at 13 makes the test
        // fail if an attribute is added or dropped.
        List<Attribute> mod = ModAttributes.ATTRIBUTES.getEntries().stream().map(RegistryObject::get).filter(a -> a != ModAttributes.MANA_REGEN.get()).toList();
        assertEquals(13, mod.size());
        int living = 0;
        for (EntityType<?> t : ForgeRegistries.ENTITIES.getValues()) {
            if (!DefaultAttributes.m_22301_(t)) continue;
            living++;
            // Reading each value is the check itself, since m_22245_ throws
            // IllegalArgumentException for an attribute the set lacks, as has relies on.
            for (Attribute a : mod) DefaultAttributes.m_22297_(cast(t)).m_22245_(a);
            assertEquals(t == EntityType.f_20532_, has(t, ModAttributes.MANA_REGEN.get()), t.toString());
        }
        // More than 12 means the loop reached living types beyond the 12 listed mod ones.
        assertTrue(living > 12);
        assertEquals(0.05, player().m_21133_(ModAttributes.MANA_REGEN.get()), 1e-9);

        // A fish created in the level takes its values from its default attribute set.
        LivingEntity fish = EntityInit.ENDERFISH.get().m_20615_(level());
        assertEquals(-15, fish.m_21133_(ModAttributes.LIGHTRESISTANCE.get()));
        assertEquals(15, fish.m_21133_(ModAttributes.DARKRESISTANCE.get()));
        assertEquals(0, fish.m_21133_(ModAttributes.FIRERESISTANCE.get()));
    }

    @SuppressWarnings("unchecked")
    static EntityType<? extends LivingEntity> cast(EntityType<?> t) { return (EntityType<? extends LivingEntity>) t; }

    static boolean has(EntityType<?> t, Attribute a) {
        try { DefaultAttributes.m_22297_(cast(t)).m_22245_(a); return true; } catch (IllegalArgumentException e) { return false; }
    }
}
