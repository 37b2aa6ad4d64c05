// Stand-in for Forge's ForgeHooks: the player currently taking a crafting result, and furnace fuel burn times.
package net.minecraftforge.common;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeType;
public class ForgeHooks {
    private static final ThreadLocal<Player> craftingPlayer = new ThreadLocal<>();
    public static void setCraftingPlayer(Player player) { craftingPlayer.set(player); }
    public static Player getCraftingPlayer() { return craftingPlayer.get(); }
    public static int getBurnTime(ItemStack stack, RecipeType<?> recipeType) { return !stack.m_41619_() && stack.m_41720_() == Items.f_42414_ ? 1600 : 0; }
}
