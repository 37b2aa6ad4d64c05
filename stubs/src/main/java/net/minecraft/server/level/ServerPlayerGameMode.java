// Stand-in for Minecraft's ServerPlayerGameMode: a player breaking a block with the held tool (wear, then drops only when the tool may harvest it).
package net.minecraft.server.level;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
public class ServerPlayerGameMode {
    private final ServerPlayer player;
    public ServerPlayerGameMode(ServerPlayer player) { this.player = player; }
    public boolean m_9280_(BlockPos pos) {
        ServerLevel level = player.m_183503_();
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_()) return false;
        if (player.m_7500_()) return level.destroyByPlayer(pos, false);
        ItemStack tool = player.m_21205_();
        boolean harvest = !state.m_60734_().properties.requiresCorrectToolForDrops || tool.m_41735_(state);
        tool.m_41686_(level, state, pos, player);
        return level.destroyByPlayer(pos, harvest);
    }
}
