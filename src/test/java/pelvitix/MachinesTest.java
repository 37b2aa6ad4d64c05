/*
 * Tests the item-processing blocks one at a time, each placed at its own z along x 13510 while the
 * shared player stands nearby. Most tests act through right clicks or the blocks' menus and then
 * tick the server. The brewer is started by handing it a bottle, a crystal and magic dust, while
 * the transmuter is tested only through the recipe manager. The rune crafter is ticked in 41-tick
 * cycles until its output slot changes. Results are read from the block entities' item handlers,
 * from the chunk's essence or from the items a brazier drops.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import pelvitix.blocks.ModBlocks;
import pelvitix.blocks.container.*;
import pelvitix.blocks.fluid.ModFluids;
import pelvitix.blocks.tile.*;
import pelvitix.items.*;
import pelvitix.recipes.*;

// Item machines: brewer, transmuter recipes, pulverizer, brazier, rune crafter.
class MachinesTest extends MachineGame {
    /**
     * All blocks share x 13510 and height 64, and distinct z values keep the tests apart.
     */
    static BlockPos place(int z, Block block) { return place(13510, z, block); }

    // A brazier on a 5x5 stone floor, so what it drops lands beside it.
    static BlockPos brazier(int z) {
        BlockPos pos = place(z, ModBlocks.BRAZIER.get());
        // The stone floor lies one block below the brazier, from -2 to 2 in x and z.
        for (int dx = -2; dx <= 2; dx++) for (int dz = -2; dz <= 2; dz++) level().m_7731_(pos.m_142082_(dx, -1, dz), Blocks.f_50069_.m_49966_(), 3);
        return pos;
    }

    static TileArkaneBrewer brew(int z) {
        BlockPos pos = place(z, ModBlocks.ARKANEBREWER.get());
        use(pos, new ItemStack(Items.f_42590_), false);
        use(pos, new ItemStack(ModItems.WATERCRYSTAL.get()), false);
        use(pos, new ItemStack(ModItems.MAGICDUST.get(), 2), false);
        // Two dust were offered and one is left, so the brewer took exactly one to start.
        assertEquals(1, player().m_21205_().m_41613_());
        return (TileArkaneBrewer) level().m_7702_(pos);
    }

    @Test
    void brewerTurnsABottleAndIngredientsIntoTheRecipeOutput() {
        TileArkaneBrewer brewer = brew(0);
        // After 200 ticks it is still active and still holds the bottle; the next tick brings the
        // elixir, so a brew takes 201 ticks from the dust.
        Launcher.tick(200);
        assertTrue(brewer.active);
        assertSame(Items.f_42590_, brewer.getItemHandler().m_8020_(0).m_41720_());
        Launcher.tick(1);
        assertSame(ModItems.WATERAFFINITYELIXIR.get(), brewer.getItemHandler().m_8020_(0).m_41720_());
        // Both ingredient slots must be used up by the brew.
        assertTrue(brewer.getItemHandler().m_8020_(1).m_41619_() && brewer.getItemHandler().m_8020_(2).m_41619_());
    }

    @Test
    void aBrokenMatchRestartsTheBrewAndSneakingTakesTheLastIngredientBack() {
        TileArkaneBrewer brewer = brew(4);
        Launcher.tick(150);
        // The empty hand replaces the leftover dust, so the one dust counted afterwards is the one
        // the brewer handed back.
        use(brewer.m_58899_(), ItemStack.f_41583_, true);
        assertEquals(1, takeAll(ModItems.MAGICDUST.get()));
        Launcher.tick(1);
        // Without its dust the brew stops.
        assertFalse(brewer.active);
        use(brewer.m_58899_(), new ItemStack(ModItems.MAGICDUST.get()), false);
        Launcher.tick(150);
        assertSame(Items.f_42590_, brewer.getItemHandler().m_8020_(0).m_41720_());
        Launcher.tick(60);
        // 150 ticks after new dust there is still a bottle, and 210 ticks bring the elixir; since
        // 150 < 201 < 210, the brew restarted from zero instead of resuming.
        assertSame(ModItems.WATERAFFINITYELIXIR.get(), brewer.getItemHandler().m_8020_(0).m_41720_());
    }

    @Test
    void transmuterRecipesLoadAndMatchInAnyOrder() {
        assertInstanceOf(TileArkaneTransmuter.class, level().m_7702_(place(8, ModBlocks.TRANSMUTER.get())));
        ItemStack shard = new ItemStack(ModItems.FIRECRYSTAL.get()), iron = new ItemStack(Items.f_42416_);
        // The shard and iron stacks together must find the fire ingot recipe.
        TransmuterRecipe recipe = level().m_7465_().m_44015_(ModRecipeTypes.TRANSMUTER_TYPE, new SimpleContainer(shard, iron), level()).orElseThrow();
        assertSame(ModItems.FIREINGOT.get(), recipe.output.m_41720_());
        assertSame(ModFluids.FIREESSENCE.get(), recipe.getFluid().getFluid());
        assertEquals(1000, recipe.getFluid().getAmount());
        assertEquals(1, recipe.GetLevel());
        // A second iron stack breaks the match, so a recipe needs its items exactly, not at least.
        assertTrue(level().m_7465_().m_44015_(ModRecipeTypes.TRANSMUTER_TYPE, new SimpleContainer(shard, iron, iron), level()).isEmpty());
        // Empty slots are skipped, before the items and between them.
        assertTrue(level().m_7465_().m_44015_(ModRecipeTypes.TRANSMUTER_TYPE, new SimpleContainer(ItemStack.f_41583_, shard, iron), level()).isPresent());
        // Even with the empty slot skipped, the extra iron still fails the match.
        assertTrue(level().m_7465_().m_44015_(ModRecipeTypes.TRANSMUTER_TYPE, new SimpleContainer(shard, iron, ItemStack.f_41583_, iron), level()).isEmpty());
    }

    @Test
    void pulverizerMenuTakesAnItemThatARandomTickTurnsIntoChunkEssence() {
        BlockPos pos = place(12, ModBlocks.ARKANEPULVERIZER.get());
        use(pos, ItemStack.f_41583_, false);
        AbstractContainerMenu menu = player().f_36096_;
        assertInstanceOf(ContainerPulverizer.class, menu);
        // Using the block with an empty hand opens the menu on both the server and the client
        // player.
        assertInstanceOf(ContainerPulverizer.class, Launcher.localPlayer.f_36096_);
        menu.m_38853_(0).m_5852_(new ItemStack(Items.f_42414_, 2));
        essence(pos).setEssence(50);
        level().m_8055_(pos).m_60735_(level(), pos, level().f_46441_);
        // One random tick eats one of the two items and raises the chunk's essence from 50 to 51.
        assertEquals(51, essence(pos).getEssence());
        assertEquals(1, menu.m_38853_(0).m_7993_().m_41613_());
    }

    @Test
    void brazierSmeltsTheHeldStackAndDropsTheResult() {
        BlockPos pos = brazier(16);
        ItemStack logs = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("oak_log")), 2);
        use(pos, logs, false);
        // The whole stack of two is taken from the hand.
        assertTrue(logs.m_41619_());
        // Roughly 81 ticks per item; each smelted item drops as its own stack.
        Launcher.tick(81 * 2);
        List<ItemStack> out = drops(pos);
        assertEquals(2, out.size());
        assertTrue(out.stream().allMatch(s -> s.m_41720_() == Items.f_42414_));
    }

    @Test
    void brazierBlastsWhenNoSmeltingRecipeMatchesAndSometimesDoubles() {
        BlockPos pos = brazier(40);
        use(pos, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("raw_iron")), 32), false);
        Launcher.tick(81 * 32);
        List<ItemStack> out = drops(pos);
        assertEquals(32, out.size());
        assertTrue(out.stream().allMatch(s -> s.m_41720_() == Items.f_42416_ && s.m_41613_() <= 2));
        // Each of the 32 raw iron drops one or two ingots, and the run must show both a doubled
        // and a single drop.
        assertTrue(out.stream().anyMatch(s -> s.m_41613_() == 2) && out.stream().anyMatch(s -> s.m_41613_() == 1));
    }

    // Ticks whole rune cycles until slot 3 holds something other than a blank rune.
    static TileRuneCrafter craft(TileRuneCrafter crafter) {
        Launcher.tick(1);
        // Gives up after 60 cycles, 2460 ticks. Because only a blank rune keeps it going, an empty
        // slot 3 ends the loop as well.
        for (int i = 0; i < 60 && crafter.getItemHandler().m_8020_(3).m_41720_() == ModItems.BLANKRUNE.get(); i++) Launcher.tick(41);
        return crafter;
    }

    @Test
    void runeCrafterMenuMakesACopyOfTheTemplateFromFuelAndBlankRunes() {
        BlockPos pos = place(24, ModBlocks.RUNE_CRAFTER.get());
        use(pos, ItemStack.f_41583_, false);
        AbstractContainerMenu menu = player().f_36096_;
        assertInstanceOf(ContainerRuneCrafter.class, menu);
        menu.m_38853_(0).m_5852_(new ItemStack(Items.f_42414_, 64));
        menu.m_38853_(1).m_5852_(new ItemStack(ModItems.BLANKRUNE.get(), 3));
        menu.m_38853_(2).m_5852_(new ItemStack(ModItems.RUNE_AO.get()));
        TileRuneCrafter crafter = craft((TileRuneCrafter) level().m_7702_(pos));
        assertSame(ModItems.RUNE_AO.get(), crafter.getItemHandler().m_8020_(3).m_41720_());
        // One of the three blank runes is used per copy, and some fuel is burnt.
        assertEquals(2, crafter.getItemHandler().m_8020_(1).m_41613_());
        assertTrue(crafter.getItemHandler().m_8020_(0).m_41613_() < 64);
    }

    @Test
    void runeCrafterWithoutTemplateMakesARuneFromTheRandomRuneTable() {
        BlockPos pos = place(28, ModBlocks.RUNE_CRAFTER.get());
        TileRuneCrafter crafter = (TileRuneCrafter) level().m_7702_(pos);
        // Filled straight through the handler with no template in slot 2.
        crafter.getItemHandler().m_6836_(0, new ItemStack(Items.f_42414_, 64));
        crafter.getItemHandler().m_6836_(1, new ItemStack(ModItems.BLANKRUNE.get()));
        assertInstanceOf(ItemRune.class, craft(crafter).getItemHandler().m_8020_(3).m_41720_());
        // The client's copy of the crafter must show a rune too, so the result reaches the client.
        assertInstanceOf(ItemRune.class, ((TileRuneCrafter) Launcher.clientLevel.m_7702_(pos)).getItemHandler().m_8020_(3).m_41720_());
    }
}
