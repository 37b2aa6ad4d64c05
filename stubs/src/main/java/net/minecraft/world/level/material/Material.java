// Stand-in for Minecraft's Material: the kinds of block matter the mod and the vanilla blocks use, with their piston reaction.
package net.minecraft.world.level.material;
public class Material {
    public static final Material f_76296_ = new Material(PushReaction.DESTROY), f_76300_ = new Material(PushReaction.DESTROY), f_76305_ = new Material(PushReaction.DESTROY),
        f_76309_ = new Material(PushReaction.DESTROY), f_76274_ = new Material(PushReaction.DESTROY), f_76275_ = solid(), f_76278_ = solid(), f_76279_ = solid(),
        f_76320_ = solid(), f_76272_ = solid(), f_76273_ = solid(), f_76313_ = solid(), f_76314_ = solid(), f_76315_ = solid(), f_164531_ = solid();
    public final PushReaction pushReaction;
    public Material(PushReaction pushReaction) { this.pushReaction = pushReaction; }
    private static Material solid() { return new Material(PushReaction.NORMAL); }
}
