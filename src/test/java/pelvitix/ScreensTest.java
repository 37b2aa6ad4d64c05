/*
 * Opens each container menu of the mod through the paths play uses: a block's use call, an
 * interaction with a spawned mob, or a held item's use. Every open ends in `shown`, which draws
 * the client's current screen, runs the case's check, records the screen class and closes the menu
 * on both sides, so the next open starts with no menu. The static `shown` list then has to equal
 * the expected screen classes in call order. The research-table case also clicks the fire aspect
 * slot and expects the held aspect in both the server menu and the screen's own menu.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.Test;
import pelvitix.aspects.AspectContainer;
import pelvitix.aspects.AspectRegistry;
import pelvitix.aspects.AspectSlot;
import pelvitix.blocks.ModBlocks;
import pelvitix.blocks.ResearchTableBlock;
import pelvitix.blocks.container.*;
import pelvitix.capability.ChunkMagicEssenceCapability;
import pelvitix.capability.IMagicEssence;
import pelvitix.entity.EntityInit;
import pelvitix.items.ModItems;
import pelvitix.research.ResearchUtil;

// I1: each menu, opened as the game opens it, gets its screen, whose init and drawing run (player at x 16000).
class ScreensTest extends GameTest {
    /**
     * Screen classes in the order they were drawn. Because it is static, the final assertion
     * compares the whole run, and one case that opens the wrong screen or none shifts or breaks
     * the sequence.
     */
    static final List<Object> shown = new ArrayList<>();

    // Draws the open screen (mouse at 0, 0), lets check act on it, then closes the menu on both sides.
    static void shown(Consumer<AbstractContainerScreen<?>> check) {
        // The cast throws if the client holds a screen that is not a container screen. A null
        // screen gets through the cast but fails on the draw call below.
        AbstractContainerScreen<?> s = (AbstractContainerScreen<?>) Minecraft.m_91087_().f_91080_;
        s.m_6305_(new PoseStack(), 0, 0, 0);
        check.accept(s);
        shown.add(s.getClass());
        player().f_36096_.m_6877_(player());
        // Besides closing the server menu, both players' menu fields and the client screen are
        // cleared, so the next helper reads only the screen its own open produced.
        player().f_36096_ = Launcher.localPlayer.f_36096_ = null;
        Minecraft.m_91087_().m_91152_(null);
    }

    /**
     * Sets the state at (16000, 101, z) with flag 3 and stands the player 1.5 blocks before its
     * near face. It then hands the block a main-hand interaction hitting the up face at the block
     * centre. The callers use z 10 to 18 in steps of 2, so the blocks never share a position.
     */
    static void useBlock(int z, BlockState state, Consumer<AbstractContainerScreen<?>> check) {
        BlockPos p = new BlockPos(16000, 101, z);
        level().m_7731_(p, state, 3);
        player().m_7678_(16000.5, 101, z - 1.5, 0, 0);
        state.m_60734_().m_6227_(state, level(), p, player(), InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(p), Direction.UP, p, false));
        shown(check);
    }

    /**
     * The mob stands one block east of the spot at z 0 that useItem also uses. It is discarded
     * only after the screen is checked, so it still exists while the menu is open.
     */
    static void useEntity(EntityType<? extends Mob> type) {
        Mob m = type.m_20615_(level());
        m.m_6034_(16001, 101, 0);
        level().m_7967_(m);
        player().m_36157_(m, InteractionHand.MAIN_HAND);
        shown(s -> {});
        m.m_146870_();
    }

    static void useItem(ItemStack stack, boolean sneak) {
        player().m_7678_(16000.5, 101, 0.5, 0, 0);
        player().m_21008_(InteractionHand.MAIN_HAND, stack);
        // The pose is set before the use so the sneak case (the levitator) takes its crouching
        // branch. It is reset, and the hand emptied, before the screen is inspected.
        player().m_20124_(sneak ? Pose.CROUCHING : Pose.STANDING);
        stack.m_41720_().m_7203_(level(), player(), InteractionHand.MAIN_HAND);
        player().m_20124_(Pose.STANDING);
        player().m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        shown(s -> {});
    }

    @Test
    void everyMenuOpensItsScreenWhichDrawsAndTheResearchScreenSendsClicks() {
        // Kept so the shared player can be put back where other tests expect it.
        Vec3 home = player().m_20182_();
        player().m_7678_(16000.5, 101, 0.5, 0, 0);
        Launcher.tick(1);
        List<ResourceLocation> known = ResearchUtil.getPlayerResearches(player(), LogicalSide.SERVER).getKnownAspects();
        boolean knewFire = known.contains(AspectRegistry.FIRE.getResourceLocation());
        if (!knewFire) known.add(AspectRegistry.FIRE.getResourceLocation());
        useBlock(10, ModBlocks.FUSION.get().m_49966_(), s -> {
            Launcher.tick(1);
            // After one tick, a draw with the mouse 70 and 64 pixels into the gui must fill the
            // tooltip, which for a fresh block reads 0 of 10000.
            s.m_6305_(new PoseStack(), s.getGuiLeft() + 70, s.getGuiTop() + 64, 0);
            assertEquals(List.of("Essence:", "0 / 10000"), s.tooltip.stream().map(c -> c.getString()).toList());
        });
        useBlock(12, ModBlocks.RUNE_CRAFTER.get().m_49966_(), s -> {});
        useBlock(14, ModBlocks.ARKANECRAFTINGTABLE.get().m_49966_(), s -> {
            IMagicEssence chunk = ChunkMagicEssenceCapability.getChunkEssence(level().m_46745_(new BlockPos(16000, 101, 14))).orElseThrow(IllegalStateException::new);
            // The chunk under the table is given 77 essence before the tick, so the tooltip at
            // offset (23, 40) must read 77 against that chunk's own maximum.
            chunk.setEssence(77);
            Launcher.tick(1);
            s.m_6305_(new PoseStack(), s.getGuiLeft() + 23, s.getGuiTop() + 40, 0);
            assertEquals(List.of("Essence In Chunk:", "77 / " + chunk.getMaxEssence()), s.tooltip.stream().map(c -> c.getString()).toList());
        });
        useBlock(16, ModBlocks.ARKANEPULVERIZER.get().m_49966_(), s -> {});
        useBlock(18, ModBlocks.RESEARCHTABLE.get().m_49966_().m_61124_(ResearchTableBlock.HORIZONTAL_FACING, Direction.NORTH), s -> {
            // Scribing tools go into menu slot 1, and a tick passes before the aspect click.
            player().f_36096_.m_38853_(1).m_5852_(new ItemStack(ModItems.SCRIBING_TOOLS.get()));
            Launcher.tick(1);
            // The aspect slots follow the order of getWithoutEmpty(), so FIRE's index there
            // selects its slot. The click lands 8 pixels in from the slot's corner.
            AspectSlot fire = ((AspectContainer) s.m_6262_()).getAspectSlots().get(AspectRegistry.getWithoutEmpty().indexOf(AspectRegistry.FIRE));
            // The screen must report the click as handled. The held aspect must then be FIRE on
            // the player's server menu and on the screen's menu alike.
            assertTrue(s.m_6375_(s.getGuiLeft() + fire.x + 8, s.getGuiTop() + fire.y + 8, 0));
            assertSame(AspectRegistry.FIRE, ((AspectContainer) player().f_36096_).getHeldAspect());
            assertSame(AspectRegistry.FIRE, ((AspectContainer) s.m_6262_()).getHeldAspect());
        });
        if (!knewFire) known.remove(AspectRegistry.FIRE.getResourceLocation());
        useEntity(EntityInit.CLAYGOLEM.get());
        useEntity(EntityInit.GLUTTONOUSCHEST.get());
        // A wand station above the spot in front of the player makes the wand's use open the wand
        // menu instead of casting a spell.
        level().m_46597_(new BlockPos(16000, 102, 2), ModBlocks.WAND_STATION.get().m_49966_());
        useItem(new ItemStack(ModItems.LIGHT_IRON_WAND.get()), false);
        useItem(new ItemStack(ModItems.ARKANELEVITATOR.get()), true);
        // The player goes back to the saved position with zero motion.
        player().m_146884_(home);
        player().m_20256_(Vec3.f_82478_);
        assertEquals(List.of(ContainerScreenFusion.class, ContainerScreenRuneCrafter.class, ArkaneCraftingScreen.class, ContainerScreenPulverizer.class,
                ContainerScreenResearchTable.class, GolemInventoryScreen.class, GluttonousChestInventoryScreen.class, ContainerScreenWand.class,
                ContainerScreenArkaneLevitator.class), shown);
    }
}
