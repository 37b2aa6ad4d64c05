// Stand-in for Minecraft's SoundType: a block's sound set (volume and pitch; sounds do nothing here).
package net.minecraft.world.level.block;
public class SoundType {
    public static final SoundType f_56736_ = new SoundType(1, 1), f_56740_ = new SoundType(1, 1), f_56742_ = new SoundType(1, 1),
        f_56743_ = new SoundType(1, 1.5f), f_56744_ = new SoundType(1, 1), f_154654_ = new SoundType(1, 1), f_154655_ = new SoundType(1, 1),
        f_154656_ = new SoundType(1, 1), f_154657_ = new SoundType(1, 1), f_154658_ = new SoundType(1, 1);
    public final float f_56727_, f_56728_;
    public SoundType(float volume, float pitch) { f_56727_ = volume; f_56728_ = pitch; }
}
