/*
 * A MobEffect subclass that adds no behaviour; its protected constructor allows creation only from
 * this package or subclasses.
 */
package pelvitix.mobEffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class AffinityEffect extends MobEffect {
    protected AffinityEffect(MobEffectCategory mobEffectCategory, int color) {
        super(mobEffectCategory, color);
    }
}
