// Stand-in for Forge's LogicalSidedProvider: the client's or the server's object for a logical side.
package net.minecraftforge.common.util;
import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.server.ServerLifecycleHooks;
public class LogicalSidedProvider<T> {
    public static final LogicalSidedProvider<Object> WORKQUEUE = new LogicalSidedProvider<>(Minecraft::m_91087_, ServerLifecycleHooks::getCurrentServer);
    public static final LogicalSidedProvider<Optional<Level>> CLIENTWORLD = new LogicalSidedProvider<>(
            () -> Optional.ofNullable(Minecraft.m_91087_() == null ? null : Minecraft.m_91087_().f_91073_), Optional::empty);
    private final Supplier<T> client, server;
    private LogicalSidedProvider(Supplier<T> client, Supplier<T> server) { this.client = client; this.server = server; }
    public T get(LogicalSide side) { return (side == LogicalSide.CLIENT ? client : server).get(); }
}
