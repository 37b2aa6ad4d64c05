package pelvitix.mod;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerChunkCache;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.entity.BlockEntity;

public class VanillaPacketDispatcher {

    /**
     * Sends a packet to all players within tracking range of the given TileEntity.
     *
     * @param tile - The TileEntity whose update packet should be sent.
     */
    public static void dispatchTEToNearbyPlayers(BlockEntity tile)
    {
        // On a client level this returns without sending anything.
        if(!(tile.m_58904_() instanceof ServerLevel))
            return;

        ClientboundBlockEntityDataPacket packet = (ClientboundBlockEntityDataPacket) tile.m_183216_();
        // A null update packet sends nothing.
        if(packet != null)
        {
            // The tracking lookup takes a ChunkPos rather than a BlockPos
            BlockPos pos = tile.m_58899_();
            var chunkCache=(ServerChunkCache)tile.m_58904_().m_7726_();

            // Every player tracking the chunk containing pos receives the same packet instance.
            List<ServerPlayer> players = chunkCache.f_8325_.m_183262_(new ChunkPos(pos), false);
            players.forEach(trackingPlayer -> trackingPlayer.f_8906_.m_141995_(packet));
        }
    }
}
