// Stand-in for Forge's ForgeHooks: the player currently taking a crafting result.
package net.minecraftforge.common;
import net.minecraft.world.entity.player.Player;
public class ForgeHooks {
    private static final ThreadLocal<Player> craftingPlayer = new ThreadLocal<>();
    public static void setCraftingPlayer(Player player) { craftingPlayer.set(player); }
    public static Player getCraftingPlayer() { return craftingPlayer.get(); }
}
