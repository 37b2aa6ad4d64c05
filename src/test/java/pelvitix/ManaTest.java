/*
 * Checks player mana through the capability lookup in mana(), on players built by freshPlayer and
 * on the shared test player. One test spends mana, advances the game and compares the server value
 * with the local player's copy. The other test copies a dead player's mana into a new one by
 * posting the clone event by hand.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.Test;
import pelvitix.capability.IMana;
import pelvitix.capability.PlayerManaCapability;
import pelvitix.mod.ModAttributes;

// B1: mana of a player, its regeneration, its sync to the local player and its keeping over a respawn.
class ManaTest extends GameTest {
    /**
     * Throws IllegalStateException when the player has no mana capability, so a missing attachment
     * fails the test at once instead of giving null.
     */
    static IMana mana(Player p) { return PlayerManaCapability.getMana(p).orElseThrow(IllegalStateException::new); }

    static ServerPlayer freshPlayer(String name) {
        // The UUID is derived from the name, so two calls with the same name give players with the
        // same id. The respawn test relies on this to stand for one player across death.
        return new ServerPlayer(Launcher.server, level(), new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
    }

    @Test
    void manaRegeneratesEachTickAndReachesTheLocalPlayer() {
        ServerPlayer fresh = freshPlayer("j10mana");
        assertEquals(100, mana(fresh).getMana());
        assertEquals(100, mana(fresh).getMaxMana());

        IMana mana = mana(player());
        float regen = (float) player().m_21133_(ModAttributes.MANA_REGEN.get());
        assertEquals(0.05f, regen, 1e-6);
        mana.removeMana(10);
        float spent = mana.getMana();
        // Worked case: with regen 0.05 and mana at 90 after the spend, one tick gives 90 + 2 *
        // 0.05 = 90.1.
        Launcher.tick(1);
        // PlayerTickEvent fires START and END, and each adds MANA_REGEN
        assertEquals(spent + 2 * regen, mana.getMana(), 1e-4);
        assertEquals(mana.getMana(), mana(Launcher.localPlayer).getMana());
        assertEquals(mana.getMaxMana(), mana(Launcher.localPlayer).getMaxMana());
        // 200 ticks add 200 * 2 * 0.05 = 20, more than the 10 spent. Mana must therefore reach the
        // max and stop there, on both sides.
        Launcher.tick(200);
        assertEquals(mana.getMaxMana(), mana.getMana());
        assertEquals(mana.getMaxMana(), mana(Launcher.localPlayer).getMana());
    }

    @Test
    void aRespawnedPlayerKeepsTheMaxAndIsRefilled() {
        ServerPlayer dead = freshPlayer("j10clone");
        mana(dead).setMaxMana(130);
        mana(dead).setMana(20);
        dead.m_6074_();
        dead.m_146870_(); // the respawn removes the dead player before it copies it into the new one
        ServerPlayer respawned = freshPlayer("j10clone");
        // The last argument marks the clone as a death. The new player must keep the max of 130
        // and be refilled to it, not keep the 20.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, dead, true));
        assertEquals(130, mana(respawned).getMaxMana());
        assertEquals(130, mana(respawned).getMana());
    }
}
