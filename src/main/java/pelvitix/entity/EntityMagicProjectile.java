/*
 * Magic projectile, built on an Arrow-typed entity, that leaves a coloured wisp trail and deals
 * element-based damage. On an entity hit it takes its m_36789_ value, reduces it by the target's
 * resistance from getResistance, and deals it with getDamageSource. Both hooks default to the
 * light element and are what the fire, frost and dark stone subclasses override, so m_5790_ picks
 * the element by dynamic dispatch. Every hit, on an entity or a block, ends with m_146870_.
 */
package pelvitix.entity;

import pelvitix.mod.ColorUtil;
import pelvitix.mod.ModAttributes;
import pelvitix.mod.ModCombatRules;
import pelvitix.mod.ModDamageSource;
import pelvitix.particles.ModParticles;
import pelvitix.particles.Particles;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class EntityMagicProjectile extends AbstractEntityMagicProjectile {

    public EntityMagicProjectile(EntityType<? extends Arrow> type, Level worldIn) {
        super(type, worldIn);
    }

    public EntityMagicProjectile(EntityType<? extends Arrow> type, Level worldIn, int color) {
        super(type, worldIn, color);
    }

    protected Attribute getResistance() {
        return ModAttributes.LIGHTRESISTANCE.get();
    }

    protected DamageSource getDamageSource() {
        return ModDamageSource.MODLIGHTMAGIC;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The trail is only spawned in the branch where f_46443_ is true, one wisp per tick, after
        // super.m_8119_ has run.
        if (this.f_19853_.f_46443_) {
            int color = this.getParticleColor();
            // Each channel from ColorUtil is divided by 255F; for example, channels 255, 128 and 0
            // give r 1.0, g about 0.502 and b 0.0.
            float r = ColorUtil.getRed(color) / 255F, g = ColorUtil.getGreen(color) / 255F, b = ColorUtil.getBlue(color) / 255F;
            // Each wisp gets alpha values 0.75 and 0, scale values 0.25 and 0.0625, a lifetime of
            // 15 and a random offset of 0.0625 on both arguments.
            Particles.create(ModParticles.WISP_PARTICLE)
                    .setAlpha(0.75F, 0)
                    .setScale(0.25F, 0.0625F)
                    .setLifetime(15)
                    .randomOffset(0.0625, 0.0625)
                    .setColor(r, g, b)
                    .spawn(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_());
        }
    }

    @Override
    protected void m_5790_(EntityHitResult hit) {
        Entity target = hit.m_82443_();
        float damage = (float) this.m_36789_();
        // The matching elemental resistance absorbs part of the hit, as armour does.
        if (target instanceof LivingEntity) {
            damage = ModCombatRules.getDamageAfterAbsorb(damage, (float) ((LivingEntity) target).m_21204_().m_22181_(this.getResistance()), 0F);
        }
        // Non-living targets skip the reduction and take the full value, and the damage source
        // comes from the overridable hook, so a subclass's element is applied.
        target.m_6469_(this.getDamageSource(), damage);
        this.m_146870_();
    }

    @Override
    protected void m_8060_(BlockHitResult hit) {
        this.m_146870_();
    }
}
