/*
 * A hostile spellcasting mob that spawns holding one of three wands, each preloaded with a
 * matching scroll, and then shoots that wand's selected spell at its target. Two synced ints carry
 * state to clients. STATE is set to 1 by the inner ShootGoal when it fires and back to 0 halfway
 * through the cooldown, and it gates the attack animation. TEXTURE is rolled once at spawn, saved
 * under "textid" and mapped to one of six skins. ShootGoal only activates while the main-hand item
 * is an ItemWand, so the equipment chosen in m_6851_ is what enables shooting.
 */
package pelvitix.entity;

import pelvitix.items.ItemWand;
import pelvitix.items.ModItems;
import pelvitix.items.Scrolls.FireShootScroll;
import pelvitix.items.Scrolls.FrostShootScroll;
import pelvitix.items.Scrolls.SparkShootScroll;
import pelvitix.spells.AbstractSpell;
import pelvitix.spells.InitSpells;

import java.util.EnumSet;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class MageEntity extends Monster implements
        IAnimatable {
    /**
     * Both accessors hold an int registered against this class; m_8097_ defines each as 0 before
     * any getter can read them.
     */
    protected static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(MageEntity.class, EntityDataSerializers.f_135028_);
    protected static final EntityDataAccessor<Integer> TEXTURE = SynchedEntityData.m_135353_(MageEntity.class, EntityDataSerializers.f_135028_);

    public MageEntity(EntityType<? extends Monster> type, Level worldIn) {
        super(type, worldIn);
    }

    public ItemStack getFavortiteFood() {
        return null;
    }

    @Override
    protected void m_8099_() {
        // Goals in f_21345_ are added with a priority, lower numbers first; ShootGoal at 1 claims
        // MOVE and LOOK, so later goals needing those controls wait while it runs.
        this.f_21345_.m_25352_(0, new FloatGoal(this));

        this.f_21345_.m_25352_(1, new ShootGoal(this,0.5,30f,30));
        this.f_21345_.m_25352_(8, new WaterAvoidingRandomStrollGoal(this, 0.4D));
        this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this));
        // Retaliating against whoever hurt the mage outranks seeking the nearest player, and
        // whichever target is set is the one ShootGoal reads.
        this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this, new Class[0])));
        this.f_21346_.m_25352_(2, (new NearestAttackableTargetGoal(this, Player.class, true)));
        this.f_21345_.m_25352_(11, new LookAtPlayerGoal(this, Player.class, 8.0F));
    }

    /**
     * Maps the synced texture index to a skin: 0 through 4 pick mage to mage5, while 5 and any
     * other value, such as an out-of-range number loaded from NBT, fall through to mage6.
     */
    public ResourceLocation getTextureLocation() {
        if (this.getTexture() == 0){
            return new ResourceLocation("arkanemagicka:textures/entity/mage.png");
        }
        if (this.getTexture() == 1){
            return new ResourceLocation("arkanemagicka:textures/entity/mage2.png");
        }
        if (this.getTexture() == 2){
            return new ResourceLocation("arkanemagicka:textures/entity/mage3.png");
        }
        if (this.getTexture() == 3){
            return new ResourceLocation("arkanemagicka:textures/entity/mage4.png");
        }
        if (this.getTexture() == 4){
            return new ResourceLocation("arkanemagicka:textures/entity/mage5.png");
        }
        return new ResourceLocation("arkanemagicka:textures/entity/mage6.png");
    }


    @Override
    protected boolean m_8028_() {
        return super.m_8028_();
    }


    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {

    }

    /**
     * Picks one of three wand setups at random; nextInt(3) only yields 0, 1 or 2, so the
     * empty-stack start value is always replaced. Each branch stores a scroll in the new wand with
     * addSpell and then selects that scroll's spell id with setSpell. ShootGoal later resolves the
     * selected spell through ItemWand.getSpell and InitSpells.find, and does not fire if that
     * lookup gives null.
     */
    @Override
    protected void m_6851_(DifficultyInstance difficulty) {
        ItemStack itemStack = ItemStack.f_41583_;
        Random random = new Random();
        int rnd = random.nextInt((3));
        if (rnd == 0){
            itemStack = new ItemStack(ModItems.FIRE_IRON_WAND.get());
            ItemWand.addSpell(itemStack,new ItemStack(ModItems.FIRESHOOT.get()));
            ItemWand.setSpell(itemStack, ((FireShootScroll) ModItems.FIRESHOOT.get()).getSpellId());
        } else if (rnd == 1){
            itemStack = new ItemStack(ModItems.LIGHT_IRON_WAND.get());
            ItemWand.addSpell(itemStack,new ItemStack(ModItems.SPARKSHOOT.get()));
            ItemWand.setSpell(itemStack, ((SparkShootScroll) ModItems.SPARKSHOOT.get()).getSpellId());
        } else if (rnd == 2){
            itemStack = new ItemStack(ModItems.WATER_IRON_WAND.get());
            ItemWand.addSpell(itemStack,new ItemStack(ModItems.FROSTSHOOT.get()));
            ItemWand.setSpell(itemStack, ((FrostShootScroll) ModItems.FROSTSHOOT.get()).getSpellId());
        }


        // Equipping the wand in the main hand is what lets ShootGoal's entry check pass at all.
        this.m_8061_(EquipmentSlot.MAINHAND, itemStack);
    }
    public int getAttackingState() {
        return this.f_19804_.m_135370_(STATE);
    }
    public int getTexture() {
        return this.f_19804_.m_135370_(TEXTURE);
    }

    /**
     * Written on the server by ShootGoal; the synced value drives attackAnimationPredicate on
     * clients.
     */
    public void setAttackingState(int state) {
        this.f_19804_.m_135381_(STATE, Integer.valueOf(state));
    }

    /**
     * Runs when the mob spawns: it equips the wand and rolls the texture, and nextInt(6) gives 0
     * to 5, so each of the six skins in getTextureLocation can appear. The incoming spawnData is
     * handed back unchanged.
     */
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        m_6851_(difficulty);
        this.f_19804_.m_135381_(TEXTURE,this.f_19796_.nextInt(6));
        return spawnData;
    }

    @Override
    public double m_21133_(Attribute attribute) {
        return super.m_21133_(attribute);
    }

    /**
     * Defines both synced values as 0 after the parent's data, so a freshly built mage starts idle
     * with the first skin until spawn logic or loaded NBT overrides TEXTURE.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(STATE, 0);
        this.f_19804_.m_135372_(TEXTURE, 0);

    }

    /**
     * Only the texture index is persisted; STATE is not saved, so after a reload it comes back as
     * its defined value of 0.
     */
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("textid", this.f_19804_.m_135370_(TEXTURE));
    }

    /**
     * Restores the skin from "textid"; a tag without that key reads as 0, which is the first skin.
     */
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.f_19804_.m_135381_(TEXTURE, compound.m_128451_("textid"));
    }

    /**
     * Two separate controllers let the run and attack animations play at the same time; each is
     * polled through its own predicate with a one-tick transition.
     */
    @Override
    public void registerControllers(AnimationData animationData) {
        animationData.addAnimationController(new AnimationController(this, "walkController", 1,
                this::animationPredicate));
        animationData.addAnimationController(new AnimationController(this, "attackController", 1,
                this::attackAnimationPredicate));
    }

    /**
     * Four base attribute values layered on the default mob attribute set, used when the entity
     * type's attributes are registered.
     */
    public static AttributeSupplier.Builder registerAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.5D)
                .m_22268_(Attributes.f_22281_, 1.0D)
                .m_22268_(Attributes.f_22277_, 35D);
    }

    /**
     * Loops the run animation whenever the animation event reports movement, and stops this
     * controller otherwise.
     */
    private PlayState animationPredicate(AnimationEvent event) {

        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.modelmage.run"));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }
    private PlayState attackAnimationPredicate(AnimationEvent event) {

        // The attack animation plays only while STATE is 1, which ShootGoal holds from a shot
        // until the countdown reaches half, and only while none of the three dying checks on this
        // entity holds.
        if (this.f_19804_.m_135370_(STATE) == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.modelmage.attack"));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    /**
     * One factory per entity instance, handed to GeckoLib through getFactory.
     */
    AnimationFactory manager = new AnimationFactory(this);

    @Override
    public AnimationFactory getFactory() {
        return this.manager;
    }


    /**
     * Ranged attack goal. It walks toward the target until the target is in range and has been
     * visible for 20 straight ticks, then stands and fires the wand's selected spell each time its
     * cooldown counts down to zero.
     */
    class ShootGoal extends Goal {
        private final MageEntity mob;
        private LivingEntity target;
        /**
         * Starts at -1, so the first tick decrements it to -2, takes the negative branch and loads
         * baseCooldown rather than firing at once.
         */
        private int cooldown = -1;
        private final int baseCooldown;
        private int continuousSpellTimer;
        private final double speed;
        private int seeTime;
        private final float maxAttackDistance;
        public ShootGoal(MageEntity mob, double speed, float maxDistance, int baseCooldown) {
            this.mob = mob;
            this.baseCooldown = baseCooldown;
            this.speed = speed;
            // Stored squared so it compares directly with squared distances: a maxDistance of 30
            // becomes 900.
            this.maxAttackDistance = maxDistance * maxDistance;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Flag.LOOK));
        }

        /**
         * Keeps running while the entry check still passes or while navigation still has a path to
         * finish.
         */
        public boolean m_8045_() {
            return this.m_8036_() || !this.mob.m_21573_()
                    .m_26571_();
        }

        /**
         * Requires an ItemWand in the main hand and a current target; the target is cached in the
         * field because the tick logic reads the field rather than asking the mob again.
         */
        public boolean m_8036_() {
            LivingEntity target = this.mob.m_5448_();
            if (!(this.mob.m_21205_().m_41720_() instanceof ItemWand)){
                return false;
            }
            if (target == null) {
                return false;
            } else {
                this.target = target;
                return true;
            }
        }

        @Override
        public void m_8056_() {
            super.m_8056_();
            // m_21561_ is set true for as long as the goal runs and is cleared again in the stop
            // hook.
            this.mob.m_21561_(true);
        }

        /**
         * Resets every counter so the next activation starts from the same -1 cooldown and zero
         * sight time, and clears STATE so the attack animation stops.
         */
        public void m_8041_() {
            super.m_8041_();
            this.mob.setAttackingState(0);
            this.mob.m_21561_(false);
            this.target = null;
            this.seeTime = 0;
            this.cooldown = -1;
            this.continuousSpellTimer = 0;
        }


        public void m_8037_() {
            double distanceSq = this.mob.m_20275_(this.target.m_20185_(), this.target.m_20186_(), this.target.m_20189_());
            // seeTime counts consecutive ticks with line of sight and drops to 0 the moment sight
            // is lost.
            boolean targetIsVisible = this.mob.m_21574_().m_148306_(this.target);
            if (targetIsVisible) {
                ++this.seeTime;
            } else {
                this.seeTime = 0;
            }

            // The mage holds position only when the target is in range and has been seen for at
            // least 20 ticks; otherwise it keeps pathing toward the target at speed.
            if (distanceSq <= this.maxAttackDistance && this.seeTime >= 20) {
                this.mob.m_21573_().m_26573_();
            } else {
                this.mob.m_21573_().m_5624_(this.target, this.speed);
            }

            this.mob.m_21563_().m_24960_(this.target, 30.0F, 30.0F);

            // While a positive continuousSpellTimer runs, leaving range or losing sight ends it
            // and restarts the full cooldown.
            if (this.continuousSpellTimer > 0) {
                --this.continuousSpellTimer;

                if (distanceSq <= this.maxAttackDistance && targetIsVisible) {

                } else {
                    this.continuousSpellTimer = 0;
                    this.cooldown = this.baseCooldown;
                    return;
                }
            } else if (--this.cooldown == 0) {
                // Reached when the decremented cooldown hits 0. A shot skipped here for range or
                // sight leaves the cooldown at 0, so the next tick drops it to -1 and reloads the
                // full value.
                if (distanceSq > this.maxAttackDistance || !targetIsVisible) {
                    return;
                }
                ItemWand wand = (ItemWand) this.mob.m_21205_().m_41720_();

                // The selected spell id is read from the held wand and resolved through
                // InitSpells; a null result below means no shot.
                AbstractSpell spell = InitSpells.find(ItemWand.getSpell(this.mob.m_21205_(),"spellid"));

                // Only the server builds and adds the projectile; on the client the tick returns
                // here.
                if (this.mob.f_19853_.f_46443_) return;

                if (spell == null) return;


                    // The projectile is owned by the mob and starts 1.5 blocks above the mob's
                    // position.
                    Vec3 projPos = this.mob.m_20182_();
                    AbstractEntityMagicProjectile projectile = spell.EnemyCastSpell(target,MageEntity.this.f_19853_);

                    projectile.m_5602_(this.mob);
                    projectile.m_6034_(projPos.f_82479_, projPos.f_82480_ + 1.5D, projPos.f_82481_);
                    // Aim vector: horizontal offsets from mob to target, and a vertical offset
                    // from the projectile's start height to one third of the way up the target.
                    double dx = this.target.m_20185_() - this.mob.m_20185_();
                    double dy = this.target.m_20227_(0.3333333333333333D) - projectile.m_20186_();
                    double dz = this.target.m_20189_() - this.mob.m_20189_();
                    double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
                    // Adds lift in proportion to horizontal distance so the shot arcs: a target 10
                    // blocks away horizontally raises the aim by 1.75. 2.12 and 0.1 are the launch
                    // speed and the spread.
                    projectile.m_6686_(dx, dy + horizontalDistance * 0.175F, dz, 2.12F, 0.1F);
                    // STATE 1 starts the attack animation on clients until the countdown reaches
                    // half of baseCooldown.
                    this.mob.setAttackingState(1);

                    // Added to the world only after shoot has set its motion and position.
                    MageEntity.this.f_19853_.m_7967_(projectile);

            } else if (this.cooldown == this.baseCooldown / 2) {
                // This branch sees the already decremented value, so with baseCooldown 30 the
                // animation is cleared when the counter reaches 15, midway between shots.
                this.mob.setAttackingState(0);
            } else if (this.cooldown < 0) {
                // Any negative value, from the initial -1 or from the tick after a shot, reloads
                // the cooldown. With baseCooldown 30 the mage fires at 0, the next tick goes to -1
                // and resets to 30, and 30 more ticks reach 0, so shots come every 31 ticks while
                // conditions hold.
                this.cooldown = this.baseCooldown;
            }
        }
    }
}
