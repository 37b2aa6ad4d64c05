// Stand-in for Minecraft's Player: inventory, abilities, menu, cooldowns, messages, tick events.
package net.minecraft.world.entity.player;
import com.mojang.authlib.GameProfile;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final GameProfile gameProfile;
    public AbstractContainerMenu f_36096_;
    public final List<Component> messages = new ArrayList<>();
    public boolean creative, spectator;
    public Player(Level level, BlockPos pos, float yRot, GameProfile profile) {
        super(EntityType.f_20532_, level);
        gameProfile = profile;
        m_20084_(profile.getId());
        m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, yRot, 0);
    }
    public GameProfile m_36316_() { return gameProfile; }
    public Component m_7755_() { return new TextComponent(gameProfile.getName()); }
    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }
    public ItemCooldowns m_36335_() { return cooldowns; }
    public boolean m_7500_() { return creative; }
    public boolean m_5833_() { return spectator; }
    public void m_5661_(Component message, boolean actionBar) { show(message); }
    public void m_6352_(Component message, UUID sender) { show(message); }
    /**
     * Messages are stored and printed to standard output; Minecraft's base Player ignores them and
     * leaves delivery to its subclasses.
     */
    protected void show(Component message) {
        messages.add(message);
        System.out.println("[" + gameProfile.getName() + "] " + message.getString());
    }
    protected float m_6380_(Pose pose, EntityDimensions dims) { return pose == Pose.CROUCHING ? 1.27f : pose == Pose.SLEEPING ? 0.2f : 1.62f; }
    public ItemStack m_6844_(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? inventory.m_36056_() : slot == EquipmentSlot.OFFHAND ? inventory.f_35976_.get(0) : inventory.f_35975_.get(slot.m_20749_());
    }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) inventory.f_35974_.set(inventory.f_35977_, stack);
        else if (slot == EquipmentSlot.OFFHAND) inventory.f_35976_.set(0, stack);
        else inventory.f_35975_.set(slot.m_20749_(), stack);
    }
    public Iterable<ItemStack> m_6167_() { return inventory.f_35975_; }
    public void m_5706_(Entity target) {
        ItemStack s = m_21205_();
        // Unlike Minecraft, there is no cooldown scaling, critical hit, sweep, knockback or
        // enchantment bonus; damage is just the attack attribute.
        if (target.m_6469_(net.minecraft.world.damagesource.DamageSource.m_19344_(this), (float) m_21133_(Attributes.f_22281_)) && target instanceof LivingEntity le && !s.m_41619_()) s.m_41720_().m_7579_(s, le, this);
    }
    public InteractionResult m_36157_(Entity e, InteractionHand hand) {
        InteractionResult r = e.m_6096_(this, hand);
        ItemStack s = m_21120_(hand);
        return r != InteractionResult.PASS || s.m_41619_() || !(e instanceof LivingEntity le) ? r : s.m_41720_().m_6880_(s, this, le, hand);
    }
    /**
     * traceItem is ignored here, so no thrower is recorded, and the throw lacks Minecraft's random
     * spread.
     */
    public ItemEntity m_36176_(ItemStack stack, boolean traceItem) {
        if (stack.m_41619_()) return null;
        ItemEntity e = new ItemEntity(f_19853_, m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
        e.m_32010_(40);
        Vec3 look = m_20154_();
        e.m_20334_(look.f_82479_ * 0.3, look.f_82480_ * 0.3 + 0.1, look.f_82481_ * 0.3);
        f_19853_.m_7967_(e);
        return e;
    }
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        cooldowns.m_41518_();
        inventory.m_36068_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
    public void m_8107_() {
        super.m_8107_();
        if (!f_19853_.f_46443_ && !spectator && m_6084_())
            for (Entity e : f_19853_.m_6249_(this, m_142469_().m_82377_(1, 0.5, 1), x -> true)) e.m_6123_(this);
    }
    public void m_7023_(Vec3 motion) {
        // Flight here ignores the fly speed ability, which Minecraft uses to scale flying
        // movement.
        if (!abilities.f_35935_) { super.m_7023_(motion); return; }
        m_6478_(MoverType.SELF, motion);
        Vec3 v = m_20184_();
        m_20334_(v.f_82479_ * 0.91, v.f_82480_ * 0.6, v.f_82481_ * 0.91);
    }
    public boolean m_142535_(float distance, float multiplier, net.minecraft.world.damagesource.DamageSource source) {
        return !abilities.f_35936_ && super.m_142535_(distance, multiplier, source);
    }
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128365_("Inventory", inventory.m_36026_(new net.minecraft.nbt.ListTag()));
        tag.m_128405_("SelectedItemSlot", inventory.f_35977_);
        // Minecraft nests these in an abilities compound; here they sit at the top level, so save
        // data differs.
        tag.m_128379_("flying", abilities.f_35935_);
        tag.m_128379_("mayfly", abilities.f_35936_);
        tag.m_128350_("flySpeed", abilities.m_35942_());
    }
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        inventory.m_36035_(tag.m_128437_("Inventory", 10));
        inventory.f_35977_ = tag.m_128451_("SelectedItemSlot");
        abilities.f_35935_ = tag.m_128471_("flying");
        abilities.f_35936_ = tag.m_128471_("mayfly");
        if (tag.m_128441_("flySpeed")) abilities.m_35943_(tag.m_128457_("flySpeed"));
    }
    public static AttributeSupplier.Builder m_36340_() {
        return m_21183_().m_22268_(Attributes.f_22281_, 1).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22283_);
    }
    public boolean m_6673_(net.minecraft.world.damagesource.DamageSource s) { return super.m_6673_(s) || (creative || abilities.f_35934_) && !s.m_19378_(); }
    public boolean m_36356_(ItemStack stack) { return inventory.m_36054_(stack); }
}
