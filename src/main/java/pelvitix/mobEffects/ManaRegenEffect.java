/*
 * MobEffect subclass that passes category and color to the parent; m_6584_ returns true whenever
 * duration is 1 or more, ignoring amplifier.
 */
package pelvitix.mobEffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ManaRegenEffect extends MobEffect {
    protected ManaRegenEffect(MobEffectCategory mobEffectCategory, int color) {
        super(mobEffectCategory, color);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return duration >= 1;
    }
}
