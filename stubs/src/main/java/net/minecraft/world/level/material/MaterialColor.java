// Stand-in for Minecraft's MaterialColor: a map colour.
package net.minecraft.world.level.material;
public class MaterialColor {
    public static final MaterialColor f_76422_ = new MaterialColor(24, 0x7F3FB2);
    public final int f_76396_, f_76395_;
    public MaterialColor(int id, int col) { f_76396_ = id; f_76395_ = col; }
}
