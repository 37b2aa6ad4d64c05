/*
 * Attaches an essence store to every chunk and sends its state to each player who starts watching
 * a chunk. Each new store begins full, with the same random value used for both current and
 * maximum. getChunkEssence reaches the store through the capability, either by chunk or by level
 * and chunk position. register adds the interface during the capability registration event.
 */
package pelvitix.capability;

import pelvitix.mod.Networking;
import pelvitix.mod.net.UpdateChunkEssencePacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.world.ChunkWatchEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class ChunkMagicEssenceCapability
{
    public static final Capability<IMagicEssence> CHUNK_MAGIC_ESSENCE_CAPABILITY = CapabilityManager.get(new CapabilityToken<>(){});

    /**
     * Base amount, to which each chunk adds 0 to 49.
     */
    public static final int DEFAULT_ESSENCE = 100;

    private static final ResourceLocation ID = new ResourceLocation("arkanemagicka", "chunk_essence");

    public static void register(RegisterCapabilitiesEvent event)
    {
        event.register(IMagicEssence.class);
    }

    public static LazyOptional<IMagicEssence> getChunkEssence(Level level, ChunkPos chunkPos)
    {
        return getChunkEssence(level.m_6325_(chunkPos.f_45578_, chunkPos.f_45579_));
    }

    public static LazyOptional<IMagicEssence> getChunkEssence(LevelChunk chunk)
    {
        return chunk.getCapability(CHUNK_MAGIC_ESSENCE_CAPABILITY, null);
    }

    @Mod.EventBusSubscriber(modid = "arkanemagicka")
    private static class EventHandler
    {
        @SubscribeEvent
        public static void attachChunkCapabilities(AttachCapabilitiesEvent<LevelChunk> event)
        {
            LevelChunk chunk = event.getObject();

            // nextInt(50) yields 0 to 49 from the chunk level's random source, so a chunk starts
            // with 100 to 149 essence, for example 137 for a roll of 37. The same value becomes
            // its cap.
            int random = chunk.m_62953_().f_46441_.nextInt(50);

            IMagicEssence chunkEssence = new ChunkMagicEssence(DEFAULT_ESSENCE + random, DEFAULT_ESSENCE + random, chunk.m_7697_(), chunk.m_62953_());

            event.addCapability(ID, new SerializableCapabilityProvider<>(CHUNK_MAGIC_ESSENCE_CAPABILITY, null, chunkEssence));
        }

        @SubscribeEvent
        public static void chunkWatch(ChunkWatchEvent.Watch event)
        {
            ServerPlayer player = event.getPlayer();

            // Sends the current values to the one player who began watching, because onChanged
            // only reaches players already tracking the chunk.
            getChunkEssence(event.getWorld(), event.getPos()).ifPresent(chunkEssence -> {
                Networking.sendTo(player, new UpdateChunkEssencePacket(chunkEssence));
            });
        }
    }
}
