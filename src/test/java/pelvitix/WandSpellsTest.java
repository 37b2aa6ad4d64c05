/*
 * Casts wand spells on the shared player, with each test in its own x slot between 11000 and
 * 11999. save and restore snapshot and put back the position, health, held item and server and
 * client mana around every test, and also reset the pose, the night-vision effect and both menus.
 * hold builds a stone floor, places the player, puts the scroll into the wand, ticks once and sets
 * mana to 100, so every cast starts at 100 mana. use calls the wand's use with the main hand. The
 * tests then check spawned entities via around, the block in front at (x, 102, 2), mana,
 * attributes and cooldowns.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import java.util.List;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import pelvitix.blocks.ModBlocks;
import pelvitix.blocks.container.ContainerWand;
import pelvitix.blocks.tile.TileFusion;
import pelvitix.capability.IMana;
import pelvitix.capability.PlayerManaCapability;
import pelvitix.entity.AbstractEntityMagicProjectile;
import pelvitix.entity.DarkBullet;
import pelvitix.entity.EntityInit;
import pelvitix.items.ItemWand;
import pelvitix.items.ModItems;
import pelvitix.mobEffects.ModMobEffect;
import pelvitix.mod.ModAttributes;

// Jobs C1-C8: a wand holding a scroll in its "Items" list, used as the game uses it, on the shared player in x 11000..11999.
class WandSpellsTest extends GameTest {
    private Vec3 pos;
    /**
     * clientMana is read from Launcher.localPlayer, so a cast's sync to the client does not
     * outlive the test.
     */
    private float health, mana, clientMana;
    private ItemStack held;

    @BeforeEach
    void save() {
        pos = player().m_20182_();
        health = player().m_21223_();
        held = player().m_21205_();
        mana = mana().getMana();
        clientMana = PlayerManaCapability.getMana(Launcher.localPlayer).orElseThrow(IllegalStateException::new).getMana();
    }

    @AfterEach
    void restore() {
        player().m_21008_(InteractionHand.MAIN_HAND, held);
        player().m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, 0, 0);
        player().m_20256_(Vec3.f_82478_);
        player().m_21153_(health);
        player().m_20124_(net.minecraft.world.entity.Pose.STANDING);
        // Removes the effect that the night-vision scroll is checked for, whether or not a test
        // gave it.
        player().m_21195_(MobEffects.f_19611_);
        player().f_36096_ = null;
        Launcher.localPlayer.f_36096_ = null;
        mana().setMana(mana);
        PlayerManaCapability.getMana(Launcher.localPlayer).orElseThrow(IllegalStateException::new).setMana(clientMana);
    }

    static IMana mana() { return PlayerManaCapability.getMana(player()).orElseThrow(IllegalStateException::new); }

    // Stands the player on stone at (x, 101, 0) looking south (+z) and gives it the wand with the scroll put in.
    static ItemStack hold(int x, Item wand, Item scroll) {
        // The floor spans x-2 to x+2 and z -1 to 10 at y 100, covering the player's spot and the
        // targets up to z 8.5.
        for (BlockPos p : BlockPos.m_121940_(new BlockPos(x - 2, 100, -1), new BlockPos(x + 2, 100, 10))) level().m_46597_(p, Blocks.f_50069_.m_49966_());
        player().m_7678_(x + 0.5, 101, 0.5, 0, 0);
        player().m_20256_(Vec3.f_82478_);
        player().f_19789_ = 0;
        ItemStack w = new ItemStack(wand);
        if (scroll != null) ItemWand.addSpell(w, new ItemStack(scroll));
        player().m_21008_(InteractionHand.MAIN_HAND, w);
        // The tick runs before mana is set, so anything it does to mana is overwritten by the 100.
        Launcher.tick(1);
        mana().setMana(100);
        return w;
    }

    static InteractionResultHolder<ItemStack> use(ItemStack wand) {
        return wand.m_41720_().m_7203_(level(), player(), InteractionHand.MAIN_HAND);
    }

    static <T extends Entity> T spawn(net.minecraft.world.entity.EntityType<T> type, double x, double y, double z) {
        T e = type.m_20615_(level());
        e.m_6034_(x, y, z);
        level().m_7967_(e);
        return e;
    }

    /**
     * The box spans x-4 to x+5, y 90 to 110 and z -4 to 10, covering the slot's floor with margin.
     */
    static <T extends Entity> List<T> around(Class<T> c, int x) { return level().m_45976_(c, new AABB(x - 4, 90, -4, x + 5, 110, 10)); }

    @Test
    void projectileSpellsLaunchWithAffinityDamageAndHurtAMob() {
        Item[][] casts = {{ModItems.LIGHT_IRON_WAND.get(), ModItems.SPARKSHOOT.get()}, {ModItems.FIRE_IRON_WAND.get(), ModItems.FIRESHOOT.get()},
            {ModItems.WATER_IRON_WAND.get(), ModItems.FROSTSHOOT.get()}, {ModItems.EARTH_IRON_WAND.get(), ModItems.DARKSTONESHOOT.get()}};
        Object[] types = {EntityInit.MAGICPROJECTILE.get(), EntityInit.FIREMAGICPROJECTILE.get(), EntityInit.FROSTMAGICPROJECTILE.get(), EntityInit.DARKSTONEMAGICPROJECTILE.get()};
        float[] base = {5, 5, 2, 7}, loss = {5.5125f, 5.5125f, 2.205f, 7.5323f}; // an earth resistance effect (+3) on the golem absorbs part of the dark stone
        for (int i = 0; i < 4; i++) {
            int x = 11000 + 20 * i;
            LivingEntity mob = spawn(EntityInit.AMBERGOLEM.get(), x + 0.5, 101, 4.5);
            mob.m_7292_(new MobEffectInstance(ModMobEffect.EARTHRESISTANCE.get(), 100));
            ItemStack w = hold(x, casts[i][0], casts[i][1]);
            use(w);
            AbstractEntityMagicProjectile shot = around(AbstractEntityMagicProjectile.class, x).get(0);
            assertSame(types[i], shot.m_6095_());
            // The damage is base × 1.05 × 1.05. For example, spark 5 gives 5.5125 and frost 2
            // gives 2.205, which equal their expected losses. Dark stone's 7 gives 7.7175 but only
            // 7.5323 is lost.
            assertEquals(base[i] * 1.05f * 1.05f, shot.m_36789_(), 1e-4, casts[i][1].toString());
            float before = mob.m_21223_();
            // Five ticks let the shot reach the golem 4 blocks ahead and be removed.
            Launcher.tick(5);
            assertEquals(loss[i], before - mob.m_21223_(), 1e-3, casts[i][1].toString());
            assertTrue(shot.m_146910_());
            mob.m_146870_();
        }
    }

    @Test
    void touchSpellsBurnDigAndSetTraps() {
        int x = 11100;
        BlockPos front = new BlockPos(x, 102, 2);
        // Fire touch on a mob remembered from interactLivingEntity, kept from another player's use of the same wand.
        LivingEntity mob = spawn(EntityInit.AMBERBEETLE.get(), x + 0.5, 101, 6.5);
        ItemStack w = hold(x, ModItems.FIRE_IRON_WAND.get(), ModItems.FIRETOUCH.get());
        player().m_36157_(mob, InteractionHand.MAIN_HAND);
        ServerPlayer other = new ServerPlayer(Launcher.server, level(), new GameProfile(UUID.randomUUID(), "j9"));
        other.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(w.m_41720_()));
        w.m_41720_().m_7203_(level(), other, InteractionHand.MAIN_HAND);
        use(w);
        assertTrue(mob.m_6060_());
        mob.m_146870_();
        // On an unlit campfire, on TNT, on stone (the remembered mob served one cast only).
        level().m_46597_(front, Blocks.f_50683_.m_49966_().m_61124_(BlockStateProperties.f_61443_, false));
        use(w);
        // The fire touch must light the unlit campfire.
        assertTrue(level().m_8055_(front).m_61143_(BlockStateProperties.f_61443_));
        level().m_46597_(front, Blocks.f_50077_.m_49966_());
        use(w);
        // The TNT block must be gone and a primed TNT entity present.
        assertFalse(level().m_8055_(front).m_60713_(Blocks.f_50077_));
        assertFalse(around(PrimedTnt.class, x).isEmpty());
        around(PrimedTnt.class, x).forEach(Entity::m_146870_);
        level().m_46597_(front.m_142082_(0, 0, -1), Blocks.f_50016_.m_49966_());
        level().m_46597_(front, Blocks.f_50069_.m_49966_());
        use(w);
        // On plain stone the touch puts the checked block on the player's side of it, at z 1,
        // which was cleared to air first.
        assertSame(Blocks.f_50083_, level().m_8055_(front.m_142082_(0, 0, -1)).m_60734_());
        level().m_46597_(front.m_142082_(0, 0, -1), Blocks.f_50016_.m_49966_());
        // Dig: dark stone breaks and drops, end stone (tag dragon_immune) stays.
        level().m_46597_(front, ModBlocks.DARKSTONE.get().m_49966_());
        w = hold(x, ModItems.EARTH_IRON_WAND.get(), ModItems.DIGTOUCH.get());
        use(w);
        assertTrue(level().m_8055_(front).m_60795_());
        assertTrue(around(ItemEntity.class, x).stream().anyMatch(e -> e.m_32055_().m_150930_(ModBlocks.DARKSTONE.get().m_5456_())));
        level().m_46597_(front, Blocks.f_50259_.m_49966_());
        mana().setMana(100);
        use(w);
        assertSame(Blocks.f_50259_, level().m_8055_(front).m_60734_());
        // Mana still at exactly 100 shows the refused dig cost nothing.
        assertEquals(100, mana().getMana(), 1e-4);
        level().m_46597_(front, Blocks.f_50016_.m_49966_());
        // Air trap on the floor in front: a mob falling into it is launched.
        BlockPos floor = new BlockPos(x, 100, 2);
        w = hold(x, ModItems.AIR_IRON_WAND.get(), ModItems.AIRTRAPTOUCH.get());
        // Pitch 45 aims the cast down at the floor block two ahead.
        player().m_146926_(45);
        use(w);
        assertSame(ModBlocks.AIRTRAPBLOCK.get(), level().m_8055_(floor.m_7494_()).m_60734_());
        mob = spawn(EntityInit.AMBERBEETLE.get(), x + 0.5, 101.5, 2.5);
        // The beetle starts half a block above the trap, moving down. After one tick it must be
        // moving up faster than 1, and the trap must be used up.
        mob.m_20334_(0, -0.5, 0);
        Launcher.tick(1);
        assertTrue(mob.m_20184_().f_82480_ > 1);
        assertTrue(level().m_8055_(floor.m_7494_()).m_60795_());
        mob.m_146870_();
        // Explosive trap: a mob stepping on it sets it off.
        w = hold(x, ModItems.DARK_IRON_WAND.get(), ModItems.EXPLOSIVETRAPTOUCH.get());
        player().m_146926_(45);
        use(w);
        assertSame(ModBlocks.EXPLOSIVETRAPBLOCK.get(), level().m_8055_(floor.m_7494_()).m_60734_());
        mob = spawn(EntityInit.AMBERBEETLE.get(), x + 0.5, 101, 2.5);
        float before = mob.m_21223_();
        // Two ticks are enough for the beetle to trigger the trap, which must be gone, and to lose
        // health.
        Launcher.tick(2);
        assertTrue(level().m_8055_(floor.m_7494_()).m_60795_());
        assertTrue(mob.m_21223_() < before);
        mob.m_146870_();
    }

    @Test
    void selfSpellsHealAndGiveNightVision() {
        ItemStack w = hold(11200, ModItems.EARTH_IRON_WAND.get(), ModItems.HEALINGSELF.get());
        player().m_21153_(10);
        use(w);
        // 10 health plus a heal of 6 gives 16.
        assertEquals(16, player().m_21223_(), 1e-4);
        w = hold(11200, ModItems.LIGHT_IRON_WAND.get(), ModItems.NIGHTVISIONSELF.get());
        use(w);
        // The night-vision scroll gives an effect lasting 215 ticks.
        assertEquals(215, player().m_21124_(MobEffects.f_19611_).m_19557_());
    }

    @Test
    void darkMinionsBulletHitsTheMonsterInTheLookCone() {
        int x = 11300;
        ItemStack w = hold(x, ModItems.DARK_IRON_WAND.get(), ModItems.DARKSHOOT.get());
        Monster mob = spawn(EntityInit.AMBERBEETLE.get(), x + 0.5, 101, 8.5);
        // Pitches down by atan2(1.62 minus half the beetle's height, 8): the drop from eye height
        // at y 102.62 to the beetle's middle, over the 8 blocks between z 0.5 and 8.5.
        player().m_146926_((float) Math.toDegrees(Math.atan2(1.62 - mob.m_20206_() / 2, 8)));
        float before = mob.m_21223_();
        use(w);
        assertEquals(1, around(DarkBullet.class, x).size());
        Launcher.tick(40);
        assertTrue(mob.m_21223_() < before);
        mob.m_146870_();
    }

    @Test
    void tooLittleManaCastsNothingAndACastTakesTheCostAndSyncsIt() {
        int x = 11400;
        ItemStack w = hold(x, ModItems.FIRE_IRON_WAND.get(), ModItems.FIRESHOOT.get());
        mana().setMana(24);
        use(w);
        // At 24 mana, one below the 25 cost, nothing is launched and nothing is spent.
        assertTrue(around(AbstractEntityMagicProjectile.class, x).isEmpty());
        assertEquals(24, mana().getMana(), 1e-4);
        mana().setMana(25);
        use(w);
        assertEquals(1, around(AbstractEntityMagicProjectile.class, x).size());
        // At exactly 25 the cast goes through, and both the server and client mana read 0.
        assertEquals(0, mana().getMana(), 1e-4);
        assertEquals(0, PlayerManaCapability.getMana(Launcher.localPlayer).orElseThrow(IllegalStateException::new).getMana(), 1e-4);
    }

    @Test
    void wandStationOpensTheWandMenuAndAScrollPutInSetsTheSpell() {
        int x = 11500;
        BlockPos station = new BlockPos(x, 102, 2);
        level().m_46597_(station, ModBlocks.WAND_STATION.get().m_49966_());
        ItemStack w = hold(x, ModItems.LIGHT_IRON_WAND.get(), ModItems.SPARKSHOOT.get());
        use(w);
        assertInstanceOf(ContainerWand.class, player().f_36096_);
        assertEquals(100, mana().getMana(), 1e-4); // the station opens the menu instead of casting
        player().f_36096_.m_142503_(new ItemStack(ModItems.NIGHTVISIONSELF.get()));
        // The night-vision scroll is put on the cursor and clicked into slot 0.
        player().f_36096_.m_150399_(0, 0, net.minecraft.world.inventory.ClickType.PICKUP, player());
        // The station is removed so the next use casts instead of opening the menu.
        level().m_46597_(station, Blocks.f_50016_.m_49966_());
        Launcher.tick(1);
        assertSame(w.m_41720_(), Launcher.localPlayer.m_21205_().m_41720_()); // the client's menu wrote into its copy of the held wand
        // The shared empty-stack constant must still return null here, so the menu wrote nothing
        // into it.
        assertNull(ItemStack.f_41583_.m_41783_());
        use(w);
        // The wand now casts the night-vision scroll put in through the menu, not the spark it was
        // built with.
        assertTrue(player().m_21023_(MobEffects.f_19611_));
    }

    @Test
    void heldWandGivesItsBonusesAndACooldownAfterACast() {
        ItemStack w = hold(11600, ModItems.ARKANE_FIRE_IRON_WAND.get(), ModItems.NIGHTVISIONSELF.get());
        // Holding this wand gives +15 fire affinity and -15 water affinity.
        assertEquals(15, player().m_21133_(ModAttributes.FIREAFFINITY.get()), 1e-6);
        assertEquals(-15, player().m_21133_(ModAttributes.WATERAFFINITY.get()), 1e-6);
        use(w);
        assertTrue(player().m_36335_().m_41519_(w.m_41720_()));
        Launcher.tick(9);
        assertTrue(player().m_36335_().m_41519_(w.m_41720_()));
        Launcher.tick(1);
        // The cooldown lasts 10 ticks: it still holds after 9 and is gone after 10.
        assertFalse(player().m_36335_().m_41519_(w.m_41720_()));
        player().m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        Launcher.tick(1);
        // One tick after the hand is emptied, the bonus is back to 0.
        assertEquals(0, player().m_21133_(ModAttributes.FIREAFFINITY.get()), 1e-6);
    }

    @Test
    void wandOnTheFusionBlockReachesOnWanded() {
        int x = 11700;
        BlockPos pos = new BlockPos(x, 102, 2);
        level().m_46597_(pos, ModBlocks.FUSION.get().m_49966_());
        boolean[] wanded = {false};
        // Replaces the fusion block's entity with a subclass that records whether onWanded was
        // called with the shared player.
        level().m_151523_(new TileFusion(pos, level().m_8055_(pos)) {
            public void onWanded(net.minecraft.world.entity.player.Player p, ItemStack s) { wanded[0] = p == player(); }
        });
        ItemStack w = hold(x, ModItems.FIRE_IRON_WAND.get(), null);
        player().m_20124_(net.minecraft.world.entity.Pose.CROUCHING); // the fusion block's own use takes a plain click
        use(w);
        assertTrue(wanded[0]);
        level().m_46597_(pos, Blocks.f_50016_.m_49966_());
    }

    @Test
    void aTrapUnderACoveredBlockIsNotPlacedAndCostsNothing() {
        int x = 11800;
        ItemStack w = hold(x, ModItems.AIR_IRON_WAND.get(), ModItems.AIRTRAPTOUCH.get());
        level().m_46597_(new BlockPos(x, 102, 2), Blocks.f_50069_.m_49966_());
        // Stone at y 102 and 103 covers the spot, so the trap is refused, the upper block stays,
        // and mana stays at 100.
        level().m_46597_(new BlockPos(x, 103, 2), Blocks.f_50069_.m_49966_());
        use(w);
        assertSame(Blocks.f_50069_, level().m_8055_(new BlockPos(x, 103, 2)).m_60734_());
        assertEquals(100, mana().getMana(), 1e-4);
    }

    @Test
    void aWandWithoutAKnownSpellCastsNothing() {
        ItemStack w = hold(11840, ModItems.ENDER_AIR_IRON_WAND.get(), null);
        use(w);
        // A spell id that names no spell must also cast nothing. With no mana spent and no
        // cooldown started, the test shows neither use counted as a cast.
        w.m_41784_().m_128359_("spellid", "arkanemagicka:nospell");
        use(w);
        assertEquals(100, mana().getMana(), 1e-4);
        assertFalse(player().m_36335_().m_41519_(w.m_41720_()));
    }

    @Test
    void darkMinionsLeaveAMonsterOutsideTheLookCone() {
        int x = 11860;
        ItemStack w = hold(x, ModItems.DARK_IRON_WAND.get(), ModItems.DARKSHOOT.get());
        // The beetle stands 2 blocks east at the player's own z, beside the player rather than in
        // the look cone straight ahead, so after 30 ticks its health is unchanged.
        Monster mob = spawn(EntityInit.AMBERBEETLE.get(), x + 2.5, 101, 0.5);
        float before = mob.m_21223_();
        use(w);
        Launcher.tick(30);
        assertEquals(before, mob.m_21223_());
        mob.m_146870_();
    }
}
