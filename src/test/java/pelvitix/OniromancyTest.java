/*
 * Adds a second player to the shared level and makes both players sleep through a night three
 * times, to check when the dreamcatcher teaches MAGMA. The first night has STEAM but no DARK. The
 * second night, with DARK granted, must teach MAGMA but not LIFE. The third night, with an empty
 * hand, teaches nothing. sleepANight beds the shared player too, so every player in the level is
 * asleep. The finally block removes the dreamer and puts the shared player back where it stood.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.Test;
import pelvitix.aspects.AspectRegistry;
import pelvitix.items.ModItems;
import pelvitix.research.PlayerResearches;
import pelvitix.research.ResearchManager;
import pelvitix.research.ResearchUtil;

// B6: sleeping through the night with the dreamcatcher in hand, knowing DARK, teaches the next unknown combination aspect.
class OniromancyTest extends GameTest {
    @Test
    void aNightWithTheDreamcatcherTeachesOneCombinationAspect() {
        ServerPlayer dreamer = ManaTest.freshPlayer("j10dreamer");
        Vec3 home = player().m_20182_();
        level().m_7967_(dreamer);
        try {
            Launcher.tick(1); // the first tick completes main/root, which teaches DARK among the base aspects
            PlayerResearches r = ResearchUtil.getPlayerResearches(dreamer, LogicalSide.SERVER);
            // DARK is taken straight out of the known list, so the first night covers the case
            // where STEAM is known but DARK is not.
            r.getKnownAspects().remove(AspectRegistry.DARK.getResourceLocation());
            ResearchManager.grantAspect(dreamer, AspectRegistry.STEAM.getResourceLocation());
            dreamer.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.DREAMCATCHER.get()));
            sleepANight(dreamer);
            assertFalse(r.hasDicoverAspect(AspectRegistry.MAGMA.getResourceLocation())); // DARK is not known yet

            ResearchManager.grantAspect(dreamer, AspectRegistry.DARK.getResourceLocation());
            sleepANight(dreamer);
            assertTrue(r.hasDicoverAspect(AspectRegistry.MAGMA.getResourceLocation()));
            // LIFE staying unknown shows a single night teaches no more than the one aspect.
            assertFalse(r.hasDicoverAspect(AspectRegistry.LIFE.getResourceLocation()));

            dreamer.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
            sleepANight(dreamer);
            // The same night without the dreamcatcher must teach nothing further.
            assertFalse(r.hasDicoverAspect(AspectRegistry.LIFE.getResourceLocation()));
        } finally {
            dreamer.m_146870_();
            player().m_6034_(home.f_82479_, home.f_82480_, home.f_82481_);
            Launcher.tick(1);
        }
    }

    static void sleepANight(ServerPlayer dreamer) {
        // The two beds are two blocks apart, and one tick is enough for the night to pass and the
        // dream to apply.
        dreamer.m_5802_(new BlockPos(10100, 64, 100));
        player().m_5802_(new BlockPos(10102, 64, 100));
        Launcher.tick(1);
    }
}
