/*
 * Covers three item behaviours. A boss trophy used from the hand must raise max mana by 10 on both
 * the server and client player and spend one trophy. An ender scythe hit by the shared player must
 * drop a soul only when it kills a mob that is not of the tested mob type. Scribing tools must
 * wear by one per call and stop at a damage of 20 without breaking. hitWithScythe spawns the
 * beetle, sets its health, swings and collects and discards the souls near it.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.Test;
import pelvitix.capability.IMana;
import pelvitix.capability.PlayerManaCapability;
import pelvitix.entity.AmberBeetleEntity;
import pelvitix.entity.EntityInit;
import pelvitix.items.ItemScribingTools;
import pelvitix.items.ModItems;

// F6: boss trophy, ender scythe, scribing tools.
class TrophyScytheToolsTest extends GameTest {
    static IMana mana(net.minecraft.world.entity.player.Player p) { return PlayerManaCapability.getMana(p).orElseThrow(IllegalStateException::new); }

    @Test
    void bossTrophyAddsTenMaxManaOnBothSidesAndIsUsedUp() {
        int max = mana(player()).getMaxMana();
        ItemStack trophy = new ItemStack(ModItems.DARKSTONEGOLEMHEAD.get(), 2);
        player().m_21008_(InteractionHand.MAIN_HAND, trophy);
        trophy.m_41720_().m_7203_(level(), player(), InteractionHand.MAIN_HAND);
        assertEquals(max + 10, mana(player()).getMaxMana());
        assertEquals(max + 10, mana(Launcher.localPlayer).getMaxMana());
        assertEquals(1, trophy.m_41613_());
        // The max mana is set back on the server only.
        mana(player()).setMaxMana(max);
        player().m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
    }

    // Hits a fresh beetle at x 14010 with the scythe held; returns the souls lying around it afterwards.
    static List<ItemEntity> hitWithScythe(AmberBeetleEntity beetle, float health) {
        beetle.m_6034_(14010.5, 100, 0.5);
        level().m_7967_(beetle);
        Launcher.tick(1);
        // Health is set after the spawn tick, so 1 gives a killing hit and 100 does not.
        beetle.m_21153_(health);
        player().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ENDERSCYTHE.get()));
        Launcher.tick(1);
        player().m_5706_(beetle);
        player().m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        // The box surrounds the beetle's spawn point by a few blocks on each side. Souls found
        // there are discarded so they do not count in a later call.
        List<ItemEntity> souls = level().m_6443_(ItemEntity.class, new AABB(14008, 96, -2, 14013, 104, 3), e -> e.m_32055_().m_150930_(ModItems.SOUL.get()));
        souls.forEach(ItemEntity::m_146870_);
        beetle.m_146870_();
        return souls;
    }

    @Test
    void scytheKillDropsASoulWhereTheMobWas() {
        List<ItemEntity> souls = hitWithScythe(new AmberBeetleEntity(EntityInit.AMBERBEETLE.get(), level()), 1);
        assertEquals(1, souls.size());
        // The soul lies at the beetle's x to within 0.01.
        assertEquals(14010.5, souls.get(0).m_20185_(), 0.01);
    }

    @Test
    void scytheHitThatDoesNotKillOrKillsUndeadDropsNoSoul() {
        assertTrue(hitWithScythe(new AmberBeetleEntity(EntityInit.AMBERBEETLE.get(), level()), 100).isEmpty());
        // The anonymous subclass reports a different mob type, so the killing hit takes the undead
        // case the test name describes.
        assertTrue(hitWithScythe(new AmberBeetleEntity(EntityInit.AMBERBEETLE.get(), level()) {
            public MobType m_6336_() { return MobType.f_21641_; }
        }, 1).isEmpty());
    }

    @Test
    void scribingToolsWearByOneAndNeverBreak() {
        ItemStack tools = new ItemStack(ModItems.SCRIBING_TOOLS.get());
        ItemScribingTools.damageTools(tools, player());
        assertEquals(1, tools.m_41773_());
        for (int i = 0; i < 30; i++) ItemScribingTools.damageTools(tools, player());
        // One call plus 30 more would make 31, but the damage stops at 20 and the single tool is
        // still there.
        assertEquals(20, tools.m_41773_());
        assertEquals(1, tools.m_41613_());
    }
}
