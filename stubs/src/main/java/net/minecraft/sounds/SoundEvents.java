// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays (ids not known here are named by their field).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    static SoundEvent s(String id) { return new SoundEvent(new ResourceLocation(id)); }
    public static final SoundEvent f_11942_ = s("item.flintandsteel.use");
    public static final SoundEvent f_144245_ = s("f_144245_");
    public static final SoundEvent f_11778_ = s("f_11778_");
    public static final SoundEvent f_11937_ = s("f_11937_");
    public static final SoundEvent f_11770_ = s("f_11770_");
    public static final SoundEvent f_11749_ = s("f_11749_");
    public static final SoundEvent f_11747_ = s("f_11747_");
    public static final SoundEvent f_11714_ = s("f_11714_");
    public static final SoundEvent f_11678_ = s("f_11678_");
}
