package pelvitix;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.*;
import pelvitix.capability.*;

// Shared steps of the block and machine tests (issue 13, x 13000..13999): the player stands in that area while they run.
abstract class MachineGame extends GameTest {
    static Vec3 home;

    @BeforeAll
    static void goThere() {
        home = player().m_20182_();
        player().m_6034_(13500.5, 64, 0.5);
        Launcher.tick(1);
    }

    @AfterAll
    static void comeBack() {
        player().m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        player().m_20124_(Pose.STANDING);
        player().f_36096_ = Launcher.localPlayer.f_36096_ = null;
        player().m_146884_(home);
        Launcher.tick(1);
    }

    static Block block(BlockPos pos) { return level().m_8055_(pos).m_60734_(); }

    static BlockPos place(int x, int z, Block block) {
        BlockPos pos = new BlockPos(x, 64, z);
        level().m_7731_(pos, block.m_49966_(), 3);
        return pos;
    }

    // The player uses the block at pos holding the stack (sneaking if asked), as the game does on a right click.
    static InteractionResult use(BlockPos pos, ItemStack held, boolean sneak) {
        player().m_21008_(InteractionHand.MAIN_HAND, held);
        player().m_20124_(sneak ? Pose.CROUCHING : Pose.STANDING);
        BlockState s = level().m_8055_(pos);
        return s.m_60734_().m_6227_(s, level(), pos, player(), InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
    }

    static IMagicEssence essence(BlockPos pos) {
        return ChunkMagicEssenceCapability.getChunkEssence(level().m_46745_(pos)).orElseThrow(IllegalStateException::new);
    }

    // Picks up (removes) the items dropped within six blocks of pos (at any height: they fall) and returns their stacks.
    static List<ItemStack> drops(BlockPos pos) {
        List<ItemStack> out = new ArrayList<>();
        for (ItemEntity e : level().m_45976_(ItemEntity.class, new AABB(pos).m_82377_(6, 500, 6))) {
            out.add(e.m_32055_());
            e.m_146870_();
        }
        return out;
    }

    // Takes every stack of the item out of the player's inventory and returns how many there were.
    static int takeAll(Item item) {
        int n = 0;
        for (int i = 0; i < player().m_150109_().m_6643_(); i++)
            if (player().m_150109_().m_8020_(i).m_41720_() == item) n += player().m_150109_().m_8016_(i).m_41613_();
        return n;
    }
}
