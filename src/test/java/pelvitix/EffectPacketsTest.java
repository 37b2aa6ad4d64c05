/*
 * Sends each effect packet to the player through Networking.sendTo and counts how many particles
 * the client's particle list gained. The result is compared with a fixed count per packet, in the
 * order the array lists them.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import org.junit.jupiter.api.Test;
import pelvitix.mod.Networking;
import pelvitix.mod.net.*;

// I4: each effect packet, sent by the server to the player, plays its particles on the client.
class EffectPacketsTest extends GameTest {
    @Test
    void eachEffectPacketSpawnsItsParticlesOnTheClient() {
        // q is three blocks east of p. RitualConsumePacket is the one packet given both positions.
        BlockPos p = new BlockPos(16300, 100, 0), q = p.m_142082_(3, 0, 0);
        Object[] packets = {new StopEffectPacket(p), new ActiveEffectPacket(p, 1, 0.5F, 0.2F), new FlameEffectPacket(p, 1, 0.5F, 0.2F),
                new RitualCompletePacket(p, 1, 0.5F, 0.2F), new RitualConsumePacket(q, p, 1, 0.5F, 0.2F), new PulverizerEffectPacket(p),
                new DigSpellParticlesEffectPacket(p), new FertilizerEffectPacket(p)};
        List<Integer> spawned = new ArrayList<>();
        for (Object packet : packets) {
            // Counts are taken as differences in the list size, so particles already present do
            // not matter.
            int before = Minecraft.m_91087_().f_91061_.particles.size();
            Networking.sendTo(player(), packet);
            spawned.add(Minecraft.m_91087_().f_91061_.particles.size() - before);
        }
        // ActiveEffectPacket, at index 1, may add either 12 or 13 particles. It is set to 12 so
        // that the whole list can be checked with one equality.
        assertTrue(spawned.get(1) == 12 || spawned.get(1) == 13, spawned.toString());
        spawned.set(1, 12);
        assertEquals(List.of(10, 12, 15, 40, 10, 30, 16, 10), spawned);
    }
}
