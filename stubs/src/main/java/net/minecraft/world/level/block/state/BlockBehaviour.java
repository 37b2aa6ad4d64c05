// Stand-in for Minecraft's BlockBehaviour: a block's properties and the overridable per-state behaviour with plain defaults.
package net.minecraft.world.level.block.state;
import java.util.Random;
import java.util.function.ToIntFunction;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;
import net.minecraftforge.registries.ForgeRegistryEntry;
public abstract class BlockBehaviour extends ForgeRegistryEntry<Block> {
    public final Properties properties;
    public BlockBehaviour(Properties properties) { this.properties = properties; }
    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) { return properties.hasCollision ? m_5940_(state, level, pos, ctx) : Shapes.m_83040_(); }
    public PushReaction m_5537_(BlockState state) { return properties.material.pushReaction; }
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {}
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
        if (state.m_155947_() && !state.m_60713_(newState.m_60734_())) level.m_46747_(pos);
    }
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
    public BlockState m_6843_(BlockState state, Rotation rot) { return state; }
    public BlockState m_6943_(BlockState state, Mirror mirror) { return state; }
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return true; }
    public BlockState m_7417_(BlockState state, Direction dir, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) { return state; }
    public void m_7455_(BlockState state, ServerLevel level, BlockPos pos, Random random) {}
    public MenuProvider m_7246_(BlockState state, Level level, BlockPos pos) { return null; }
    public interface StatePredicate { boolean m_61035_(BlockState state, BlockGetter level, BlockPos pos); }
    public interface StateArgumentPredicate<A> { boolean m_61030_(BlockState state, BlockGetter level, BlockPos pos, A arg); }
    public static class Properties implements Cloneable {
        public Material material;
        public MaterialColor color;
        public boolean hasCollision = true, canOcclude = true, isRandomlyTicking, requiresCorrectToolForDrops, noDrops;
        public SoundType soundType = SoundType.f_56742_;
        public ToIntFunction<BlockState> lightEmission = s -> 0;
        public float destroyTime, explosionResistance;
        public StateArgumentPredicate<EntityType<?>> isValidSpawn;
        /**
         * These predicates start null in this stub, whereas Minecraft's properties give each of
         * them a default test based on the block's material and shape, with view blocking
         * following suffocation.
         */
        public StatePredicate isRedstoneConductor, isSuffocating, isViewBlocking;
        private Properties(Material material, MaterialColor color) { this.material = material; this.color = color; }
        /**
         * The colour is left null in this stub, whereas Minecraft's one-argument factory takes the
         * material's own colour.
         */
        public static Properties m_60939_(Material m) { return new Properties(m, null); }
        public static Properties m_60944_(Material m, MaterialColor c) { return new Properties(m, c); }
        public static Properties m_60926_(BlockBehaviour b) {
            try { return (Properties) b.properties.clone(); } catch (CloneNotSupportedException e) { throw new IllegalStateException(e); }
        }
        public Properties m_60913_(float destroy, float resist) { destroyTime = destroy; explosionResistance = Math.max(0, resist); return this; }
        public Properties m_60978_(float f) { return m_60913_(f, f); }
        public Properties m_60966_() { return m_60978_(0); }
        public Properties m_60918_(SoundType s) { soundType = s; return this; }
        public Properties m_60955_() { canOcclude = false; return this; }
        public Properties m_60910_() { hasCollision = false; canOcclude = false; return this; }
        public Properties m_60977_() { isRandomlyTicking = true; return this; }
        public Properties m_60999_() { requiresCorrectToolForDrops = true; return this; }
        public Properties m_60993_() { noDrops = true; return this; }
        public Properties m_60953_(ToIntFunction<BlockState> f) { lightEmission = f; return this; }
        public Properties m_60922_(StateArgumentPredicate<EntityType<?>> p) { isValidSpawn = p; return this; }
        public Properties m_60924_(StatePredicate p) { isRedstoneConductor = p; return this; }
        public Properties m_60960_(StatePredicate p) { isSuffocating = p; return this; }
        public Properties m_60971_(StatePredicate p) { isViewBlocking = p; return this; }
    }
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) { return Shapes.m_83144_(); }
    public FluidState m_5888_(BlockState state) { return Fluids.f_76191_.m_76145_(); }
    public VoxelShape m_6079_(BlockState state, BlockGetter level, BlockPos pos) { return Shapes.m_83040_(); }
}
