// Stand-in for Minecraft's Entity: position, motion, rotation, box, data, caps, movement, save/load.
package net.minecraft.world.entity;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.capabilities.CapabilityProvider;
public abstract class Entity extends CapabilityProvider<Entity> {
    private static final AtomicInteger IDS = new AtomicInteger();
    private final EntityType<?> type;
    private int id = IDS.incrementAndGet();
    public Level f_19853_;
    public final SynchedEntityData f_19804_;
    public final Random f_19796_ = new Random();
    public boolean f_19861_;
    public int f_19797_;
    public double f_19854_, f_19855_, f_19856_;
    public float f_19859_, f_19860_;
    public float f_19793_ = 0.6f;
    public int f_19802_;
    public float f_19789_;
    private Vec3 position = Vec3.f_82478_, deltaMovement = Vec3.f_82478_;
    private float yRot, xRot;
    private AABB bb;
    private Pose pose = Pose.STANDING;
    private UUID uuid = UUID.randomUUID();
    private RemovalReason removalReason;
    private boolean invulnerable, noGravity;
    private int remainingFireTicks;
    public Entity(EntityType<?> type, Level level) {
        super(Entity.class);
        this.type = type;
        this.f_19853_ = level;
        this.f_19804_ = new SynchedEntityData(this);
        m_6034_(0, 0, 0);
        m_8097_();
        gatherCapabilities();
    }
    public EntityType<?> m_6095_() { return type; }
    public int m_142049_() { return id; }
    public UUID m_142081_() { return uuid; }
    public void m_20084_(UUID uuid) { this.uuid = uuid; }
    public SynchedEntityData m_20088_() { return f_19804_; }
    protected void m_8097_() {}
    public void m_7350_(EntityDataAccessor<?> key) {}
    public Level m_183503_() { return f_19853_; }
    public Component m_7755_() { return new TranslatableComponent(type.m_20675_()); }
    public Vec3 m_20182_() { return position; }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    public double m_20227_(double scale) { return m_20186_() + m_20206_() * scale; }
    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
        bb = m_6972_(pose).m_20384_(x, y, z);
    }
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        f_19854_ = x; f_19855_ = y; f_19856_ = z;
        m_146922_(yRot); m_146926_(xRot);
    }
    public BlockPos m_142538_() { return new BlockPos((int) Math.floor(m_20185_()), (int) Math.floor(m_20186_()), (int) Math.floor(m_20189_())); }
    public BlockPos m_20097_() { return new BlockPos((int) Math.floor(m_20185_()), (int) Math.floor(m_20186_() - 0.2), (int) Math.floor(m_20189_())); }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 v) { deltaMovement = v; }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }
    public Vec3 m_20154_() {
        double f = Math.toRadians(xRot), g = Math.toRadians(-yRot);
        return new Vec3(Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f));
    }
    public Pose m_20089_() { return pose; }
    public void m_20124_(Pose pose) { this.pose = pose; m_6034_(m_20185_(), m_20186_(), m_20189_()); }
    public boolean m_6047_() { return pose == Pose.CROUCHING; }
    public Direction m_6350_() { return new Direction[]{Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST}[(int) Math.floor(yRot / 90.0 + 0.5) & 3]; }
    public AABB m_142469_() { return bb; }
    public float m_20205_() { return m_6972_(pose).f_20377_; }
    public float m_20206_() { return m_6972_(pose).f_20378_; }
    protected float m_6380_(Pose pose, EntityDimensions dims) { return dims.f_20378_ * 0.85f; }
    public Vec3 m_146892_() { return new Vec3(m_20185_(), m_20188_(), m_20189_()); }
    public double m_20275_(double x, double y, double z) {
        double dx = m_20185_() - x, dy = m_20186_() - y, dz = m_20189_() - z;
        return dx * dx + dy * dy + dz * dz;
    }
    public float m_20270_(Entity e) { return (float) Math.sqrt(m_20280_(e)); }
    public boolean m_5833_() { return false; }
    public boolean m_6087_() { return false; }
    public boolean m_20068_() { return noGravity; }
    public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }
    public boolean m_20147_() { return invulnerable; }
    public void m_20331_(boolean invulnerable) { this.invulnerable = invulnerable; }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    /**
     * Skips armour fire protection, which in Minecraft shortens the burn for living entities.
     */
    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }
    public boolean m_6060_() { return remainingFireTicks > 0; }
    /**
     * Any fluid, lava included, counts as water here; Minecraft checks water contact over the
     * bounding box.
     */
    public boolean m_20069_() { return !f_19853_.m_6425_(m_142538_()).m_76178_(); }
    public static boolean isSolid(net.minecraft.world.level.LevelAccessor level, BlockPos pos) {
        return !level.m_8055_(pos).m_60795_() && level.m_6425_(pos).m_76178_();
    }
    public void m_6075_() {
        f_19854_ = m_20185_(); f_19855_ = m_20186_(); f_19856_ = m_20189_();
        f_19859_ = yRot; f_19860_ = xRot;
        // Burns regardless of water, lava, fire immunity or client side, all of which Minecraft's
        // tick takes into account.
        if (remainingFireTicks > 0) {
            if (remainingFireTicks % 20 == 0) m_6469_(DamageSource.f_19307_, 1);
            remainingFireTicks--;
        }
        if (f_19802_ > 0) f_19802_--;
        f_19797_++;
    }
    /**
     * Tests only the block at the destination, and only when moving down; Minecraft collides with
     * block shapes on every axis.
     */
    public void m_6478_(MoverType type, Vec3 v) {
        double x = m_20185_() + v.f_82479_, y = m_20186_() + v.f_82480_, z = m_20189_() + v.f_82481_;
        f_19861_ = false;
        if (v.f_82480_ < 0) {
            BlockPos below = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
            if (isSolid(f_19853_, below)) {
                if (f_19789_ > 0) m_142535_(f_19789_, 1, DamageSource.f_19315_);
                f_19789_ = 0;
                y = below.m_123342_() + 1;
                f_19861_ = true;
                m_20334_(deltaMovement.f_82479_, 0, deltaMovement.f_82481_);
            } else f_19789_ -= v.f_82480_;
        }
        m_6034_(x, y, z);
    }
    public boolean m_142535_(float distance, float multiplier, DamageSource source) { return false; }
    protected MovementEmission m_142319_() { return MovementEmission.ALL; }
    public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public void m_6123_(Player player) {}
    public void m_6457_(ServerPlayer player) {}
    public void m_6452_(ServerPlayer player) {}
    public Packet<?> m_5654_() { return new ClientboundAddEntityPacket(this); }
    public void m_142687_(RemovalReason reason) {
        if (removalReason == null) removalReason = reason;
        invalidateCaps();
    }
    public boolean m_146910_() { return removalReason != null; }
    public boolean m_6084_() { return !m_146910_(); }
    protected void m_7378_(CompoundTag tag) {}
    protected void m_7380_(CompoundTag tag) {}
    /**
     * Stores position and UUID as strings and the rotations as separate floats; Minecraft writes
     * double and float lists and a UUID int array, plus motion, fall distance and air.
     */
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128359_("Pos", m_20185_() + "," + m_20186_() + "," + m_20189_());
        tag.m_128350_("YRot", yRot);
        tag.m_128350_("XRot", xRot);
        tag.m_128359_("UUID", uuid.toString());
        tag.m_128379_("Invulnerable", invulnerable);
        tag.m_128379_("NoGravity", noGravity);
        tag.m_128405_("Fire", remainingFireTicks);
        CompoundTag caps = serializeCaps();
        if (caps != null) tag.m_128365_("ForgeCaps", caps);
        m_7380_(tag);
        return tag;
    }
    public void m_20258_(CompoundTag tag) {
        String[] p = tag.m_128461_("Pos").split(",");
        if (p.length == 3) m_6034_(Double.parseDouble(p[0]), Double.parseDouble(p[1]), Double.parseDouble(p[2]));
        yRot = tag.m_128457_("YRot");
        xRot = tag.m_128457_("XRot");
        if (!tag.m_128461_("UUID").isEmpty()) uuid = UUID.fromString(tag.m_128461_("UUID"));
        invulnerable = tag.m_128471_("Invulnerable");
        noGravity = tag.m_128471_("NoGravity");
        remainingFireTicks = tag.m_128451_("Fire");
        if (tag.m_128441_("ForgeCaps")) deserializeCaps(tag.m_128469_("ForgeCaps"));
        m_7378_(tag);
    }
    public enum RemovalReason { KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION }
    public enum MovementEmission { NONE, SOUNDS, EVENTS, ALL }
    public MinecraftServer m_20194_() { return f_19853_.m_142572_(); }
    public Component m_5446_() { return m_7755_(); }
    public void m_146884_(Vec3 pos) { m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }
    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }
    public void m_6001_(double x, double y, double z) { m_20334_(x, y, z); }
    /**
     * Ignores the partial tick, as m_20299_ also does; Minecraft interpolates from the previous
     * rotation and position.
     */
    public Vec3 m_20252_(float partial) { return m_20154_(); }
    public EntityDimensions m_6972_(Pose pose) { return type.m_20680_(); }
    public float m_20192_() { return m_20236_(pose); }
    public double m_20188_() { return m_20186_() + m_20192_(); }
    public Vec3 m_20299_(float partial) { return m_146892_(); }
    public double m_20280_(Entity e) { return m_20275_(e.m_20185_(), e.m_20186_(), e.m_20189_()); }
    /**
     * Only sources flagged to bypass invulnerability get through here; Minecraft also lets damage
     * from a creative-mode player through.
     */
    public boolean m_6673_(DamageSource source) { return m_146910_() || invulnerable && !source.m_19378_(); }
    public void m_8119_() { m_6075_(); }
    public void m_6074_() { m_142687_(RemovalReason.KILLED); }
    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
    public float m_20236_(Pose pose) { return m_6380_(pose, m_6972_(pose)); }
}
