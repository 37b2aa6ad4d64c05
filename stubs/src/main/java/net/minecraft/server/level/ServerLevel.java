// Stand-in for Minecraft's ServerLevel: the server side level; tracks who sees which chunk and entity, sends block updates to the client level, skips slept-through nights.
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.*;
public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer server;
    private final ServerChunkCache chunkSource;
    public int viewDistance = 3;
    public Level client;
    public final ChunkGenerator generator = new ChunkGenerator();
    public long seed;
    public final Map<ServerPlayer, Set<ChunkPos>> watched = new LinkedHashMap<>();
    public final Map<Entity, Set<ServerPlayer>> seenBy = new HashMap<>();
    public ServerLevel(MinecraftServer server) { super(false); this.server = server; chunkSource = new ServerChunkCache(this); }
    public MinecraftServer m_142572_() { return server; }
    public ServerChunkCache m_7726_() { return chunkSource; }
    public ServerLevel m_6018_() { return this; }
    public List<ServerPlayer> m_6907_() {
        List<ServerPlayer> r = new ArrayList<>();
        for (Entity e : entities.values()) if (e instanceof ServerPlayer p && !p.m_146910_()) r.add(p);
        return r;
    }
    public boolean m_143340_(BlockPos pos) { return chunks.containsKey(new ChunkPos(pos)); }
    public BlockPos m_207546_(TagKey<ConfiguredStructureFeature<?, ?>> tag, BlockPos pos, int radius, boolean skipKnown) { return generator.locate(tag, seed, new ChunkPos(pos), radius, skipKnown); }
    /**
     * Sends nothing and always returns 0, whereas Minecraft sends the particles to nearby players
     * and returns how many received them.
     */
    public <T extends ParticleOptions> int m_8767_(T p, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return 0; }
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (!super.m_7731_(pos, state, flags)) return false;
        if ((flags & 2) != 0) m_7260_(pos, old, state, flags);
        return true;
    }
    public void m_7260_(BlockPos pos, BlockState old, BlockState now, int flags) {
        if (client == null) return;
        client.m_7731_(pos, m_8055_(pos), 19);
        BlockEntity be = m_7702_(pos), c = client.m_7702_(pos);
        if (be != null && c != null && be.m_183216_() instanceof ClientboundBlockEntityDataPacket p) c.onDataPacket(null, p);
    }
    public boolean m_7967_(Entity e) {
        if (!super.m_7967_(e)) return false;
        if (e instanceof ServerPlayer p) updateWatching(p); else updateSeen(e);
        return true;
    }
    public void updateWatching(ServerPlayer p) {
        Set<ChunkPos> old = watched.getOrDefault(p, Set.of()), now = new LinkedHashSet<>();
        int cx = p.m_142538_().m_123341_() >> 4, cz = p.m_142538_().m_123343_() >> 4;
        for (int x = cx - viewDistance; x <= cx + viewDistance; x++)
            for (int z = cz - viewDistance; z <= cz + viewDistance; z++) now.add(new ChunkPos(x, z));
        watched.put(p, now);
        for (ChunkPos c : now)
            if (!old.contains(c)) { m_6325_(c.f_45578_, c.f_45579_); MinecraftForge.EVENT_BUS.post(new ChunkWatchEvent.Watch(p, c, this)); }
    }
    public void updateSeen(Entity e) {
        Set<ServerPlayer> old = seenBy.getOrDefault(e, Set.of()), now = new HashSet<>();
        ChunkPos c = new ChunkPos(e.m_142538_());
        if (!e.m_146910_() && entities.get(e.m_142049_()) == e) watched.forEach((p, seen) -> { if (seen.contains(c)) now.add(p); });
        for (ServerPlayer p : now) if (!old.contains(p)) e.m_6457_(p);
        for (ServerPlayer p : old) if (!now.contains(p)) e.m_6452_(p);
        if (now.isEmpty()) seenBy.remove(e); else seenBy.put(e, now);
    }
    public void tick() {
        super.tick();
        watched.keySet().removeIf(p -> p.m_146910_() || p.f_19853_ != this);
        for (ServerPlayer p : m_6907_()) updateWatching(p);
        Set<Entity> all = new LinkedHashSet<>(seenBy.keySet());
        all.addAll(entities.values());
        for (Entity e : all) if (!(e instanceof ServerPlayer)) updateSeen(e);
        List<ServerPlayer> ps = m_6907_();
        // Skips the night as soon as every player is in bed, whereas Minecraft waits for enough
        // players, by the sleep-percentage rule, to have slept long enough.
        if (!ps.isEmpty() && ps.stream().allMatch(ServerPlayer::m_5803_)) {
            MinecraftForge.EVENT_BUS.post(new SleepFinishedTimeEvent(this));
            dayTime += 24000 - dayTime % 24000;
            for (ServerPlayer p : ps) p.m_6145_(false, false);
        }
    }
    public RecipeManager m_7465_() { return server.m_129894_(); }
    public ChunkAccess m_46865_(BlockPos pos) { return m_46745_(pos); }
}
