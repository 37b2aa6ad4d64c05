// Stand-in for Minecraft's ChunkGenerator: no terrain is generated; it keeps the structure starts recorded in it and locates structures by their own start rules.
package net.minecraft.world.level.chunk;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import net.minecraftforge.registries.ForgeRegistries;
public class ChunkGenerator {
    public final Map<ResourceKey<StructureSet>, Set<ChunkPos>> starts = new HashMap<>();
    private final Set<String> referenced = new HashSet<>();
    public boolean m_212265_(ResourceKey<StructureSet> set, long seed, int x, int z, int range) {
        for (ChunkPos p : starts.getOrDefault(set, Set.of())) if (Math.abs(p.f_45578_ - x) <= range && Math.abs(p.f_45579_ - z) <= range) return true;
        return false;
    }
    // The start piece of the nearest structure of the tag (a configured structure here is the structure feature of its id), ring by ring out to radius chunks; skipKnown passes over starts already handed out.
    public BlockPos locate(TagKey<ConfiguredStructureFeature<?, ?>> tag, long seed, ChunkPos from, int radius, boolean skipKnown) {
        List<ResourceLocation> ids = TagKey.ids("worldgen/configured_structure_feature", tag.location());
        for (int r = 0; r <= radius; r++)
            for (int x = -r; x <= r; x++)
                for (int z = -r; z <= r; z += Math.abs(x) == r ? 1 : 2 * r) {
                    ChunkPos c = new ChunkPos(from.f_45578_ + x, from.f_45579_ + z);
                    for (ResourceLocation id : ids) {
                        StructureFeature<?> f = ForgeRegistries.STRUCTURE_FEATURES.getValue(id);
                        var start = f == null ? Optional.<BlockPos>empty() : f.canStart(this, seed, c, null).map(g -> g.pieces().get(0).pos);
                        if (start.isPresent() && (!skipKnown || referenced.add(id + " " + c))) return start.get();
                    }
                }
        return null;
    }
}
