package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.Test;
import pelvitix.blocks.ModBlocks;
import pelvitix.blocks.container.ContainerPulverizer;
import pelvitix.blocks.container.ContainerRuneCrafter;
import pelvitix.blocks.tile.TileArkaneBrewer;
import pelvitix.blocks.tile.TileArkaneTransmuter;
import pelvitix.blocks.tile.TileRuneCrafter;
import pelvitix.blocks.fluid.ModFluids;
import pelvitix.items.ItemRune;
import pelvitix.items.ModItems;
import pelvitix.recipes.ModRecipeTypes;
import pelvitix.recipes.TransmuterRecipe;

// Item machines: brewer, transmuter recipes, pulverizer, brazier, rune crafter.
class MachinesTest extends MachineGame {
    static BlockPos place(int z, net.minecraft.world.level.block.Block block) {
        BlockPos pos = new BlockPos(13510, 64, z);
        level().m_7731_(pos, block.m_49966_(), 3);
        return pos;
    }

    @Test
    void brewerTurnsABottleAndIngredientsIntoTheRecipeOutput() {
        BlockPos pos = place(0, ModBlocks.ARKANEBREWER.get());
        ItemStack bottles = new ItemStack(Items.f_42590_, 2);
        use(pos, bottles, false);
        use(pos, new ItemStack(ModItems.WATERCRYSTAL.get()), false);
        use(pos, new ItemStack(ModItems.MAGICDUST.get()), false);
        assertEquals(1, bottles.m_41613_());
        TileArkaneBrewer brewer = (TileArkaneBrewer) level().m_7702_(pos);
        Launcher.tick(200);
        assertTrue(brewer.active);
        assertSame(Items.f_42590_, brewer.getItemHandler().m_8020_(0).m_41720_());
        Launcher.tick(1);
        assertSame(ModItems.WATERAFFINITYELIXIR.get(), brewer.getItemHandler().m_8020_(0).m_41720_());
        assertTrue(brewer.getItemHandler().m_8020_(1).m_41619_() && brewer.getItemHandler().m_8020_(2).m_41619_());
    }

    @Test
    void aBrokenMatchRestartsTheBrewAndSneakingTakesTheLastIngredientBack() {
        BlockPos pos = place(4, ModBlocks.ARKANEBREWER.get());
        use(pos, new ItemStack(Items.f_42590_), false);
        use(pos, new ItemStack(ModItems.WATERCRYSTAL.get()), false);
        use(pos, new ItemStack(ModItems.MAGICDUST.get()), false);
        Launcher.tick(150);
        use(pos, ItemStack.f_41583_, true);
        assertEquals(1, takeAll(ModItems.MAGICDUST.get()));
        TileArkaneBrewer brewer = (TileArkaneBrewer) level().m_7702_(pos);
        Launcher.tick(1);
        assertFalse(brewer.active);
        use(pos, new ItemStack(ModItems.MAGICDUST.get()), false);
        Launcher.tick(150);
        assertSame(Items.f_42590_, brewer.getItemHandler().m_8020_(0).m_41720_());
        Launcher.tick(60);
        assertSame(ModItems.WATERAFFINITYELIXIR.get(), brewer.getItemHandler().m_8020_(0).m_41720_());
    }

    @Test
    void transmuterRecipesLoadAndMatchInAnyOrder() {
        BlockPos pos = place(8, ModBlocks.TRANSMUTER.get());
        assertInstanceOf(TileArkaneTransmuter.class, level().m_7702_(pos));
        SimpleContainer in = new SimpleContainer(new ItemStack(ModItems.FIRECRYSTAL.get()), new ItemStack(Items.f_42416_));
        TransmuterRecipe recipe = level().m_7465_().m_44015_(ModRecipeTypes.TRANSMUTER_TYPE, in, level()).orElseThrow();
        assertSame(ModItems.FIREINGOT.get(), recipe.output.m_41720_());
        assertSame(ModFluids.FIREESSENCE.get(), recipe.getFluid().getFluid());
        assertEquals(1000, recipe.getFluid().getAmount());
        assertEquals(1, recipe.GetLevel());
        SimpleContainer extra = new SimpleContainer(new ItemStack(ModItems.FIRECRYSTAL.get()), new ItemStack(Items.f_42416_), new ItemStack(Items.f_42416_));
        assertTrue(level().m_7465_().m_44015_(ModRecipeTypes.TRANSMUTER_TYPE, extra, level()).isEmpty());
    }

    @Test
    void pulverizerMenuTakesAnItemThatARandomTickTurnsIntoChunkEssence() {
        BlockPos pos = place(12, ModBlocks.ARKANEPULVERIZER.get());
        use(pos, ItemStack.f_41583_, false);
        AbstractContainerMenu menu = player().f_36096_;
        assertInstanceOf(ContainerPulverizer.class, menu);
        assertInstanceOf(ContainerPulverizer.class, Launcher.localPlayer.f_36096_);
        menu.m_38853_(0).m_5852_(new ItemStack(Items.f_42414_, 2));
        ArkaneCraftingTest.essence(pos).setEssence(50);
        level().m_8055_(pos).m_60735_(level(), pos, level().f_46441_);
        assertEquals(51, ArkaneCraftingTest.essence(pos).getEssence());
        assertEquals(1, menu.m_38853_(0).m_7993_().m_41613_());
    }

    @Test
    void brazierSmeltsTheHeldStackAndDropsTheResult() {
        BlockPos pos = place(16, ModBlocks.BRAZIER.get());
        ItemStack logs = new ItemStack(ModBlocks.ANCIENT_LOG.get(), 2);
        use(pos, logs, false);
        assertTrue(logs.m_41619_());
        Launcher.tick(81 * 2);
        List<ItemStack> out = drops(pos);
        assertEquals(2, out.size());
        assertTrue(out.stream().allMatch(s -> s.m_41720_() == Items.f_42414_));
    }

    @Test
    void brazierBlastsWhenNoSmeltingRecipeMatchesAndSometimesDoubles() {
        BlockPos pos = place(40, ModBlocks.BRAZIER.get());
        use(pos, new ItemStack(ModBlocks.FIREESSENCEORE.get(), 32), false);
        Launcher.tick(81 * 32);
        List<ItemStack> out = drops(pos);
        assertEquals(32, out.size());
        assertTrue(out.stream().allMatch(s -> s.m_41720_() == ModItems.FIRECRYSTAL.get() && s.m_41613_() <= 2));
        assertTrue(out.stream().anyMatch(s -> s.m_41613_() == 2));
        assertTrue(out.stream().anyMatch(s -> s.m_41613_() == 1));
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
        TileRuneCrafter crafter = (TileRuneCrafter) level().m_7702_(pos);
        for (int i = 0; i < 60 && crafter.getItemHandler().m_8020_(3).m_41720_() != ModItems.RUNE_AO.get(); i++) Launcher.tick(41);
        assertSame(ModItems.RUNE_AO.get(), crafter.getItemHandler().m_8020_(3).m_41720_());
        assertEquals(2, crafter.getItemHandler().m_8020_(1).m_41613_());
        assertTrue(crafter.getItemHandler().m_8020_(0).m_41613_() < 64);
    }

    @Test
    void runeCrafterWithoutTemplateMakesARuneFromTheRandomRuneTable() {
        BlockPos pos = place(28, ModBlocks.RUNE_CRAFTER.get());
        TileRuneCrafter crafter = (TileRuneCrafter) level().m_7702_(pos);
        crafter.getItemHandler().m_6836_(0, new ItemStack(Items.f_42414_, 64));
        crafter.getItemHandler().m_6836_(1, new ItemStack(ModItems.BLANKRUNE.get()));
        Launcher.tick(1);
        for (int i = 0; i < 60 && crafter.getItemHandler().m_8020_(3).m_41720_() == ModItems.BLANKRUNE.get(); i++) Launcher.tick(41);
        assertInstanceOf(ItemRune.class, crafter.getItemHandler().m_8020_(3).m_41720_());
        assertInstanceOf(ItemRune.class, Launcher.clientLevel.m_7702_(pos) instanceof TileRuneCrafter c ? c.getItemHandler().m_8020_(3).m_41720_() : null);
    }
}
