// Stand-in for Minecraft's MoveControl: walks straight to a wanted position.
package net.minecraft.world.entity.ai.control;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
public class MoveControl {
    protected final Mob f_24974_;
    protected double f_24975_, f_24976_, f_24977_, f_24978_;
    protected boolean wanted;
    public MoveControl(Mob mob) { this.f_24974_ = mob; }
    public boolean m_24995_() { return wanted; }
    public double m_24999_() { return f_24978_; }
    public double m_25000_() { return f_24975_; }
    public double m_25001_() { return f_24976_; }
    public double m_25002_() { return f_24977_; }
    public void m_6849_(double x, double y, double z, double speed) {
        f_24975_ = x; f_24976_ = y; f_24977_ = z; f_24978_ = speed;
        wanted = true;
    }
    protected double step() { return f_24978_ * f_24974_.m_21133_(Attributes.f_22279_); }
    /**
     * Yaw snaps and velocity is set directly here. Minecraft turns at most 90 degrees a tick and
     * moves the mob through its speed and forward input.
     */
    public void m_8126_() {
        if (!wanted) return;
        wanted = false;
        double dx = f_24975_ - f_24974_.m_20185_(), dz = f_24977_ - f_24974_.m_20189_(), d = Math.sqrt(dx * dx + dz * dz);
        if (d < 1e-4) return;
        f_24974_.m_146922_((float) Math.toDegrees(Math.atan2(dz, dx)) - 90);
        double s = Math.min(step(), d);
        f_24974_.m_20334_(dx / d * s, f_24974_.m_20184_().f_82480_, dz / d * s);
        if (f_24976_ > f_24974_.m_20186_() + 0.5 && f_24974_.f_19861_) f_24974_.m_21569_().m_24901_();
    }
}
