// Stand-in for Minecraft's ChunkGenerator: no terrain is generated; it only keeps the structure starts recorded in it.
package net.minecraft.world.level.chunk;
import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.structure.StructureSet;
public class ChunkGenerator {
    public final Map<ResourceKey<StructureSet>, Set<ChunkPos>> starts = new HashMap<>();
    public boolean m_212265_(ResourceKey<StructureSet> set, long seed, int x, int z, int range) {
        for (ChunkPos p : starts.getOrDefault(set, Set.of())) if (Math.abs(p.f_45578_ - x) <= range && Math.abs(p.f_45579_ - z) <= range) return true;
        return false;
    }
}
