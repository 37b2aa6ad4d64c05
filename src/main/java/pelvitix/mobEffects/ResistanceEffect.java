/*
 * A MobEffect subclass adding no behaviour; its protected constructor restricts creation to this
 * package or subclasses.
 */
package pelvitix.mobEffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ResistanceEffect extends MobEffect {
    protected ResistanceEffect(MobEffectCategory mobEffectCategory, int color) {
        super(mobEffectCategory, color);
    }
}
