// Stand-in for Minecraft's Mob: goals, controls, navigation, target, equipment and spawn hooks.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    public MoveControl f_21342_;
    public JumpControl f_21343_;
    public PathNavigation f_21344_;
    public LookControl f_21365_;
    private final Sensing sensing;
    private final Map<BlockPathTypes, Float> pathfindingMalus = new EnumMap<>(BlockPathTypes.class);
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_}, armor = {ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_};
    private LivingEntity target;
    private boolean aggressive, noAi;
    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        f_21342_ = new MoveControl(this);
        f_21343_ = new JumpControl(this);
        f_21365_ = new LookControl(this);
        f_21344_ = m_6037_(level);
        sensing = new Sensing(this);
        if (level != null && !level.f_46443_) m_8099_();
    }
    protected void m_8099_() {}
    protected PathNavigation m_6037_(Level level) { return new PathNavigation(this, level); }
    public PathNavigation m_21573_() { return f_21344_; }
    public MoveControl m_21566_() { return f_21342_; }
    public JumpControl m_21569_() { return f_21343_; }
    public LookControl m_21563_() { return f_21365_; }
    public Sensing m_21574_() { return sensing; }
    public LivingEntity m_5448_() { return target; }
    public void m_6710_(LivingEntity target) { this.target = target; }
    public boolean m_5912_() { return aggressive; }
    public void m_21561_(boolean aggressive) { this.aggressive = aggressive; }
    public float m_21439_(BlockPathTypes type) { return pathfindingMalus.getOrDefault(type, type.m_77124_()); }
    public void m_21441_(BlockPathTypes type, float malus) { pathfindingMalus.put(type, malus); }
    protected SoundEvent m_7515_() { return null; }
    protected boolean m_8028_() { return false; }
    public void m_21557_(boolean noAi) { this.noAi = noAi; }
    public boolean m_21525_() { return noAi; }
    /**
     * Sensing is never ticked here, unlike Minecraft, which updates it before the goal selectors.
     */
    protected void m_6140_() {
        if (noAi) return;
        f_21346_.m_25373_();
        f_21345_.m_25373_();
        f_21344_.m_7638_();
        m_8024_();
        f_21342_.m_8126_();
        f_21365_.m_8128_();
        f_21343_.m_8124_();
    }
    protected void m_8024_() {}
    public InteractionResult m_6096_(Player player, InteractionHand hand) { return m_6084_() ? m_6071_(player, hand) : InteractionResult.PASS; }
    protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType type, SpawnGroupData data, CompoundTag tag) { return data; }
    protected void m_6851_(DifficultyInstance difficulty) {}
    /**
     * The block below only has to be solid here, while Minecraft asks that block whether the type
     * may spawn on it.
     */
    public static boolean m_21400_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, Random random) {
        return spawnType == MobSpawnType.SPAWNER || isSolid(level, pos.m_7495_());
    }
    public ItemStack m_6844_(EquipmentSlot slot) { return slot.m_20743_() == EquipmentSlot.Type.HAND ? hands[slot.m_20749_()] : armor[slot.m_20749_()]; }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot.m_20743_() == EquipmentSlot.Type.HAND) hands[slot.m_20749_()] = stack;
        else armor[slot.m_20749_()] = stack;
    }
    public Iterable<ItemStack> m_6167_() { return Arrays.asList(armor); }
    public static AttributeSupplier.Builder m_21552_() { return m_21183_().m_22268_(Attributes.f_22277_, 16); }
    /**
     * Only the attack damage attribute is dealt. Unlike Minecraft, no enchantment bonus, knockback
     * or fire aspect applies.
     */
    public boolean m_7327_(Entity target) {
        return target.m_6469_(DamageSource.m_19370_(this), (float) m_21133_(Attributes.f_22281_));
    }
}
