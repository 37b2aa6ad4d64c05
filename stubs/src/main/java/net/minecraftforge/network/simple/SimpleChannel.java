// Stand-in for Forge's SimpleChannel: every message is encoded, decoded on the receiving side and handled in-process.
package net.minecraftforge.network.simple;
import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.*;
import net.minecraftforge.server.ServerLifecycleHooks;
public class SimpleChannel {
    record Message<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}
    public final ResourceLocation name;
    private final Map<Class<?>, Message<?>> messages = new HashMap<>();
    public SimpleChannel(ResourceLocation name) { this.name = name; }
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        if (messages.values().stream().anyMatch(m -> m.index == index) || messages.containsKey(type)) throw new IllegalArgumentException("Duplicate message " + index + " " + type);
        messages.put(type, new Message<>(index, encoder, decoder, handler));
    }
    public <M> void send(PacketDistributor.PacketTarget target, M msg) {
        if (target.direction() == NetworkDirection.PLAY_TO_SERVER) { sendToServer(msg); return; }
        for (ServerPlayer p : target.players().get()) if (isLocal(p)) deliver(msg, NetworkDirection.PLAY_TO_CLIENT, null);
    }
    public <M> void sendToServer(M msg) {
        Player local = localPlayer();
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (local == null || server == null) return;
        for (ServerPlayer p : server.m_6846_().m_11314_())
            if (p.m_142081_().equals(local.m_142081_())) deliver(msg, NetworkDirection.PLAY_TO_SERVER, p);
    }
    public <M> void sendTo(M msg, Connection connection, NetworkDirection direction) {
        // The connection argument is ignored, whereas Forge uses it to choose the receiver: here a
        // client-bound message goes to the local player, and a server-bound one goes to that
        // player's server twin.
        if (direction == NetworkDirection.PLAY_TO_SERVER) sendToServer(msg);
        else if (localPlayer() != null) deliver(msg, direction, null);
    }
    private static Player localPlayer() { return Minecraft.m_91087_() == null ? null : Minecraft.m_91087_().f_91074_; }
    public static boolean isLocal(ServerPlayer p) {
        Player local = localPlayer();
        return local != null && p != null && p.m_142081_().equals(local.m_142081_());
    }
    @SuppressWarnings("unchecked")
    private <M> void deliver(M msg, NetworkDirection direction, ServerPlayer sender) {
        Message<M> m = (Message<M>) messages.get(msg.getClass());
        if (m == null) throw new IllegalArgumentException("Unregistered message " + msg.getClass() + " on " + name);
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        m.encoder.accept(msg, buf);
        M received = m.decoder.apply(buf);
        NetworkEvent.Context ctx = new NetworkEvent.Context(direction, sender);
        // The handler runs at once on the calling thread, right after the message is encoded and
        // decoded in memory, whereas Forge runs handlers on its network thread after the message
        // has crossed the connection.
        m.handler.accept(received, () -> ctx);
    }
}
