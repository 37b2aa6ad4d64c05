// Stand-in for Minecraft's LivingEntity: health, attributes, effects, equipment, hurt/death, physics.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.registries.ForgeRegistries;
public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private float lastHurt;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    private BlockPos sleepingPos;
    public boolean f_20890_, f_20899_, f_20911_;
    public float f_20883_, f_20885_;
    public int f_20919_, f_20916_;
    public InteractionHand f_20912_, useHand;
    protected ItemStack f_20935_ = ItemStack.f_41583_;
    protected int f_20936_;
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
        health = m_21233_();
    }
    public AttributeMap m_21204_() { return attributes; }
    public float m_21223_() { return health; }
    public void m_21153_(float h) { health = Math.max(0, Math.min(m_21233_(), h)); }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public boolean m_21224_() { return health <= 0; }
    public boolean m_6084_() { return !m_146910_() && health > 0; }
    public boolean m_6087_() { return !m_146910_(); }
    public MobType m_6336_() { return MobType.f_21640_; }
    public void m_5634_(float amount) {
        amount = ForgeEventFactory.onLivingHeal(this, amount);
        if (amount > 0 && health > 0) m_21153_(health + amount);
    }
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_6673_(source) || f_19853_.f_46443_ || m_21224_()) return false;
        if (f_19802_ > 10) {
            if (amount <= lastHurt) return false;
            m_6475_(source, amount - lastHurt);
            lastHurt = amount;
        } else {
            lastHurt = amount;
            f_19802_ = 20;
            f_20916_ = 10;
            m_6475_(source, amount);
        }
        Entity attacker = source.m_7639_();
        if (attacker instanceof LivingEntity le) m_6703_(le);
        if (attacker != null) m_147240_(0.4, attacker.m_20185_() - m_20185_(), attacker.m_20189_() - m_20189_());
        if (m_21224_()) m_6667_(source);
        return true;
    }
    /**
     * Only armor and toughness reduce damage here. Unlike Minecraft, absorption, the Resistance
     * effect and protection enchantments are ignored, armor takes no wear and no Forge hurt events
     * fire.
     */
    protected void m_6475_(DamageSource source, float amount) {
        if (m_6673_(source)) return;
        if (!source.m_19376_()) {
            float armor = (float) m_21133_(Attributes.f_22284_), tough = (float) m_21133_(Attributes.f_22285_);
            float f = 2 + tough / 4, g = Math.max(armor * 0.2f, Math.min(20, armor - amount / f));
            amount *= 1 - g / 25;
        }
        if (amount != 0) m_21153_(health - amount);
    }
    /**
     * Unlike Minecraft, no Forge knockback event fires here. A zero horizontal offset also returns
     * early, while Minecraft still halves the velocity in that case.
     */
    public void m_147240_(double strength, double x, double z) {
        strength *= 1 - m_21133_(Attributes.f_22278_);
        double len = Math.sqrt(x * x + z * z);
        if (strength <= 0 || len < 1e-5) return;
        Vec3 v = m_20184_();
        m_20334_(v.f_82479_ / 2 - x / len * strength, f_19861_ ? Math.min(0.4, v.f_82480_ / 2 + strength) : v.f_82480_, v.f_82481_ / 2 - z / len * strength);
    }
    /**
     * Jump Boost is not subtracted from the fall here, unlike Minecraft, and no landing sound
     * plays.
     */
    public boolean m_142535_(float distance, float multiplier, DamageSource source) {
        int d = (int) Math.ceil((distance - 3) * multiplier);
        return d > 0 && m_6469_(source, d);
    }
    /**
     * Unlike Minecraft, no Forge death event fires and no loot table drops. Only the custom-drop
     * hook runs, always with looting 0 and recentlyHit true.
     */
    public void m_6667_(DamageSource source) {
        if (m_146910_() || f_20890_) return;
        f_20890_ = true;
        if (!f_19853_.f_46443_) m_7472_(source, 0, true);
    }
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {}
    protected void m_6153_() {
        if (++f_20919_ >= 20 && !f_19853_.f_46443_) m_142687_(RemovalReason.KILLED);
    }
    public LivingEntity m_21188_() { return lastHurtByMob; }
    public int m_21213_() { return lastHurtByMobTimestamp; }
    public void m_6703_(LivingEntity e) { lastHurtByMob = e; lastHurtByMobTimestamp = f_19797_; }
    public boolean m_7292_(MobEffectInstance inst) {
        MobEffect e = inst.m_19544_();
        MobEffectInstance old = effects.get(e);
        if (old == null) {
            effects.put(e, inst);
            e.m_6385_(this, attributes, inst.m_19564_());
            return true;
        }
        int amp = old.m_19564_();
        if (!old.m_19558_(inst)) return false;
        e.m_6386_(this, attributes, amp);
        e.m_6385_(this, attributes, old.m_19564_());
        return true;
    }
    public boolean m_21023_(MobEffect e) { return effects.containsKey(e); }
    public MobEffectInstance m_21124_(MobEffect e) { return effects.get(e); }
    public Collection<MobEffectInstance> m_21220_() { return effects.values(); }
    public boolean m_21195_(MobEffect e) {
        MobEffectInstance i = effects.remove(e);
        if (i != null) e.m_6386_(this, attributes, i.m_19564_());
        return i != null;
    }
    public abstract ItemStack m_6844_(EquipmentSlot slot);
    public abstract void m_8061_(EquipmentSlot slot, ItemStack stack);
    public abstract Iterable<ItemStack> m_6167_();
    public void m_6674_(InteractionHand hand) { f_20911_ = true; f_20912_ = hand; }
    public void m_6672_(InteractionHand hand) {
        ItemStack s = m_21120_(hand);
        if (s.m_41619_() || !f_20935_.m_41619_()) return;
        f_20935_ = s;
        f_20936_ = s.m_41720_().m_8105_(s);
        useHand = hand;
    }
    private void updateUsingItem() {
        if (f_20935_.m_41619_()) return;
        ItemStack s = m_21120_(useHand);
        if (s != f_20935_) f_20935_ = ItemStack.f_41583_;
        else if (--f_20936_ <= 0) {
            f_20935_ = ItemStack.f_41583_;
            ItemStack r = s.m_41720_().m_5922_(s, f_19853_, this);
            if (r != s) m_21008_(useHand, r);
        }
    }
    public void m_7938_(Entity e, int count) {}
    public void m_6862_(boolean jumping) { f_20899_ = jumping; }
    public boolean m_5803_() { return sleepingPos != null; }
    public void m_5802_(BlockPos pos) { sleepingPos = pos; m_20124_(Pose.SLEEPING); m_6034_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.6875, pos.m_123343_() + 0.5); }
    public void m_5796_() { sleepingPos = null; m_20124_(Pose.STANDING); }
    /**
     * Blocks are sampled every quarter block with a plain solidity test, where Minecraft casts a
     * collision ray through the level.
     */
    public boolean m_142582_(Entity e) {
        Vec3 a = m_146892_(), b = e.m_146892_();
        double d = Math.sqrt(m_20275_(e.m_20185_(), e.m_20186_() + e.m_20192_() - m_20192_(), e.m_20189_()));
        if (d > 128) return false;
        for (double t = 0; t < d; t += 0.25) {
            double k = t / d;
            BlockPos p = new BlockPos((int) Math.floor(a.f_82479_ + (b.f_82479_ - a.f_82479_) * k), (int) Math.floor(a.f_82480_ + (b.f_82480_ - a.f_82480_) * k), (int) Math.floor(a.f_82481_ + (b.f_82481_ - a.f_82481_) * k));
            if (isSolid(f_19853_, p)) return false;
        }
        return true;
    }
    public void m_8119_() {
        super.m_8119_();
        if (f_20916_ > 0) f_20916_--;
        if (m_21224_()) m_6153_();
        for (MobEffectInstance i : new ArrayList<>(effects.values())) if (!i.m_19552_(this) && effects.get(i.m_19544_()) == i) m_21195_(i.m_19544_());
        updateUsingItem();
        equipmentChanges();
        m_8107_();
    }
    private void equipmentChanges() {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack now = m_6844_(slot), last = lastEquipment.getOrDefault(slot, ItemStack.f_41583_);
            if (now.m_41619_() && last.m_41619_() || ItemStack.m_150942_(last, now) && last.m_41613_() == now.m_41613_()) continue;
            if (!last.m_41619_()) attributes.m_22161_(last.m_41720_().getAttributeModifiers(slot, last));
            if (!now.m_41619_()) attributes.m_22178_(now.m_41720_().getAttributeModifiers(slot, now));
            lastEquipment.put(slot, now.m_41777_());
        }
    }
    public void m_8107_() {
        if (!f_19853_.f_46443_ && !m_21224_()) m_6140_();
        if (f_20899_ && f_19861_) m_6135_();
        m_7023_(m_20184_());
    }
    protected void m_6140_() {}
    /**
     * Jump Boost and block jump factors are ignored here, so the upward speed is always 0.42.
     */
    protected void m_6135_() { Vec3 v = m_20184_(); m_20334_(v.f_82479_, 0.42, v.f_82481_); }
    /**
     * Ground drag is fixed at 0.546 whatever the block, and no movement input is applied.
     * Minecraft uses the block's friction times 0.91.
     */
    public void m_7023_(Vec3 motion) {
        m_6478_(MoverType.SELF, motion);
        Vec3 v = m_20184_();
        double drag = f_19861_ ? 0.546 : 0.91;
        m_20334_(v.f_82479_ * drag, m_20068_() ? v.f_82480_ * 0.98 : (v.f_82480_ - 0.08) * 0.98, v.f_82481_ * drag);
    }
    /**
     * Effects are saved with their registry name as a string under Id, unlike Minecraft, which
     * stores a numeric id.
     */
    protected void m_7380_(CompoundTag tag) {
        tag.m_128350_("Health", health);
        ListTag list = new ListTag();
        for (MobEffectInstance i : effects.values()) {
            CompoundTag t = new CompoundTag();
            t.m_128359_("Id", String.valueOf(i.m_19544_().getRegistryName()));
            t.m_128405_("Duration", i.m_19557_());
            t.m_128405_("Amplifier", i.m_19564_());
            list.add(t);
        }
        tag.m_128365_("ActiveEffects", list);
    }
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Health")) health = tag.m_128457_("Health");
        ListTag list = tag.m_128437_("ActiveEffects", 10);
        for (int n = 0; n < list.size(); n++) {
            CompoundTag t = list.m_128728_(n);
            MobEffect e = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(t.m_128461_("Id")));
            if (e != null) m_7292_(new MobEffectInstance(e, t.m_128451_("Duration"), t.m_128451_("Amplifier")));
        }
    }
    public AttributeInstance m_21051_(Attribute a) { return attributes.m_22146_(a); }
    public double m_21133_(Attribute a) { return attributes.m_22181_(a); }
    public void m_6074_() { m_6469_(DamageSource.f_19317_, Float.MAX_VALUE); }
    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
    public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }
    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
    }
}
