/*
 * Places research tables in the shared level with table(), uses them as the shared player through
 * use(), and checks both the server menu and the client's copy of it. The research game is played
 * by sending AspectClickPacket clicks from the client, with one tick after each click. Each TAKE
 * click picks an aspect from its slot and each PUT click drops it into a grid cell. Tests that add
 * aspects, infusions or advancement progress to the shared player take them back at the end, so
 * later tests see the same research.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.*;
import static pelvitix.aspects.AspectRegistry.*;

import com.mojang.authlib.GameProfile;
import java.util.*;
import net.minecraft.advancements.Advancement;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.Test;
import pelvitix.aspects.*;
import pelvitix.blocks.*;
import pelvitix.blocks.container.ContainerResearchTable;
import pelvitix.blocks.tile.TileResearchTable;
import pelvitix.items.ModItems;
import pelvitix.mod.Networking;
import pelvitix.mod.net.AspectClickPacket;
import pelvitix.research.*;
import pelvitix.rituals.RitualRegistry;

// The two-cell research table and the research game played on it.
class ResearchTableTest extends MachineGame {
    // Places a table and puts the player beside it, on a stone.
    static BlockPos table(int z) {
        BlockPos pos = new BlockPos(13540, 64, z);
        // The stone goes one block down and two south of the table, under the spot where the
        // player is put.
        level().m_7731_(pos.m_142082_(0, -1, 2), Blocks.f_50069_.m_49966_(), 3);
        player().m_6034_(13540.5, 64, z + 2.5);
        // Facing north, the table gets its second cell on the east side, where the first test
        // looks for the component.
        level().m_7731_(pos, ModBlocks.RESEARCHTABLE.get().m_49966_().m_61124_(ResearchTableBlock.HORIZONTAL_FACING, Direction.NORTH), 3);
        return pos;
    }

    static void close() {
        // Closes the server menu through the player, then clears both the server and the client
        // menu fields, so the next use starts with no open menu.
        player().f_36096_.m_6877_(player());
        player().f_36096_ = Launcher.localPlayer.f_36096_ = null;
    }


    @Test
    void placingAddsTheSecondCellUsingOpensTheMenuWithTheKnownAspectsAndBreakingOneRemovesBoth() {
        PlayerResearches research = ResearchUtil.getPlayerResearches(player(), LogicalSide.SERVER);
        BlockPos pos = table(0), component = pos.m_142300_(Direction.EAST);
        assertSame(ModBlocks.RESEARCHTABLECOMPONENT.get(), block(component));
        // FIRE is added so its slot in the client menu must show as known. The last known aspect
        // is removed again after the checks.
        research.getKnownAspects().add(FIRE.getResourceLocation());
        assertEquals(InteractionResult.SUCCESS, use(component, ItemStack.f_41583_, false));
        assertInstanceOf(ContainerResearchTable.class, player().f_36096_);
        // The table's tile data holds the player's known aspects as a list of string tags, tag
        // type 8, one per aspect.
        assertEquals(research.getKnownAspects().size(), level().m_7702_(pos).getTileData().m_128437_("PlayerAspects", 8).size());
        // Slots follow the order of getWithoutEmpty(), so an aspect's index there is also its slot
        // index.
        assertTrue(((AspectContainer) Launcher.localPlayer.f_36096_).getAspectSlots().get(getWithoutEmpty().indexOf(FIRE)).known);
        research.getKnownAspects().remove(research.getKnownAspects().size() - 1);
        close();
        // Breaking only the component cell must clear the main cell as well.
        player().f_8941_.m_9280_(component);
        assertTrue(level().m_8055_(pos).m_60795_() && level().m_8055_(component).m_60795_());
    }

    @Test
    void aTableInUseRefusesAnotherUseUntilItsMenuCloses() {
        BlockPos pos = table(4);
        use(pos, ItemStack.f_41583_, false);
        // While the first menu is open, the table is marked used and refuses a second use.
        assertEquals(InteractionResult.FAIL, use(pos, ItemStack.f_41583_, false));
        close();
        assertFalse(((TileResearchTable) level().m_7702_(pos)).used);
        assertEquals(InteractionResult.SUCCESS, use(pos, ItemStack.f_41583_, false));
        close();
    }

    @Test
    void aTableWithoutRoomForItsSecondCellBreaksItself() {
        BlockPos stone = place(13541, 8, Blocks.f_50069_);
        // Stone already fills the east cell at x 13541, so the table at z 8 breaks itself and
        // leaves air, while the stone stays.
        assertTrue(level().m_8055_(table(8)).m_60795_());
        assertSame(Blocks.f_50069_, block(stone));
    }

    // A click on the research screen, as the client sends it.
    static void click(int slot, AspectClickPacket.ClickType type, Aspect aspect) {
        // The click carries the window id of the client's open menu, and the tick lets the server
        // handle it.
        Networking.INSTANCE.sendToServer(new AspectClickPacket(Launcher.localPlayer.f_36096_.f_38840_, slot, type, aspect));
        Launcher.tick(1);
    }

    @Test
    void researchGameFromBlankNotesToTheRewardAdvancement() {
        PlayerResearches research = ResearchUtil.getPlayerResearches(player(), LogicalSide.SERVER);
        // Only aspects not already known are added, so the clean-up at the end removes just these.
        List<ResourceLocation> added = List.of(AIR, MOTION, LIFE, BEAST, ICE).stream().map(Aspect::getResourceLocation).filter(a -> !research.hasDicoverAspect(a)).toList();
        research.getKnownAspects().addAll(added);
        assertFalse(research.hasDicoverInfusion(RitualRegistry.ARKANE_LEVITATOR.getRegistryName()));
        ItemStack notes = new ItemStack(ModItems.OLDNOTES.get());
        player().m_21008_(InteractionHand.MAIN_HAND, notes);
        player().m_20124_(Pose.CROUCHING);
        // Used while crouching, the blank notes are given the research game id of the arkane
        // levitator.
        notes.m_41720_().m_7203_(level(), player(), InteractionHand.MAIN_HAND);
        assertEquals(ResearchMiniGameRegistry.ARKANE_LEVITATOR.getId(), notes.m_41783_().m_128451_("researchgame"));

        use(table(12), ItemStack.f_41583_, false);
        ContainerResearchTable menu = (ContainerResearchTable) player().f_36096_;
        menu.m_38853_(0).m_5852_(notes);
        menu.m_38853_(1).m_5852_(new ItemStack(ModItems.SCRIBING_TOOLS.get()));
        // Slot 0 holds the notes, slot 1 the scribing tools and slot 2 two sheets of paper. After
        // the game one sheet is left and the tools show damage 10, equal to the ten placements.
        menu.m_38853_(2).m_5852_(new ItemStack(Items.f_42516_, 2));
        Launcher.tick(1);
        // Each cell is paired with the aspect at the same index in put, and together they form the
        // solution. A PUT slot index is the number of aspect slots plus the cell index.
        int[] cells = {4, 5, 13, 18, 19, 22, 23, 24, 25, 27};
        Aspect[] put = {MOTION, LIFE, BEAST, ICE, AIR, AIR, ICE, AIR, AIR, ICE};
        for (int i = 0; i < cells.length; i++) {
            // The notes must stay unfinished until the last placement.
            assertSame(ModItems.OLDNOTES.get(), menu.itms.m_8020_(0).m_41720_());
            click(getWithoutEmpty().indexOf(put[i]), AspectClickPacket.ClickType.TAKE, put[i]);
            click(getWithoutEmpty().size() + cells[i], AspectClickPacket.ClickType.PUT, EMPTY);
        }
        assertSame(ModItems.COMPLETEOLDNOTES.get(), menu.itms.m_8020_(0).m_41720_());
        assertEquals(1, menu.itms.m_8020_(2).m_41613_());
        assertEquals(10, menu.itms.m_8020_(1).m_41773_());

        // Used from the off hand: the notes are used up, not the paper in the main hand.
        ItemStack done = menu.itms.m_8016_(0), paper = new ItemStack(Items.f_42516_);
        close();
        player().m_21008_(InteractionHand.MAIN_HAND, paper);
        player().m_21008_(InteractionHand.OFF_HAND, done);
        player().m_20124_(Pose.STANDING);
        // The reward advancement id comes from the game entry, and the end of the test removes it
        // from progress along with the added research.
        Advancement reward = Launcher.server.m_129889_().m_136041_(ResearchMiniGameRegistry.ARKANE_LEVITATOR.getReward());
        done.m_41720_().m_7203_(level(), player(), InteractionHand.OFF_HAND);
        assertTrue(player().m_8960_().m_135996_(reward).m_8193_());
        assertTrue(done.m_41619_());
        // The main-hand paper keeps its count, which shows the off-hand notes were the item used
        // up.
        assertEquals(1, paper.m_41613_());
        assertTrue(research.hasDicoverInfusion(RitualRegistry.ARKANE_LEVITATOR.getRegistryName()));
        research.getKnownAspects().removeAll(added);
        research.getKnownIfusions().removeIf(RitualRegistry.ARKANE_LEVITATOR.getRegistryName()::equals);
        player().m_8960_().progress.remove(reward);
    }

    @Test
    void completedNotesNeedThePreviousKnowledge() {
        // A fresh player has none of the research this game builds on, so the completed notes are
        // refused. They stay at a count of 1 and the player is told why.
        ServerPlayer fresh = new ServerPlayer(Launcher.server, level(), new GameProfile(UUID.nameUUIDFromBytes("j13notes".getBytes()), "j13notes"));
        ItemStack done = new ItemStack(ModItems.COMPLETEOLDNOTES.get());
        done.m_41784_().m_128405_("researchgame", ResearchMiniGameRegistry.ARKANE_LEVITATOR.getId());
        fresh.m_21008_(InteractionHand.MAIN_HAND, done);
        done.m_41720_().m_7203_(level(), fresh, InteractionHand.MAIN_HAND);
        assertEquals(1, done.m_41613_());
        assertEquals("You lack the knowledge this builds on", fresh.messages.get(fresh.messages.size() - 1).getString());
    }
}
