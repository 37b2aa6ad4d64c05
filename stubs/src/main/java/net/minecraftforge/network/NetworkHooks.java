// Stand-in for Forge's NetworkHooks.openGui: server menu from the provider, client menu from the MenuType factory and its screen.
package net.minecraftforge.network;
import io.netty.buffer.Unpooled;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.simple.SimpleChannel;
public class NetworkHooks {
    public static void openGui(ServerPlayer player, MenuProvider provider) { openGui(player, provider, buf -> {}); }
    public static void openGui(ServerPlayer player, MenuProvider provider, BlockPos pos) { openGui(player, provider, buf -> buf.m_130064_(pos)); }
    public static void openGui(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
        // Forge first closes the player's open container and afterwards posts
        // PlayerContainerEvent.Open, and this stub does neither.
        int id = player.nextContainerCounter();
        AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
        if (menu == null) return;
        player.f_36096_ = menu;
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        extraDataWriter.accept(buf);
        // Forge sends the menu to the client as a packet, but here only a player who is the local
        // one gets a client menu and screen, and for any other player only the server menu is set.
        if (!SimpleChannel.isLocal(player)) return;
        MenuType<?> type = menu.m_6772_();
        IContainerFactory<?> factory = IForgeMenuType.FACTORIES.get(type);
        Player local = Minecraft.m_91087_().f_91074_;
        AbstractContainerMenu clientMenu = factory != null ? factory.create(id, local.m_150109_(), buf) : type.m_39985_(id, local.m_150109_());
        local.f_36096_ = clientMenu;
        menu.remote = clientMenu;
        menu.m_38946_();
        MenuScreens.open(type, clientMenu, provider.m_5446_());
    }
}
