// Stand-in for Minecraft's ServerChunkCache: the server chunk source with its ChunkMap.
package net.minecraft.server.level;
public class ServerChunkCache extends net.minecraft.world.level.chunk.ChunkSource {
    public final ChunkMap f_8325_;
    public ServerChunkCache(ServerLevel level) { f_8325_ = new ChunkMap(level); }
}
