// Stand-in for Minecraft's DamageSource: a message id, flags and the causing entity.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.*;
public class DamageSource {
    public static final DamageSource f_19317_ = new DamageSource("outOfWorld").m_19380_().m_19381_();
    /**
     * Has no fire flag here; Minecraft's onFire source is also marked as fire damage.
     */
    public static final DamageSource f_19307_ = new DamageSource("onFire").m_19380_();
    public static final DamageSource f_19315_ = new DamageSource("fall").m_19380_();
    public static final DamageSource f_19318_ = new DamageSource("generic");
    public final String f_19326_;
    private boolean bypassArmor, bypassInvul;
    private final Entity entity;
    public DamageSource(String msgId) { this(msgId, null); }
    public DamageSource(String msgId, Entity entity) { this.f_19326_ = msgId; this.entity = entity; }
    public static DamageSource m_19370_(LivingEntity mob) { return new DamageSource("mob", mob); }
    public static DamageSource m_19344_(net.minecraft.world.entity.player.Player p) { return new DamageSource("player", p); }
    public DamageSource m_19380_() { bypassArmor = true; return this; }
    public DamageSource m_19381_() { bypassInvul = true; return this; }
    public boolean m_19376_() { return bypassArmor; }
    public boolean m_19378_() { return bypassInvul; }
    public Entity m_7639_() { return entity; }
    public String toString() { return "DamageSource (" + f_19326_ + ")"; }
}
