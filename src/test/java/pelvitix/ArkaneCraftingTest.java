package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.Test;
import pelvitix.blocks.ModBlocks;
import pelvitix.blocks.tile.TileArkaneCraftingTable;
import pelvitix.capability.ChunkMagicEssenceCapability;
import pelvitix.capability.IMagicEssence;
import pelvitix.items.ModItems;
import pelvitix.research.ResearchUtil;

class ArkaneCraftingTest extends MachineGame {
    static IMagicEssence essence(BlockPos pos) {
        return ChunkMagicEssenceCapability.getChunkEssence(level().m_46745_(pos)).orElseThrow(IllegalStateException::new);
    }

    // Places the table, sets the chunk's essence, opens the menu by using the table and fills the grid (row by row, null = empty).
    static AbstractContainerMenu open(BlockPos pos, int chunkEssence, ItemStack... grid) {
        level().m_7731_(pos, ModBlocks.ARKANECRAFTINGTABLE.get().m_49966_(), 3);
        essence(pos).setEssence(chunkEssence);
        Launcher.tick(1);
        use(pos, ItemStack.f_41583_, false);
        AbstractContainerMenu menu = player().f_36096_;
        for (int i = 0; i < grid.length; i++) if (grid[i] != null) menu.m_38853_(1 + i).m_5852_(grid[i]);
        return menu;
    }

    @Test
    void arkaneRecipesNeedResearchAndEssenceAndTakingChargesTheChunk() {
        BlockPos pos = new BlockPos(13490, 64, 0);
        ItemStack ingot = new ItemStack(ModItems.AIRINGOT.get());
        ResearchUtil.getPlayerResearches(player(), LogicalSide.SERVER).getKnownArkaneRecipes().removeIf(ModItems.AIR_INGOT_CAP.getId()::equals);
        AbstractContainerMenu menu = open(pos, 100, ingot.m_41777_(), ingot.m_41777_(), new ItemStack(ModItems.MAGICDUST.get()));
        assertTrue(menu.m_38853_(0).m_7993_().m_41619_());
        ResearchUtil.getPlayerResearches(player(), LogicalSide.SERVER).dicoverArkaneRecipe(ModItems.AIR_INGOT_CAP.get().getRegistryName());
        menu = open(pos, 100, ingot.m_41777_(), ingot.m_41777_(), new ItemStack(ModItems.MAGICDUST.get()));
        assertSame(ModItems.AIR_INGOT_CAP.get(), menu.m_38853_(0).m_7993_().m_41720_());
        menu.m_150399_(0, 0, ClickType.PICKUP, player());
        assertSame(ModItems.AIR_INGOT_CAP.get(), menu.m_142621_().m_41720_());
        assertEquals(90, essence(pos).getEssence());
        menu.m_142503_(ItemStack.f_41583_);

        ItemStack iron = new ItemStack(Items.f_42416_), gem = new ItemStack(ModItems.EARTHESSENCE.get()), brick = new ItemStack(ModBlocks.DARKSTONEBRIKS.get());
        ResearchUtil.getPlayerResearches(player(), LogicalSide.SERVER).dicoverArkaneRecipe(ModBlocks.ARKANEPULVERIZER.get().m_5456_().getRegistryName());
        menu = open(pos, 39, iron, gem, iron.m_41777_(), brick, brick.m_41777_(), brick.m_41777_());
        assertTrue(menu.m_38853_(0).m_7993_().m_41619_());
        menu = open(pos, 40, iron, gem, iron.m_41777_(), brick, brick.m_41777_(), brick.m_41777_());
        assertSame(ModBlocks.ARKANEPULVERIZER.get().m_5456_(), menu.m_38853_(0).m_7993_().m_41720_());
        ResearchUtil.getPlayerResearches(player(), LogicalSide.SERVER).getKnownArkaneRecipes().removeIf(r -> r.equals(ModItems.AIR_INGOT_CAP.getId()) || r.equals(ModBlocks.ARKANEPULVERIZER.getId()));
    }

    @Test
    void vanillaCraftingWorksThereWithoutEssence() {
        ItemStack iron = new ItemStack(Items.f_42416_);
        AbstractContainerMenu menu = open(new BlockPos(13490, 64, 20), 0, iron, null, iron.m_41777_(), null, iron.m_41777_());
        assertSame(Items.f_42446_, menu.m_38853_(0).m_7993_().m_41720_());
    }

    @Test
    void aResultIsRefusedWhenTheEssenceDroppedAfterItShowed() {
        BlockPos pos = new BlockPos(13490, 64, 40);
        ResearchUtil.getPlayerResearches(player(), LogicalSide.SERVER).dicoverArkaneRecipe(ModItems.AIR_INGOT_CAP.get().getRegistryName());
        ItemStack ingot = new ItemStack(ModItems.AIRINGOT.get());
        AbstractContainerMenu menu = open(pos, 10, ingot, ingot.m_41777_(), new ItemStack(ModItems.MAGICDUST.get()));
        assertFalse(menu.m_38853_(0).m_7993_().m_41619_());
        essence(pos).setEssence(9);
        Launcher.tick(1);
        menu.m_150399_(0, 0, ClickType.PICKUP, player());
        assertTrue(menu.m_142621_().m_41619_());
        assertTrue(menu.m_38853_(0).m_7993_().m_41619_());
        assertEquals(9, essence(pos).getEssence());
        ResearchUtil.getPlayerResearches(player(), LogicalSide.SERVER).getKnownArkaneRecipes().removeIf(ModItems.AIR_INGOT_CAP.getId()::equals);
    }

    @Test
    void aReloadedTableSendsTheChunkEssenceAgain() {
        BlockPos pos = new BlockPos(13490, 64, 60);
        open(pos, 77, new ItemStack[0]);
        TileArkaneCraftingTable table = (TileArkaneCraftingTable) level().m_7702_(pos);
        assertEquals(77, Launcher.clientLevel.m_7702_(pos).getTileData().m_128451_("essenceInChunk"));
        Launcher.clientLevel.m_7702_(pos).getTileData().m_128405_("essenceInChunk", 0);
        table.m_142466_(table.m_187480_());
        Launcher.tick(1);
        assertEquals(77, Launcher.clientLevel.m_7702_(pos).getTileData().m_128451_("essenceInChunk"));
    }
}
