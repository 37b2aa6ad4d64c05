// Stand-in for a client particle: position, motion, colour, age and lifetime; ticking moves it and removes it when old.
package net.minecraft.client.particle;
import java.util.Random;
import net.minecraft.client.multiplayer.ClientLevel;
public abstract class Particle {
    protected final ClientLevel f_107208_;
    protected final Random f_107223_ = new Random();
    protected double f_107209_, f_107210_, f_107211_, f_107212_, f_107213_, f_107214_, f_107215_, f_107216_, f_107217_;
    protected boolean f_107219_ = true, f_107220_, f_172259_;
    protected int f_107224_, f_107225_;
    protected float f_107226_, f_107227_ = 1, f_107228_ = 1, f_107229_ = 1, f_107230_ = 1, f_172258_ = 0.98F, f_107221_ = 0.6F, f_107222_ = 1.8F, f_107204_, f_107231_;
    protected Particle(ClientLevel level, double x, double y, double z) {
        f_107208_ = level;
        m_107264_(x, y, z);
        f_107209_ = x;
        f_107210_ = y;
        f_107211_ = z;
        f_107225_ = (int) (4.0F / (f_107223_.nextFloat() * 0.9F + 0.1F));
    }
    protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        this(level, x, y, z);
        // Taken exactly; the real constructor randomizes and rescales the given motion.
        f_107215_ = xd;
        f_107216_ = yd;
        f_107217_ = zd;
    }
    public void m_107264_(double x, double y, double z) {
        f_107212_ = x;
        f_107213_ = y;
        f_107214_ = z;
    }
    protected void m_107250_(float w, float h) {
        f_107221_ = w;
        f_107222_ = h;
    }
    public void m_5989_() {
        f_107209_ = f_107212_;
        f_107210_ = f_107213_;
        f_107211_ = f_107214_;
        if (f_107224_++ >= f_107225_) {
            m_107274_();
            return;
        }
        f_107216_ -= 0.04 * f_107226_;
        // Moves with no block collision and no ground slowdown, unlike the real particle.
        m_107264_(f_107212_ + f_107215_, f_107213_ + f_107216_, f_107214_ + f_107217_);
        f_107215_ *= f_172258_;
        f_107216_ *= f_172258_;
        f_107217_ *= f_172258_;
    }
    public void m_107274_() { f_107220_ = true; }
    public boolean m_107276_() { return !f_107220_; }
    public abstract ParticleRenderType m_7556_();
}
