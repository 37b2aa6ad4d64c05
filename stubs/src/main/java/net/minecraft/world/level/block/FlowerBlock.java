// Stand-in for Minecraft's FlowerBlock: a bush that carries a (suspicious stew) effect and its duration.
package net.minecraft.world.level.block;
import net.minecraft.world.effect.MobEffect;
public class FlowerBlock extends BushBlock {
    public final MobEffect effect;
    public final int duration;
    public FlowerBlock(MobEffect effect, int effectDuration, Properties p) { super(p); this.effect = effect; duration = effectDuration; }
}
