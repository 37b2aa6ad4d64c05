// Stand-in for Forge's PacketDistributor: picks the players (or the server) a packet goes to.
package net.minecraftforge.network;
import java.util.*;
import java.util.function.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.server.ServerLifecycleHooks;
public class PacketDistributor<T> {
    /**
     * Forge also offers targets such as NEAR, DIMENSION and TRACKING_ENTITY, while only these four
     * exist here.
     */
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT, List::of);
    public static final PacketDistributor<LevelChunk> TRACKING_CHUNK = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT,
            c -> c.m_62953_() instanceof ServerLevel l ? l.m_7726_().f_8325_.m_183262_(c.m_7697_(), false) : List.of());
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT, v -> List.copyOf(ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_()));
    public static final PacketDistributor<Void> SERVER = new PacketDistributor<>(NetworkDirection.PLAY_TO_SERVER, v -> List.of());
    private final NetworkDirection direction;
    private final Function<T, List<ServerPlayer>> pick;
    private PacketDistributor(NetworkDirection direction, Function<T, List<ServerPlayer>> pick) { this.direction = direction; this.pick = pick; }
    public PacketTarget with(Supplier<T> input) { return new PacketTarget(direction, () -> pick.apply(input.get())); }
    public PacketTarget noArg() { return with(() -> null); }
    public record PacketTarget(NetworkDirection direction, Supplier<List<ServerPlayer>> players) {}
}
