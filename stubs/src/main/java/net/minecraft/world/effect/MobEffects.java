// Stand-in for Minecraft's MobEffects: the vanilla effects the mod names.
package net.minecraft.world.effect;
public class MobEffects {
    public static final MobEffect f_19611_ = reg("night_vision", MobEffectCategory.BENEFICIAL, 2039713);
    public static final MobEffect f_19613_ = reg("weakness", MobEffectCategory.HARMFUL, 4738376);
    private static MobEffect reg(String name, MobEffectCategory c, int color) {
        MobEffect e = new MobEffect(c, color);
        e.setRegistryName("minecraft:" + name);
        net.minecraftforge.registries.ForgeRegistries.MOB_EFFECTS.register(e);
        return e;
    }
}
