// Stand-in for Forge's ChunkWatchEvent: Watch is fired when a server player starts seeing a chunk.
package net.minecraftforge.event.world;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.ChunkPos;
public class ChunkWatchEvent extends net.minecraftforge.eventbus.api.Event {
    private final ServerPlayer player;
    private final ChunkPos pos;
    private final ServerLevel world;
    public ChunkWatchEvent(ServerPlayer player, ChunkPos pos, ServerLevel world) { this.player = player; this.pos = pos; this.world = world; }
    public ServerPlayer getPlayer() { return player; }
    public ChunkPos getPos() { return pos; }
    public ServerLevel getWorld() { return world; }
    public static class Watch extends ChunkWatchEvent {
        public Watch(ServerPlayer player, ChunkPos pos, ServerLevel world) { super(player, pos, world); }
    }
}
