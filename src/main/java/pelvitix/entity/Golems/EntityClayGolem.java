/*
 * Golem variant that inherits inventory, menu, save and animation handling from
 * AbstractEntityGolem. registerAttributes gives 20 for f_22276_, 2 for f_22281_, 0.3 for f_22279_
 * and 35 for f_22277_, half of EntityAncientGolem's first two values; ModelGolem gives it the clay
 * texture.
 */
package pelvitix.entity.Golems;

import pelvitix.entity.AbstractEntityGolem;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class EntityClayGolem extends AbstractEntityGolem {

    public EntityClayGolem(EntityType<? extends PathfinderMob> type, Level worldIn) {
        super(type, worldIn);
    }

    public static AttributeSupplier.Builder registerAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22281_, 2.0D)
                .m_22268_(Attributes.f_22277_, 35.0D);
    }
}
