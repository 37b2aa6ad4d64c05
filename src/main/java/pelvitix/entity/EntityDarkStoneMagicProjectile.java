/*
 * Magic projectile variant whose entity hits are reduced by the target's EARTHRESISTANCE and dealt
 * as ModDamageSource.MODEARTHMAGIC. Flight, particles and hit handling all come from
 * EntityMagicProjectile, which calls these two overrides when it applies damage.
 */
package pelvitix.entity;

import pelvitix.mod.ModAttributes;
import pelvitix.mod.ModDamageSource;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;

public class EntityDarkStoneMagicProjectile extends EntityMagicProjectile {

    public EntityDarkStoneMagicProjectile(EntityType<? extends Arrow> type, Level worldIn) {
        super(type, worldIn);
    }

    public EntityDarkStoneMagicProjectile(EntityType<? extends Arrow> type, Level worldIn, int color) {
        super(type, worldIn, color);
    }

    /**
     * Despite the dark stone name, both the resistance and the damage source chosen here are the
     * earth ones.
     */
    @Override
    protected Attribute getResistance() {
        return ModAttributes.EARTHRESISTANCE.get();
    }

    @Override
    protected DamageSource getDamageSource() {
        return ModDamageSource.MODEARTHMAGIC;
    }
}
