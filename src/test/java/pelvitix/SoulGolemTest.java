/*
 * Uses soul items on clay or an ancient log and checks that a golem appears only when the player
 * knows that block's golem. useSoulOn optionally grants the research, places the block, applies
 * the soul with a hit on the top face, empties the hand and takes the golem off the known list
 * again. It returns the mobs within one block of the position. Each test uses its own x near 14020
 * so its results stay separate.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.LogicalSide;
import org.junit.jupiter.api.Test;
import pelvitix.blocks.ModBlocks;
import pelvitix.blocks.container.GolemInventoryContainer;
import pelvitix.entity.Golems.EntityAncientGolem;
import pelvitix.entity.Golems.EntityClayGolem;
import pelvitix.items.ModItems;
import pelvitix.research.PlayerResearches;
import pelvitix.research.ResearchUtil;

// F7: a soul used on clay or an ancient log makes the golem the player has researched.
class SoulGolemTest extends GameTest {
    // Uses the souls on the block placed at pos, knowing its golem or not; returns the mobs standing there afterwards.
    static List<Mob> useSoulOn(Block block, BlockPos pos, ItemStack souls, boolean researched) {
        PlayerResearches research = ResearchUtil.getPlayerResearches(player(), LogicalSide.SERVER);
        if (researched) research.dicoverGolem(block.getRegistryName());
        level().m_7731_(pos, block.m_49966_(), 3);
        player().m_21008_(InteractionHand.MAIN_HAND, souls);
        souls.m_41720_().m_6225_(new UseOnContext(player(), InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false)));
        player().m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        // This removal runs whether or not the research was granted here, so a golem known before
        // the call is unknown after it.
        research.getKnownGolems().remove(block.getRegistryName());
        // The box is the block grown by 1 on every side, so it catches a golem standing on the
        // block's spot.
        return level().m_6443_(Mob.class, new AABB(pos).m_82400_(1), e -> true);
    }

    @Test
    void soulOnResearchedClayMakesAClayGolemWhoseInventoryOpens() {
        BlockPos pos = new BlockPos(14020, 100, 0);
        ItemStack souls = new ItemStack(ModItems.SOUL.get(), 2);
        List<Mob> golems = useSoulOn(Blocks.f_50129_, pos, souls, true);
        assertEquals(1, golems.size());
        assertInstanceOf(EntityClayGolem.class, golems.get(0));
        // The golem stands at the block's centre in x and z and at the block's own y, 100.
        assertEquals(new Vec3(14020.5, 100, 0.5), golems.get(0).m_20182_());
        assertTrue(level().m_8055_(pos).m_60795_());
        // The block is used up, and one of the two souls is spent.
        assertEquals(1, souls.m_41613_());
        player().m_36157_(golems.get(0), InteractionHand.MAIN_HAND);
        assertInstanceOf(GolemInventoryContainer.class, player().f_36096_);
        // The golem menu is closed and cleared so the shared player has no menu open in later
        // tests.
        player().f_36096_.m_6877_(player());
        player().f_36096_ = null;
        golems.get(0).m_146870_();
    }

    @Test
    void soulWithoutTheResearchOnlySaysSo() {
        BlockPos pos = new BlockPos(14022, 100, 0);
        ItemStack souls = new ItemStack(ModItems.SOUL.get(), 2);
        int before = player().messages.size();
        assertTrue(useSoulOn(ModBlocks.ANCIENT_LOG.get(), pos, souls, false).isEmpty());
        // The first message added after the count taken before the use must be the refusal. The
        // checks that follow show nothing is spent and the log stays.
        assertEquals("You lack the knowledge for this", player().messages.get(before).getString());
        assertEquals(2, souls.m_41613_());
        assertTrue(level().m_8055_(pos).m_60713_(ModBlocks.ANCIENT_LOG.get()));
        level().m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    @Test
    void soulOnResearchedAncientLogMakesAnAncientGolem() {
        List<Mob> golems = useSoulOn(ModBlocks.ANCIENT_LOG.get(), new BlockPos(14024, 100, 0), new ItemStack(ModItems.SOUL.get(), 2), true);
        assertEquals(1, golems.size());
        assertInstanceOf(EntityAncientGolem.class, golems.get(0));
        golems.get(0).m_146870_();
    }
}
