package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.Test;
import pelvitix.capability.ChunkMagicEssenceCapability;
import pelvitix.capability.IMagicEssence;

// B2: the essence of a chunk, kept between 0 and its max, followed by the client of the player who tracks the chunk.
class ChunkEssenceTest extends GameTest {
    @Test
    void aNewChunkHoldsItsEssenceWithinBoundsAndTheTrackingClientFollows() {
        LevelChunk chunk = level().m_6325_(10504 >> 4, 504 >> 4);
        IMagicEssence server = ChunkMagicEssenceCapability.getChunkEssence(chunk).orElseThrow(IllegalStateException::new);
        int max = server.getMaxEssence();
        assertTrue(max >= 100 && max < 150, "max " + max);
        assertEquals(max, server.getEssence());
        server.removeEssence(5); // no one watches the chunk yet
        Vec3 home = player().m_20182_();
        player().m_6034_(10504, 64, 504);
        Launcher.tick(1); // the player now watches the chunks around it
        try {
            IMagicEssence client = ChunkMagicEssenceCapability.getChunkEssence(Launcher.clientLevel, chunk.m_7697_()).orElseThrow(IllegalStateException::new);
            assertEquals(max - 5, client.getEssence());
            assertEquals(max, client.getMaxEssence());

            server.removeEssence(30);
            assertEquals(max - 35, client.getEssence());
            server.addEssence(1000);
            assertEquals(max, server.getEssence());
            assertEquals(max, client.getEssence());
            server.removeEssence(1000);
            assertEquals(0, server.getEssence());
            assertEquals(0, client.getEssence());
        } finally {
            player().m_6034_(home.f_82479_, home.f_82480_, home.f_82481_);
            Launcher.tick(1);
        }
    }
}
