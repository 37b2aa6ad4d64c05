// Stand-in for Minecraft's BlockStateProvider: gives one block state; its codec reads {"state":{"Name":block id}} (the block's default state).
package net.minecraft.world.level.levelgen.feature.stateproviders;
import com.mojang.serialization.Codec;
import java.util.Map;
import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
/**
 * Holds one state; unlike Minecraft's provider types, it ignores random and position, and its
 * codec keeps only block names.
 */
public class BlockStateProvider {
    public static final Codec<BlockStateProvider> f_68747_ = Codec.of(o -> m_191382_(Registry.f_122824_.m_7745_(new ResourceLocation((String) ((Map<?, ?>) ((Map<?, ?>) o).get("state")).get("Name")))),
            p -> Map.of("type", "minecraft:simple_state_provider", "state", Map.of("Name", String.valueOf(p.state.m_60734_().getRegistryName()))));
    public final BlockState state;
    BlockStateProvider(BlockState state) { this.state = state; }
    public static BlockStateProvider m_191382_(Block b) { return new BlockStateProvider(b.m_49966_()); }
    public static BlockStateProvider m_191384_(BlockState s) { return new BlockStateProvider(s); }
    public BlockState m_7112_(Random random, BlockPos pos) { return state; }
}
