/*
 * Uses items through their item methods, not through commands. A clay golem spawn egg used on the
 * top face of stone must spawn one golem above it and spend one egg. An ender essence bucket,
 * aimed down, must place its fluid block and return a different stack. Water-iron tools break dark
 * stone through the player's server-side break call: mineDarkStone places the stone, breaks it
 * with the tool held and returns the dark stone drops. The tests then compare the drops for the
 * right and the wrong tool.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import pelvitix.blocks.ModBlocks;
import pelvitix.entity.Golems.EntityClayGolem;
import pelvitix.items.ModItems;

// F8: spawn eggs, essence buckets and water-iron tools, used as the game uses them.
class SpawnEggBucketToolTest extends GameTest {
    @Test
    void spawnEggSpawnsItsMobOnTheFaceUsed() {
        BlockPos pos = new BlockPos(14040, 100, 0);
        level().m_7731_(pos, Blocks.f_50069_.m_49966_(), 3);
        ItemStack egg = new ItemStack(ModItems.CLAY_GOLEM_SPAWN_EGG.get(), 2);
        player().m_21008_(InteractionHand.MAIN_HAND, egg);
        egg.m_41720_().m_6225_(new UseOnContext(player(), InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false)));
        player().m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        // Searches the block space above the stone, which the y assertion below pins at 101.
        List<EntityClayGolem> golems = level().m_45976_(EntityClayGolem.class, new AABB(pos.m_7494_()));
        assertEquals(1, golems.size());
        assertEquals(101, golems.get(0).m_20186_());
        // One of the two eggs is spent.
        assertEquals(1, egg.m_41613_());
        golems.get(0).m_146870_();
    }

    @Test
    void essenceBucketPlacesItsFluidAndEmpties() {
        BlockPos pos = new BlockPos(14050, 100, 0);
        level().m_7731_(pos, Blocks.f_50069_.m_49966_(), 3);
        Vec3 at = player().m_20182_();
        float yRot = player().m_146908_(), xRot = player().m_146909_();
        // Stands the player 2 blocks above the stone with pitch 90 so the bucket aims straight
        // down. The saved position and rotation are put back right after the use.
        player().m_7678_(14050.5, 102, 0.5, 0, 90);
        ItemStack bucket = new ItemStack(ModItems.ENDERESSENCE_BUCKET.get());
        player().m_21008_(InteractionHand.MAIN_HAND, bucket);
        // The stack the bucket's use returns is what the player would hold afterwards.
        ItemStack left = bucket.m_41720_().m_7203_(level(), player(), InteractionHand.MAIN_HAND).m_19095_();
        player().m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        player().m_7678_(at.f_82479_, at.f_82480_, at.f_82481_, yRot, xRot);
        assertSame(ModBlocks.ENDERESSENCEBLOCK.get(), level().m_8055_(pos.m_7494_()).m_60734_());
        assertTrue(left.m_150930_(Items.f_42446_));
    }

    // Breaks dark stone at x 14060 with the tool in the main hand; returns the dark stone dropped.
    static List<ItemEntity> mineDarkStone(ItemStack tool) {
        BlockPos pos = new BlockPos(14060, 100, 0);
        level().m_7731_(pos, ModBlocks.DARKSTONE.get().m_49966_(), 3);
        player().m_21008_(InteractionHand.MAIN_HAND, tool);
        // The server-side break of the block must report success, with the tool held only for that
        // break.
        assertTrue(player().f_8941_.m_9280_(pos));
        player().m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        assertTrue(level().m_8055_(pos).m_60795_());
        // Only dark stone items inside the block's own box count. They are discarded so a later
        // call does not count them again.
        List<ItemEntity> drops = level().m_6443_(ItemEntity.class, new AABB(pos), e -> e.m_32055_().m_150930_(ModBlocks.DARKSTONE.get().m_5456_()));
        drops.forEach(ItemEntity::m_146870_);
        return drops;
    }

    @Test
    void waterIronPickaxeMinesDarkStoneFastAndWears() {
        ItemStack pickaxe = new ItemStack(ModItems.WATERIRONPICKAXE.get());
        // The pickaxe breaks dark stone at speed 6.0, against the shovel's 1.0 below.
        assertEquals(6.0f, pickaxe.m_41691_(ModBlocks.DARKSTONE.get().m_49966_()));
        assertEquals(1, mineDarkStone(pickaxe).size());
        // One block mined costs one point of durability.
        assertEquals(1, pickaxe.m_41773_());
    }

    @Test
    void wrongToolDigsSlowlyAndGetsNoDrop() {
        ItemStack shovel = new ItemStack(ModItems.WATERIRONSHOVEL.get());
        assertEquals(1.0f, shovel.m_41691_(ModBlocks.DARKSTONE.get().m_49966_()));
        assertTrue(mineDarkStone(shovel).isEmpty());
    }
}
