package pelvitix;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;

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
        player().f_36096_ = null;
        Launcher.localPlayer.f_36096_ = null;
        player().m_146884_(home);
        Launcher.tick(1);
    }

    // The player uses the block at pos holding the stack (sneaking if asked), as the game does on a right click.
    static InteractionResult use(BlockPos pos, ItemStack held, boolean sneak) {
        player().m_21008_(InteractionHand.MAIN_HAND, held);
        player().m_20124_(sneak ? Pose.CROUCHING : Pose.STANDING);
        BlockState s = level().m_8055_(pos);
        return s.m_60734_().m_6227_(s, level(), pos, player(), InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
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
    static int takeAll(net.minecraft.world.item.Item item) {
        int n = 0;
        for (int i = 0; i < player().m_150109_().m_6643_(); i++)
            if (player().m_150109_().m_8020_(i).m_41720_() == item) n += player().m_150109_().m_8016_(i).m_41613_();
        return n;
    }
}
