package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.Test;
import pelvitix.blocks.ModBlocks;
import pelvitix.blocks.ResearchTableBlock;
import pelvitix.blocks.container.*;
import pelvitix.entity.EntityInit;
import pelvitix.items.ModItems;

// I1: each menu, opened as the game opens it, gets its screen, whose init and drawing run.
class ScreensTest extends GameTest {
    static Screen shown() {
        Screen s = Minecraft.m_91087_().f_91080_;
        assertNotNull(s);
        s.m_6305_(new PoseStack(), 100, 100, 0);
        player().f_36096_.m_6877_(player());
        player().f_36096_ = null;
        Launcher.localPlayer.f_36096_ = null;
        Minecraft.m_91087_().m_91152_(null);
        return s;
    }

    static Screen useBlock(int z, BlockState state, BlockPos at) {
        BlockPos pos = new BlockPos(16000, 101, z);
        level().m_7731_(pos, state, 3);
        BlockPos p = at == null ? pos : at;
        BlockState s = level().m_8055_(p);
        s.m_60734_().m_6227_(s, level(), p, player(), InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(p), Direction.UP, p, false));
        return shown();
    }

    static Screen useEntity(EntityType<? extends Mob> type) {
        Mob m = type.m_20615_(level());
        m.m_6034_(16001, 101, 0);
        level().m_7967_(m);
        player().m_36157_(m, InteractionHand.MAIN_HAND);
        Screen s = shown();
        m.m_146870_();
        return s;
    }

    @Test
    void everyMenuOpensItsScreenWhichDraws() {
        Vec3 home = player().m_20182_();
        player().m_7678_(16000.5, 101, 0.5, 0, 0);
        List<Screen> screens = new ArrayList<>();
        screens.add(useBlock(10, ModBlocks.FUSION.get().m_49966_(), null));
        screens.add(useBlock(12, ModBlocks.RUNE_CRAFTER.get().m_49966_(), null));
        screens.add(useBlock(14, ModBlocks.ARKANECRAFTINGTABLE.get().m_49966_(), null));
        screens.add(useBlock(16, ModBlocks.ARKANEPULVERIZER.get().m_49966_(), null));
        screens.add(useBlock(18, ModBlocks.RESEARCHTABLE.get().m_49966_().m_61124_(ResearchTableBlock.HORIZONTAL_FACING, Direction.NORTH), null));
        screens.add(useEntity(EntityInit.CLAYGOLEM.get()));
        screens.add(useEntity(EntityInit.GLUTTONOUSCHEST.get()));
        level().m_46597_(new BlockPos(16000, 102, 2), ModBlocks.WAND_STATION.get().m_49966_());
        ItemStack wand = new ItemStack(ModItems.LIGHT_IRON_WAND.get());
        player().m_21008_(InteractionHand.MAIN_HAND, wand);
        wand.m_41720_().m_7203_(level(), player(), InteractionHand.MAIN_HAND);
        screens.add(shown());
        ItemStack lev = new ItemStack(ModItems.ARKANELEVITATOR.get());
        player().m_21008_(InteractionHand.MAIN_HAND, lev);
        player().m_20124_(Pose.CROUCHING);
        lev.m_41720_().m_7203_(level(), player(), InteractionHand.MAIN_HAND);
        player().m_20124_(Pose.STANDING);
        screens.add(shown());
        player().m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        player().m_146884_(home);
        assertEquals(List.of(ContainerScreenFusion.class, ContainerScreenRuneCrafter.class, ArkaneCraftingScreen.class, ContainerScreenPulverizer.class,
                ContainerScreenResearchTable.class, GolemInventoryScreen.class, GluttonousChestInventoryScreen.class, ContainerScreenWand.class,
                ContainerScreenArkaneLevitator.class), screens.stream().map(Object::getClass).toList());
    }
}
