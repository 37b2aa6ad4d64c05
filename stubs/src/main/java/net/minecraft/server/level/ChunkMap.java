// Stand-in for Minecraft's ChunkMap: answers which server players see a chunk.
package net.minecraft.server.level;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.ChunkPos;
public class ChunkMap {
    private final ServerLevel level;
    public ChunkMap(ServerLevel level) { this.level = level; }
    public List<ServerPlayer> m_183262_(ChunkPos pos, boolean edgeOnly) {
        List<ServerPlayer> r = new ArrayList<>();
        level.watched.forEach((p, seen) -> {
            if (seen.contains(pos) && (!edgeOnly || Math.max(Math.abs(pos.f_45578_ - (p.m_142538_().m_123341_() >> 4)), Math.abs(pos.f_45579_ - (p.m_142538_().m_123343_() >> 4))) == level.viewDistance)) r.add(p);
        });
        return r;
    }
}
