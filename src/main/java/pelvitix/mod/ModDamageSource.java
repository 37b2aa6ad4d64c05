/*
 * Five DamageSource constants, each built once when the class loads with its own message id, so
 * every use shares one instance per kind.
 */
package pelvitix.mod;

import net.minecraft.world.damagesource.DamageSource;

public class ModDamageSource {

    public static final DamageSource MODMAGIC = new DamageSource("modmagic");
    public static final DamageSource MODFIREMAGIC = new DamageSource("modfiremagic");
    public static final DamageSource MODFREEZEMAGIC = new DamageSource("modfreezemagic");
    public static final DamageSource MODLIGHTMAGIC = new DamageSource("modlightmagic");
    public static final DamageSource MODEARTHMAGIC = new DamageSource("modearthmagic");
}
