/*
 * A MobEffect subclass with no added behaviour; the protected constructor limits creation to this
 * package and subclasses.
 */
package pelvitix.mobEffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ConfusionEffect extends MobEffect {
    protected ConfusionEffect(MobEffectCategory mobEffectCategory, int color) {
        super(mobEffectCategory, color);
    }
}
