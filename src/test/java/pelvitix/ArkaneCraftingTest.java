package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.Test;
import pelvitix.blocks.ModBlocks;
import pelvitix.items.ModItems;
import pelvitix.research.*;

class ArkaneCraftingTest extends MachineGame {
    /**
     * Reads the shared player's server-side research again on each call, so every test sees the
     * current recipe state.
     */
    static PlayerResearches research() { return ResearchUtil.getPlayerResearches(player(), LogicalSide.SERVER); }

    // Places the table, sets the chunk's essence, opens the menu by using the table and fills the grid (row by row, null = empty).
    static AbstractContainerMenu open(int z, int chunkEssence, ItemStack... grid) {
        // Tests pass different z values (0, 20, 40, 60, 80, 100), which put each table in its own
        // chunk so their essence values stay apart.
        BlockPos pos = place(13490, z, ModBlocks.ARKANECRAFTINGTABLE.get());
        essence(pos).setEssence(chunkEssence);
        Launcher.tick(1);
        use(pos, ItemStack.f_41583_, false);
        AbstractContainerMenu menu = player().f_36096_;
        // Grid index i fills slot 1 + i because slot 0 is the result; each stack is copied, so the
        // ingot passed twice becomes two separate stacks.
        for (int i = 0; i < grid.length; i++) if (grid[i] != null) menu.m_38853_(1 + i).m_5852_(grid[i].m_41777_());
        return menu;
    }

    // The grid of the shapeless air ingot wand cap recipe.
    static AbstractContainerMenu cap(int z, int chunkEssence) {
        ItemStack ingot = new ItemStack(ModItems.AIRINGOT.get());
        return open(z, chunkEssence, ingot, ingot, new ItemStack(ModItems.MAGICDUST.get()));
    }

    @Test
    void arkaneRecipesNeedResearchAndEssenceAndTakingChargesTheChunkWhileVanillaOnesNeedNeither() {
        // With the cap recipe unknown, the full grid and 100 essence still show no result.
        research().getKnownArkaneRecipes().removeIf(ModItems.AIR_INGOT_CAP.getId()::equals);
        AbstractContainerMenu menu = cap(0, 100);
        assertTrue(menu.m_38853_(0).m_7993_().m_41619_());
        research().dicoverArkaneRecipe(ModItems.AIR_INGOT_CAP.getId());
        menu = cap(0, 100);
        assertSame(ModItems.AIR_INGOT_CAP.get(), menu.m_38853_(0).m_7993_().m_41720_());
        // Picking up the result takes 10 essence from the chunk, dropping it from 100 to 90, which
        // is the cap's cost.
        menu.m_150399_(0, 0, ClickType.PICKUP, player());
        assertSame(ModItems.AIR_INGOT_CAP.get(), menu.m_142621_().m_41720_());
        assertEquals(90, essence(new BlockPos(13490, 64, 0)).getEssence());
        // Clears the carried stack so it does not follow the player into the next menu.
        menu.m_142503_(ItemStack.f_41583_);

        ItemStack iron = new ItemStack(Items.f_42416_), gem = new ItemStack(ModItems.EARTHESSENCE.get()), brick = new ItemStack(ModBlocks.DARKSTONEBRIKS.get());
        research().dicoverArkaneRecipe(ModBlocks.ARKANEPULVERIZER.getId());
        // The pulverizer grid fills slots 1 to 6 and shows a result at 40 essence but not at 39,
        // which puts its cost at 40.
        assertTrue(open(0, 39, iron, gem, iron, brick, brick, brick).m_38853_(0).m_7993_().m_41619_());
        assertSame(ModBlocks.ARKANEPULVERIZER.get().m_5456_(), open(0, 40, iron, gem, iron, brick, brick, brick).m_38853_(0).m_7993_().m_41720_());
        research().getKnownArkaneRecipes().removeIf(r -> r.equals(ModItems.AIR_INGOT_CAP.getId()) || r.equals(ModBlocks.ARKANEPULVERIZER.getId()));
        // Once both arkane recipes are forgotten and the chunk has 0 essence, the vanilla bucket
        // pattern of iron in slots 1, 3 and 5 still crafts.
        assertSame(Items.f_42446_, open(20, 0, iron, null, iron, null, iron).m_38853_(0).m_7993_().m_41720_());
    }

    @Test
    void aShiftClickedResultGoesToTheInventoryAndChargesTheChunk() {
        research().dicoverArkaneRecipe(ModItems.AIR_INGOT_CAP.getId());
        // Empties the inventory of caps first, so the count taken afterwards is only the
        // shift-clicked one.
        takeAll(ModItems.AIR_INGOT_CAP.get());
        AbstractContainerMenu menu = cap(80, 100);
        menu.m_150399_(0, 0, ClickType.QUICK_MOVE, player());
        assertEquals(1, takeAll(ModItems.AIR_INGOT_CAP.get()));
        assertEquals(90, essence(new BlockPos(13490, 64, 80)).getEssence());
        // The result and grid slot 1 are both empty, so exactly one set of ingredients was used.
        assertTrue(menu.m_38853_(0).m_7993_().m_41619_() && menu.m_38853_(1).m_7993_().m_41619_());
        research().getKnownArkaneRecipes().remove(ModItems.AIR_INGOT_CAP.getId());
    }

    // The brazier grid with two iron ingots in each iron slot leaves the bucket's pattern behind, which one taken brazier must not use up.
    @Test
    void takingAResultUsesOneSetOfIngredients() {
        research().dicoverArkaneRecipe(ModBlocks.BRAZIER.getId());
        ItemStack iron = new ItemStack(Items.f_42416_, 2);
        AbstractContainerMenu menu = open(100, 100, iron, new ItemStack(ModItems.FIREESSENCE.get()), iron, null, iron);
        menu.m_150399_(0, 0, ClickType.PICKUP, player());
        assertSame(ModItems.BRAZIERBLOCKITEM.get(), menu.m_142621_().m_41720_());
        menu.m_142503_(ItemStack.f_41583_);
        // Each iron slot started with 2 ingots and keeps 1.
        for (int slot : new int[] {1, 3, 5}) assertEquals(1, menu.m_38853_(slot).m_7993_().m_41613_());
        research().getKnownArkaneRecipes().remove(ModBlocks.BRAZIER.getId());
    }

    @Test
    void aResultIsRefusedWhenTheEssenceDroppedAfterItShowed() {
        research().dicoverArkaneRecipe(ModItems.AIR_INGOT_CAP.getId());
        // 10 essence is exactly the cap's cost, so the result still shows.
        AbstractContainerMenu menu = cap(40, 10);
        assertFalse(menu.m_38853_(0).m_7993_().m_41619_());
        BlockPos pos = new BlockPos(13490, 64, 40);
        // Lowering the chunk to 9 after the result showed must make the pickup fail: nothing is
        // carried, the result clears and no essence is taken.
        essence(pos).setEssence(9);
        Launcher.tick(1);
        menu.m_150399_(0, 0, ClickType.PICKUP, player());
        assertTrue(menu.m_142621_().m_41619_() && menu.m_38853_(0).m_7993_().m_41619_());
        assertEquals(9, essence(pos).getEssence());
        research().getKnownArkaneRecipes().remove(ModItems.AIR_INGOT_CAP.getId());
    }

    @Test
    void aReloadedTableSendsTheChunkEssenceAgain() {
        // Opens the menu with an empty grid, only to load the table while the chunk holds 77
        // essence.
        open(60, 77);
        BlockPos pos = new BlockPos(13490, 64, 60);
        assertEquals(77, Launcher.clientLevel.m_7702_(pos).getTileData().m_128451_("essenceInChunk"));
        // Zeroes the client copy, then reloads the server block entity from its own saved data;
        // after one tick the client must show 77 again.
        Launcher.clientLevel.m_7702_(pos).getTileData().m_128405_("essenceInChunk", 0);
        level().m_7702_(pos).m_142466_(level().m_7702_(pos).m_187480_());
        Launcher.tick(1);
        assertEquals(77, Launcher.clientLevel.m_7702_(pos).getTileData().m_128451_("essenceInChunk"));
    }
}
