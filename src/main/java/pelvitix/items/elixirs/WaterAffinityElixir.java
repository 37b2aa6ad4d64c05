/*
 * Elixir that supplies the water affinity effect, looked up from ModMobEffect through get()
 * whenever ItemElixir applies it to the drinker.
 */
package pelvitix.items.elixirs;

import pelvitix.mobEffects.ModMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;

public class WaterAffinityElixir extends ItemElixir {
    public WaterAffinityElixir(Item.Properties properties) {
        super(properties);
    }

    @Override
    protected MobEffect getEffect() {
        return ModMobEffect.WATERAFFINITY.get();
    }
}
