// Stand-in for Minecraft's Vec3: an immutable 3D vector with plain arithmetic.
package net.minecraft.world.phys;
import net.minecraft.core.BlockPos;
public class Vec3 {
    public static final Vec3 f_82478_ = new Vec3(0, 0, 0);
    public final double f_82479_, f_82480_, f_82481_;
    public Vec3(double x, double y, double z) { f_82479_ = x; f_82480_ = y; f_82481_ = z; }
    public static Vec3 m_82512_(BlockPos p) { return new Vec3(p.m_123341_() + 0.5, p.m_123342_() + 0.5, p.m_123343_() + 0.5); }
    public Vec3 m_82520_(double x, double y, double z) { return new Vec3(f_82479_ + x, f_82480_ + y, f_82481_ + z); }
    public Vec3 m_82542_(double x, double y, double z) { return new Vec3(f_82479_ * x, f_82480_ * y, f_82481_ * z); }
    public double m_82526_(Vec3 v) { return f_82479_ * v.f_82479_ + f_82480_ * v.f_82480_ + f_82481_ * v.f_82481_; }
    public double m_165924_() { return Math.sqrt(f_82479_ * f_82479_ + f_82481_ * f_82481_); }
    public double m_82553_() { return Math.sqrt(m_82556_()); }
    public Vec3 m_82541_() { double l = m_82553_(); return l < 1e-4 ? f_82478_ : new Vec3(f_82479_ / l, f_82480_ / l, f_82481_ / l); }
    public double m_82554_(Vec3 v) { return Math.sqrt(m_82557_(v)); }
    /**
     * Compares with ==, so 0.0 equals -0.0 and NaN never equals itself; Minecraft compares with
     * Double.compare, which gives the opposite in both cases.
     */
    public boolean equals(Object o) { return o instanceof Vec3 v && v.f_82479_ == f_82479_ && v.f_82480_ == f_82480_ && v.f_82481_ == f_82481_; }
    public int hashCode() { return Double.hashCode(f_82479_) * 961 + Double.hashCode(f_82480_) * 31 + Double.hashCode(f_82481_); }
    public String toString() { return "(" + f_82479_ + ", " + f_82480_ + ", " + f_82481_ + ")"; }
    public Vec3 m_82549_(Vec3 v) { return m_82520_(v.f_82479_, v.f_82480_, v.f_82481_); }
    public Vec3 m_82546_(Vec3 v) { return m_82492_(v.f_82479_, v.f_82480_, v.f_82481_); }
    public Vec3 m_82490_(double f) { return m_82542_(f, f, f); }
    public double m_82556_() { return m_82526_(this); }
    public double m_82557_(Vec3 v) { return m_82546_(v).m_82556_(); }
    public Vec3 m_82492_(double x, double y, double z) { return m_82520_(-x, -y, -z); }
}
