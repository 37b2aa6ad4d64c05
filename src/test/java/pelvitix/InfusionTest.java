/*
 * Drives whole infusion rituals end to end on altars built from scratch, each test at its own x so
 * no two tests share blocks. A test builds an altar around a controller position and gives a fresh
 * player the research it needs. It then places the sacrifice and the ritual's items through
 * simulated right clicks, uses magic dust on the controller, and ticks the server long enough for
 * every step. Afterwards it reads the pedestals, the jar levels and the controller's saved
 * "burning" flag. The shared player's value read before each test is written back after it,
 * because the altar builder moves that player. Requirement lists and the registry's ritual map are
 * read by reflection.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import com.google.common.collect.BiMap;
import com.mojang.authlib.GameProfile;
import java.lang.reflect.Field;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import pelvitix.blocks.ModBlocks;
import pelvitix.blocks.fluid.ModFluids;
import pelvitix.blocks.tile.TileEssenceJar;
import pelvitix.blocks.tile.TilePedestal;
import pelvitix.blocks.tile.TileVoidController;
import pelvitix.items.ModItems;
import pelvitix.particles.ModParticles;
import pelvitix.research.ResearchManager;
import pelvitix.rituals.*;

// D1: infusion rituals at the void controller, on altars built at x 12000..12999.
class InfusionTest extends GameTest {
    /**
     * Offsets of the eight outer pedestals. start fills them in this order, so ring spot i gets
     * the ritual's i-th item requirement, and a ritual with more than eight item requirements
     * would run past the end of this table.
     */
    static final int[][] RING = {{4, 0}, {-4, 0}, {0, 4}, {0, -4}, {3, 3}, {-3, -3}, {-3, 3}, {3, -3}};
    /**
     * Offsets of the seven jars. Index i pairs with fluids().get(i), so jar 1 holds ender essence
     * and jars 4 and 5 hold air and dark essence, which the assertions below count on.
     */
    static final int[][] JARS = {{5, 0}, {-5, 0}, {0, 5}, {0, -5}, {5, 5}, {-5, -5}, {5, -5}};
    Vec3 at;

    /**
     * Runs before each test so that restore can undo the move that altar makes to the shared
     * player.
     */
    @BeforeEach
    void keep() { at = player().m_20182_(); }

    @AfterEach
    void restore() { player().m_146884_(at); }

    // A player of its own (the shared one keeps its research), knowing the given rituals.
    static ServerPlayer mage(Ritual... known) {
        // A random UUID gives each call a new player whose granted research starts empty and never
        // reaches the shared player or other tests; with no rituals passed it knows none.
        ServerPlayer p = new ServerPlayer(Launcher.server, level(), new GameProfile(UUID.randomUUID(), "j12"));
        for (Ritual r : known) ResearchManager.grantInfusion(p, r.getRegistryName());
        return p;
    }

    static List<Fluid> fluids() {
        return List.of(ModFluids.PURIFIEDWATER.get(), ModFluids.ENDERESSENCE.get(), ModFluids.FIREESSENCE.get(), ModFluids.EARTHESSENCE.get(),
                ModFluids.AIRESSENCE.get(), ModFluids.DARKESSENCE.get(), ModFluids.LIGHTESSENCE.get());
    }

    /**
     * Ring spot i sits two below controller c, at the same height as the centre pedestal and the
     * jars.
     */
    static BlockPos ring(BlockPos c, int i) { return c.m_142082_(RING[i][0], -2, RING[i][1]); }

    static IFluidHandler jar(BlockPos c, int i) { return ((TileEssenceJar) level().m_7702_(c.m_142082_(JARS[i][0], -2, JARS[i][1]))).getTank(); }

    /**
     * Tests read only the item and emptiness of what the pedestal provides, never its count.
     */
    static ItemStack slot(BlockPos p) { return ((TilePedestal) level().m_7702_(p)).provide(); }

    // Right click on the block at pos holding the stack, as the game does.
    static void use(Player p, BlockPos pos, ItemStack stack) {
        // The stack goes into the main hand before the block handles the click, so whatever the
        // handler leaves of it stays in that hand for the caller to check, as start does with the
        // dust.
        p.m_21008_(InteractionHand.MAIN_HAND, stack);
        BlockState s = level().m_8055_(pos);
        // The simulated hit aims at the block's centre on its top face.
        s.m_60734_().m_6227_(s, level(), pos, p, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
    }

    // The altar under controller c, with the shared player beside it to see the effects: the 13x13 layer of dark stone at y-3, the centre and outer pedestals and the jars at y-2, jar i filled with fluid i.
    static BlockPos altar(BlockPos c) {
        player().m_146884_(Vec3.m_82512_(c));
        Launcher.tick(1);
        // The layer spans -6..6 in x and z, three below the controller; the dust test swaps its
        // corner at (6, -3, -6) to show that one missing block is enough to stop a ritual.
        for (int dx = -6; dx <= 6; dx++)
            for (int dz = -6; dz <= 6; dz++) level().m_7731_(c.m_142082_(dx, -3, dz), ModBlocks.DARKSTONE.get().m_49966_(), 3);
        level().m_7731_(c, ModBlocks.VOIDCONTROLLER.get().m_49966_(), 3);
        // The centre pedestal two below the controller takes the sacrifice and later holds the
        // product.
        level().m_7731_(c.m_6625_(2), ModBlocks.PEDESTAL.get().m_49966_(), 3);
        for (int i = 0; i < 8; i++) level().m_7731_(ring(c, i), ModBlocks.PEDESTAL.get().m_49966_(), 3);
        for (int i = 0; i < 7; i++) {
            level().m_7731_(c.m_142082_(JARS[i][0], -2, JARS[i][1]), ModBlocks.ESSENCEJAR.get().m_49966_(), 3);
            // Every jar starts at 10000, the figure the tests measure against: one 1000 draw
            // leaves 9000.
            jar(c, i).fill(new FluidStack(fluids().get(i), 10000), IFluidHandler.FluidAction.EXECUTE);
        }
        return c;
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Class<?> c, String name, Object o) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }

    /**
     * Kept in the ritual's own order, which start and run rely on: item requirements are laid on
     * the ring in this order, and run counts all of them to size its wait.
     */
    static List<IRequirement> reqs(Ritual r) throws Exception { return field(Ritual.class, "requirements", r); }

    // Sacrifice on the centre pedestal, the ritual's items (but the skipped ones) on the outer ones, magic dust used on the controller by p.
    static void start(Player p, BlockPos c, Ritual r, ItemStack sacrifice, Item... skip) throws Exception {
        use(p, c.m_6625_(2), sacrifice);
        // The sacrifice must have landed on the centre pedestal before anything else is placed.
        assertFalse(slot(c.m_6625_(2)).m_41619_());
        List<Item> items = new ArrayList<>();
        // Only item requirements go on the ring; essence requirements are met from the jars.
        for (IRequirement q : reqs(r)) if (q instanceof ItemRequirement i) items.add((Item) i.getMatch());
        // List.remove(Object) drops only the first equal item, so skipping an item needed twice
        // leaves the second copy. Later items shift down one spot, which is how the shard test
        // ends up with the soul on spot 4.
        for (Item s : skip) items.remove(s);
        for (int i = 0; i < items.size(); i++) use(p, ring(c, i), new ItemStack(items.get(i)));
        // Two dust are offered and one must remain, proving the controller took exactly one.
        use(p, c, new ItemStack(ModItems.MAGICDUST.get(), 2));
        assertEquals(1, p.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
    }

    // Starts the ritual and ticks until it is over: 80 ticks of search, then one step per requirement every 50 ticks.
    static void run(Player p, BlockPos c, Ritual r, ItemStack sacrifice, Item... skip) throws Exception {
        start(p, c, r, sacrifice, skip);
        // The extra 50 beyond one step per requirement leaves room after the final step; for the
        // brewer's eight requirements this is 80 + 50 * 9 = 530 ticks.
        Launcher.tick(80 + 50 * (reqs(r).size() + 1));
    }

    @Test
    void theLevitatorRitualTurnsTheScuteIntoTheLevitatorUsingTheItemsAndEssenceWithEffectsOnTheClient() throws Exception {
        BlockPos c = altar(new BlockPos(12000, 70, 12000));
        // The client's particle providers of the consume and complete effects also note where each particle on this altar starts.
        Map<ParticleType<?>, ParticleProvider<?>> providers = Minecraft.m_91087_().f_91061_.providers, real = new HashMap<>(providers);
        Map<ParticleType<?>, Set<BlockPos>> seen = new HashMap<>();
        for (ParticleType<?> t : List.of(ModParticles.LINE_WISP_PARTICLE.get(), ModParticles.SPARK_PARTICLE.get()))
            providers.put(t, (o, l, x, y, z, dx, dy, dz) -> {
                // Only particles within 9 of the controller's centre count, which covers every
                // spot of the altar (the jar at (5, -2, 5) is about 7.3 away). The y is lowered
                // half a block before flooring, to match the spots compared below.
                if (Vec3.m_82512_(c).m_82554_(new Vec3(x, y, z)) < 9) seen.computeIfAbsent(t, k -> new HashSet<>()).add(new BlockPos(x, y - 0.5, z));
                // Each particle is still made by the original provider, so the client shows it as
                // usual.
                return ((ParticleProvider) real.get(t)).m_6966_(o, l, x, y, z, dx, dy, dz);
            });
        try {
            run(mage(RitualRegistry.ARKANE_LEVITATOR), c, RitualRegistry.ARKANE_LEVITATOR, new ItemStack(Items.f_42408_));
        } finally {
            // Restoring in finally means a failed ritual cannot leave the wrapped providers behind
            // for later tests.
            providers.putAll(real);
        }
        assertSame(ModItems.ARKANELEVITATOR.get(), slot(c.m_6625_(2)).m_41720_());
        Set<BlockPos> from = new HashSet<>();
        for (int i = 0; i < 8; i++) {
            assertTrue(slot(ring(c, i)).m_41619_());
            from.add(ring(c, i));
        }
        // Expected levels: 1000 ender essence from jar 1 and 2500 each of air and dark essence
        // from jars 4 and 5; the rest stay untouched.
        int[] left = {10000, 9000, 10000, 10000, 7500, 7500, 10000};
        for (int i = 0; i < 7; i++) {
            assertEquals(left[i], jar(c, i).getFluidInTank(0).getAmount());
            // Only jars that gave fluid should be sources of wisps.
            if (left[i] < 10000) from.add(c.m_142082_(JARS[i][0], -2, JARS[i][1]));
        }
        // Wisps must start at exactly the eight ring pedestals and the three drained jars, no more
        // and no fewer.
        assertEquals(from, seen.get(ModParticles.LINE_WISP_PARTICLE.get()));
        // Completion sparks appear only at the centre pedestal.
        assertEquals(Set.of(c.m_6625_(2)), seen.get(ModParticles.SPARK_PARTICLE.get()));
    }

    @Test
    void everyRitualTurnsItsSacrificeIntoItsProduct() throws Exception {
        BlockPos c = altar(new BlockPos(12100, 70, 12000));
        // The registry's map is static, so field gets a null object; its inverse finds each
        // ritual's sacrifice item.
        BiMap<Object, Ritual> matches = field(RitualRegistry.class, "matches", null);
        assertEquals(18, RitualRegistry.ritualIdList.size());
        for (ResourceLocation id : RitualRegistry.ritualIdList) {
            // Topping up the jars and emptying the centre pedestal before each ritual keeps one
            // ritual's usage or product from affecting the next.
            for (int i = 0; i < 7; i++) jar(c, i).fill(new FluidStack(fluids().get(i), 10000), IFluidHandler.FluidAction.EXECUTE);
            ((TilePedestal) level().m_7702_(c.m_6625_(2))).take();
            Ritual r = RitualRegistry.find(id);
            ItemStack sacrifice = new ItemStack((Item) matches.inverse().get(r));
            // A "kept" int of 7 on the sacrifice reveals which products carry its tag over.
            sacrifice.m_41784_().m_128405_("kept", 7);
            run(mage(r), c, r, sacrifice);
            // Product names come from the id path: every "_wand" becomes "_iron_wand", and
            // gluttonous_chest looks up arkanemagicka:gluttonous_chest_spawn.
            String product = id.m_135815_().replace("_wand", "_iron_wand").replace("gluttonous_chest", "gluttonous_chest_spawn");
            ItemStack out = slot(c.m_6625_(2));
            // Only "daylight" yields a vanilla item instead of one of the mod's; the id serves as
            // the failure message.
            assertSame(product.equals("daylight") ? Items.f_42415_ : ForgeRegistries.ITEMS.getValue(new ResourceLocation("arkanemagicka", product)), out.m_41720_(), id.toString());
            // Wand products must keep the tag, and every other product must read 0 for it.
            assertEquals(product.contains("wand") ? 7 : 0, out.m_41784_().m_128451_("kept"), id.toString());
        }
    }

    @Test
    void withoutTheResearchThePlayerIsToldAndNothingChanges() throws Exception {
        BlockPos c = altar(new BlockPos(12200, 70, 12000));
        ServerPlayer fresh = mage();
        run(fresh, c, RitualRegistry.ARKANE_BREWER, new ItemStack(ModItems.RUNE_YU.get()));
        // The refusal must be the last chat message the player received.
        assertEquals(new TranslatableComponent("arkanemagicka.research.no_knowledge").getString(), fresh.messages.get(fresh.messages.size() - 1).getString());
        assertSame(ModItems.RUNE_YU.get(), slot(c.m_6625_(2)).m_41720_());
        // The item still on ring spot 0 and the full jar 1 show that not even the first essence
        // step ran.
        assertFalse(slot(ring(c, 0)).m_41619_());
        assertEquals(10000, jar(c, 1).getFluidInTank(0).getAmount());
    }

    @Test
    void theDustStartsNothingWhenABlockOfTheInfusionLayerIsMissing() throws Exception {
        BlockPos c = altar(new BlockPos(12600, 70, 12000));
        // Replaces one corner block of the dark stone layer with a vanilla block.
        level().m_7731_(c.m_142082_(6, -3, -6), Blocks.f_50069_.m_49966_(), 3);
        start(mage(RitualRegistry.ARKANE_BREWER), c, RitualRegistry.ARKANE_BREWER, new ItemStack(ModItems.RUNE_YU.get()));
        // Straight after the dust the flag is false, so the controller never began its search.
        assertFalse(level().m_7702_(c).m_187480_().m_128471_("burning"));
        // 130 ticks is the 80-tick search plus one step, by which time a started brewer ritual
        // would have drawn from jar 1.
        Launcher.tick(130);
        assertEquals(10000, jar(c, 1).getFluidInTank(0).getAmount());
    }

    @Test
    void aMissingItemStopsTheRitualAndTheLaterRequirementsStay() throws Exception {
        BlockPos c = altar(new BlockPos(12300, 70, 12000));
        // Requirements: ender essence, 4 ender essence items, a dark amethyst shard, a soul, ender essence; the shard is left out.
        run(mage(RitualRegistry.ARKANE_BREWER), c, RitualRegistry.ARKANE_BREWER, new ItemStack(ModItems.RUNE_YU.get()), ModItems.DARK_AMETHYST_SHARD.get());
        assertSame(ModItems.RUNE_YU.get(), slot(c.m_6625_(2)).m_41720_());
        assertSame(ModItems.SOUL.get(), slot(ring(c, 4)).m_41720_());
        // The four items on spots 0..3 and the first 1000 of ender essence were used before the
        // missing shard stopped the ritual; the soul and the last essence step stay.
        assertTrue(slot(ring(c, 3)).m_41619_());
        assertEquals(9000, jar(c, 1).getFluidInTank(0).getAmount());
        // A stopped ritual also clears the controller's burning flag.
        assertFalse(level().m_7702_(c).m_187480_().m_128471_("burning"));
    }

    @Test
    void aSpotWithoutItsProviderStopsTheRitual() throws Exception {
        BlockPos c = altar(new BlockPos(12700, 70, 12000));
        // A jar where the last ring pedestal stood: the item requirement finds no item provider there.
        level().m_7731_(ring(c, 7), ModBlocks.ESSENCEJAR.get().m_49966_(), 3);
        run(mage(RitualRegistry.ARKANE_BREWER), c, RitualRegistry.ARKANE_BREWER, new ItemStack(ModItems.RUNE_YU.get()));
        assertSame(ModItems.RUNE_YU.get(), slot(c.m_6625_(2)).m_41720_());
        // Jar 1 at 9000 shows the first essence step ran before the item step failed.
        assertEquals(9000, jar(c, 1).getFluidInTank(0).getAmount());
        assertFalse(level().m_7702_(c).m_187480_().m_128471_("burning"));
        // With no pedestal under the controller the search finds no ritual.
        level().m_7731_(c.m_6625_(2), Blocks.f_50016_.m_49966_(), 3);
        // A single dust is enough to light the controller.
        use(player(), c, new ItemStack(ModItems.MAGICDUST.get()));
        assertTrue(level().m_7702_(c).m_187480_().m_128471_("burning"));
        // 81 ticks is one past the 80-tick search, after which the controller has found no ritual
        // and stops burning.
        Launcher.tick(81);
        assertFalse(level().m_7702_(c).m_187480_().m_128471_("burning"));
    }

    @Test
    void essenceComesFromAJarOfItsFluidHoldingEnoughAndIsUsedUp() throws Exception {
        BlockPos c = altar(new BlockPos(12400, 70, 12000));
        // Leaves 1500 in jar 1: the first 1000 step leaves 500, too little for the final 1000
        // step, so the ritual halts and the sacrifice stays.
        jar(c, 1).drain(8500, IFluidHandler.FluidAction.EXECUTE);
        run(mage(RitualRegistry.ARKANE_BREWER), c, RitualRegistry.ARKANE_BREWER, new ItemStack(ModItems.RUNE_YU.get()));
        assertEquals(500, jar(c, 1).getFluidInTank(0).getAmount());
        assertSame(ModItems.RUNE_YU.get(), slot(c.m_6625_(2)).m_41720_());
        // No other jar is drawn on instead, even though each still holds 10000 of its own fluid.
        for (int i : new int[] {0, 2, 3, 4, 5, 6}) assertEquals(10000, jar(c, i).getFluidInTank(0).getAmount());
    }

    @Test
    void aRitualUnderWaySurvivesSavingAndLoadingTheController() throws Exception {
        BlockPos c = altar(new BlockPos(12500, 70, 12000));
        // Requirements: ender essence, 4 ender essence items, a dark amethyst shard, a soul, ender essence; saved after the third.
        start(mage(RitualRegistry.ARKANE_BREWER), c, RitualRegistry.ARKANE_BREWER, new ItemStack(ModItems.RUNE_YU.get()));
        // Covers the 80-tick search and the first three steps.
        Launcher.tick(80 + 50 * 3);
        // The controller's saved tag is loaded into a new block entity that replaces the old one,
        // so the rest of the ritual can only run from what was saved.
        CompoundTag saved = level().m_7702_(c).m_187482_();
        TileVoidController loaded = new TileVoidController(c, level().m_8055_(c));
        loaded.m_142466_(saved);
        level().m_151523_(loaded);
        // Covers the five remaining steps, the extra step run's formula allows, and a 5-tick
        // margin.
        Launcher.tick(50 * 6 + 5);
        assertSame(loaded, level().m_7702_(c));
        assertSame(ModBlocks.ARKANEBREWER.get().m_5456_(), slot(c.m_6625_(2)).m_41720_());
        assertTrue(slot(ring(c, 5)).m_41619_());
        // 8000 means both 1000 draws of ender essence happened, one before the reload and one
        // after it.
        assertEquals(8000, jar(c, 1).getFluidInTank(0).getAmount());
    }
}
