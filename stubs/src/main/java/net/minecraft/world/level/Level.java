// Stand-in for Minecraft's Level: blocks, block entities, entities and chunks held in maps, with a readable tick().
package net.minecraft.world.level;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.CollisionContext;
public abstract class Level implements LevelAccessor {
    public final boolean f_46443_, isClientSide;
    public final Random f_46441_ = new Random();
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    public final Map<Integer, Entity> entities = new LinkedHashMap<>();
    public final Map<ChunkPos, LevelChunk> chunks = new HashMap<>();
    public RecipeManager recipes;
    public long gameTime, dayTime;
    public int randomTickSpeed = 3;
    private int depth;
    protected Level(boolean clientSide) { f_46443_ = isClientSide = clientSide; }
    private static BlockPos key(BlockPos p) { return new BlockPos(p.m_123341_(), p.m_123342_(), p.m_123343_()); }
    public boolean m_5776_() { return f_46443_; }
    public Random m_5822_() { return f_46441_; }
    /**
     * Always null here, while a server-side level in Minecraft returns its server.
     */
    public MinecraftServer m_142572_() { return null; }
    public RecipeManager m_7465_() { return recipes; }
    public long m_46467_() { return gameTime; }
    public int m_141937_() { return -64; }
    public int m_151558_() { return 320; }
    public int m_5736_() { return 63; }
    public boolean m_7433_(BlockPos pos, Predicate<BlockState> test) { return test.test(m_8055_(pos)); }
    /**
     * Rough light: sky light is 15 unless any occluding block is above, and each block's emission
     * counts minus its Manhattan distance with walls ignored; Minecraft's light engine spreads
     * light only through non-opaque blocks.
     */
    public int m_46803_(BlockPos pos) {
        int light = 15;
        for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
            BlockPos p = e.getKey();
            if (p.m_123341_() == pos.m_123341_() && p.m_123343_() == pos.m_123343_() && p.m_123342_() > pos.m_123342_() && e.getValue().m_60734_().properties.canOcclude) light = 0;
        }
        for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
            BlockPos p = e.getKey();
            int d = Math.abs(p.m_123341_() - pos.m_123341_()) + Math.abs(p.m_123342_() - pos.m_123342_()) + Math.abs(p.m_123343_() - pos.m_123343_());
            light = Math.max(light, e.getValue().m_60734_().properties.lightEmission.applyAsInt(e.getValue()) - d);
        }
        return light;
    }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    /**
     * Unlike Minecraft, positions outside the build height are not refused.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockPos k = key(pos);
        BlockState old = m_8055_(k);
        if (old == state) return false;
        m_46745_(k);
        if (state.m_60795_()) blocks.remove(k); else blocks.put(k, state);
        if (!f_46443_) old.m_60734_().m_6810_(old, this, k, state, false);
        else if (!old.m_60713_(state.m_60734_())) m_46747_(k);
        if (!f_46443_) state.m_60734_().m_6807_(state, this, k, old, false);
        if (state.m_155947_() && m_8055_(k) == state) {
            BlockEntity be = blockEntities.get(k);
            if (be == null) {
                be = ((EntityBlock) state.m_60734_()).m_142194_(k, state);
                if (be != null) m_151523_(be);
            } else be.m_155250_(state);
        }
        if ((flags & 16) == 0 && depth < 512) {
            depth++;
            for (Direction d : Direction.values()) {
                BlockPos n = k.m_142300_(d);
                BlockState ns = m_8055_(n), u = ns.m_60734_().m_7417_(ns, d.m_122424_(), m_8055_(k), this, n, k);
                if (u == ns) continue;
                if (u.m_60795_()) m_46953_(n, (flags & 32) == 0, null); else m_7731_(n, u, flags & ~32);
            }
            depth--;
        }
        return true;
    }
    public void m_151523_(BlockEntity be) {
        BlockPos k = key(be.m_58899_());
        BlockEntity old = blockEntities.put(k, be);
        if (old != null && old != be) old.m_7651_();
        be.m_142339_(this);
        be.m_6339_();
    }
    public void m_46747_(BlockPos pos) {
        BlockEntity be = blockEntities.remove(pos);
        if (be != null) be.m_7651_();
    }
    public boolean m_46953_(BlockPos pos, boolean drop, Entity breaker) {
        BlockState s = m_8055_(pos);
        if (s.m_60795_()) return false;
        if (drop) Block.m_49892_(s, this, pos, m_7702_(pos));
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }
    public boolean destroyByPlayer(BlockPos pos, boolean drop) {
        BlockState s = m_8055_(pos);
        BlockEntity be = m_7702_(pos);
        if (s.m_60795_() || !m_7731_(pos, Blocks.f_50016_.m_49966_(), 3)) return false;
        s.m_60734_().m_6786_(this, pos, s);
        if (drop) Block.m_49892_(s, this, pos, be);
        return true;
    }
    public LevelChunk m_6325_(int x, int z) {
        ChunkPos p = new ChunkPos(x, z);
        LevelChunk c = chunks.get(p);
        if (c == null) { c = new LevelChunk(this, p); chunks.put(p, c); }
        return c;
    }
    private final ChunkSource chunkSource = new ChunkSource();
    public ChunkSource m_7726_() { return chunkSource; }
    /**
     * Forge fires an entity-join event here; this stub does not, and it replaces any entity stored
     * under the same id.
     */
    public boolean m_7967_(Entity e) {
        if (e.m_146910_()) return false;
        e.f_19853_ = this;
        entities.put(e.m_142049_(), e);
        return true;
    }
    public Entity m_6815_(int id) { return entities.get(id); }
    public List<? extends Player> m_6907_() {
        List<Player> r = new ArrayList<>();
        for (Entity e : entities.values()) if (e instanceof Player p) r.add(p);
        return r;
    }
    public <T extends Entity> List<T> m_6443_(Class<T> c, AABB box, Predicate<? super T> test) {
        List<T> r = new ArrayList<>();
        for (Entity e : entities.values()) if (c.isInstance(e) && !e.m_146910_() && e.m_142469_().m_82381_(box) && test.test(c.cast(e))) r.add(c.cast(e));
        return r;
    }
    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> test) {
        List<Entity> r = m_6443_(Entity.class, box, test);
        r.remove(except);
        return r;
    }
    /**
     * Samples the ray every 0.01 blocks instead of stepping cell by cell as Minecraft does, so
     * thinner shapes can be missed, and any fluid counts as a full block.
     */
    public BlockHitResult m_45547_(ClipContext ctx) {
        Vec3 from = ctx.from, d = ctx.to.m_82546_(from);
        int n = (int) Math.ceil(d.m_82553_() / 0.01);
        for (int i = 0; i <= n; i++) {
            Vec3 p = from.m_82549_(d.m_82490_(n == 0 ? 0 : (double) i / n));
            BlockPos bp = new BlockPos(p);
            BlockState s = m_8055_(bp);
            AABB b = ctx.fluid != ClipContext.Fluid.NONE && !m_6425_(bp).m_76178_() ? new AABB(0, 0, 0, 1, 1, 1) : s.m_60795_() ? null
                : (ctx.block == ClipContext.Block.COLLIDER ? s.m_60734_().m_5939_(s, this, bp, CollisionContext.m_82749_()) : s.m_60808_(this, bp)).box;
            if (b == null || !(b = b.m_82386_(bp.m_123341_(), bp.m_123342_(), bp.m_123343_())).m_82390_(p)) continue;
            Vec3 q = i == 0 ? p : from.m_82549_(d.m_82490_((double) (i - 1) / n));
            Direction f = q.f_82480_ >= b.f_82292_ ? Direction.UP : q.f_82480_ <= b.f_82289_ ? Direction.DOWN : q.f_82479_ >= b.f_82291_ ? Direction.EAST
                : q.f_82479_ <= b.f_82288_ ? Direction.WEST : q.f_82481_ >= b.f_82293_ ? Direction.SOUTH : Direction.NORTH;
            return new BlockHitResult(p, f, bp, i == 0);
        }
        return BlockHitResult.m_82426_(ctx.to, Direction.UP, new BlockPos(ctx.to));
    }
    public Explosion m_46511_(Entity source, double x, double y, double z, float power, Explosion.BlockInteraction mode) {
        Explosion e = new Explosion(this, source, x, y, z, power, mode);
        if (!f_46443_) e.m_46061_();
        return e;
    }
    /**
     * Sounds, particles, block-update notices, game events and scheduled ticks are ignored here,
     * so blocks waiting on a scheduled tick never get one.
     */
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public void m_7106_(ParticleOptions p, double x, double y, double z, double dx, double dy, double dz) {}
    public void m_7260_(BlockPos pos, BlockState old, BlockState now, int flags) {}
    public void m_46717_(BlockPos pos, Block block) {}
    public void m_142346_(Entity e, GameEvent ev, BlockPos pos) {}
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) {}
    public void m_186460_(BlockPos pos, Block block, int delay) {}
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        gameTime++;
        dayTime++;
        for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
            if (be.m_58901_() || be.m_58904_() != this) continue;
            BlockState s = be.m_58900_();
            if (s.m_60734_() instanceof EntityBlock eb) {
                BlockEntityTicker t = eb.m_142354_(this, s, be.m_58903_());
                if (t != null) t.m_155252_(this, be.m_58899_(), s, be);
            }
        }
        if (this instanceof ServerLevel sl)
            for (Map.Entry<BlockPos, BlockState> e : new ArrayList<>(blocks.entrySet()))
                if (e.getValue().m_60823_() && f_46441_.nextInt(4096) < randomTickSpeed && m_8055_(e.getKey()) == e.getValue()) e.getValue().m_60735_(sl, e.getKey(), f_46441_);
        for (Entity e : new ArrayList<>(entities.values())) {
            if (!e.m_146910_()) e.m_8119_();
            if (e.m_146910_()) entities.remove(e.m_142049_());
        }
    }
    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }
    public LevelChunk m_46745_(BlockPos pos) { return m_6325_(pos.m_123341_() >> 4, pos.m_123343_() >> 4); }
    public <T extends Entity> List<T> m_45976_(Class<T> c, AABB box) { return m_6443_(c, box, e -> true); }
    public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }
    public boolean m_46961_(BlockPos pos, boolean drop) { return m_46953_(pos, drop, null); }
}
