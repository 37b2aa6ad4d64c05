// Stand-in for Minecraft's FlyingMoveControl: flies straight to the wanted position.
package net.minecraft.world.entity.ai.control;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
public class FlyingMoveControl extends MoveControl {
    private final boolean hoversInPlace;
    /**
     * maxTurn is ignored and yaw snaps at once. Minecraft turns gradually and sets movement speed
     * rather than velocity.
     */
    public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) { super(mob); this.hoversInPlace = hoversInPlace; }
    public void m_8126_() {
        if (!wanted) {
            if (!hoversInPlace) f_24974_.m_20242_(false);
            return;
        }
        wanted = false;
        f_24974_.m_20242_(true);
        double dx = f_24975_ - f_24974_.m_20185_(), dy = f_24976_ - f_24974_.m_20186_(), dz = f_24977_ - f_24974_.m_20189_(), d = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (d < 1e-4) return;
        if (dx * dx + dz * dz > 1e-6) f_24974_.m_146922_((float) Math.toDegrees(Math.atan2(dz, dx)) - 90);
        double s = Math.min(f_24978_ * f_24974_.m_21133_(f_24974_.f_19861_ ? Attributes.f_22279_ : Attributes.f_22280_), d);
        f_24974_.m_20334_(dx / d * s, dy / d * s, dz / d * s);
    }
}
