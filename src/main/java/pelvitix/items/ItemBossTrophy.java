/*
 * A one-use item that raises the user's maximum mana by a fixed amount. It sends the new mana
 * values to that player and shrinks the stack by one. Its tooltip adds a bracketed, translated
 * trophy label.
 */
package pelvitix.items;

import pelvitix.capability.IMana;
import pelvitix.capability.PlayerManaCapability;
import pelvitix.mod.Networking;
import pelvitix.mod.net.UpdatePlayerManaPacket;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PacketDistributor;

public class ItemBossTrophy extends Item {
   /**
    * Amount added to maximum mana on each use. It is set once in the constructor and shared by
    * every stack of this item instance.
    */
   private int mana = 0;

   public ItemBossTrophy(Properties properties, int manaCount) {
      super(properties);
      this.mana = manaCount;
   }

   public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
      ItemStack stack = player.m_21120_(hand);
      // The capability change runs only when the level's f_46443_ flag is false; otherwise the
      // stack is returned untouched.
      if (!level.f_46443_) {
         // If the player has no mana capability, the orElseGet branch yields false and nothing
         // changes; the boolean itself is discarded.
         PlayerManaCapability.getMana(player).map((IMana mana) -> {
            // Only the ceiling grows and current mana stays as it is; for example, a trophy built
            // with 50 raises a maximum of 100 to 150.
            mana.setMaxMana(mana.getMaxMana() + this.mana);
            // The packet goes to this player alone, and the cast assumes the player is a
            // ServerPlayer on this path.
            Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> {
               return (ServerPlayer)player;
            }), new UpdatePlayerManaPacket(mana.getMana(), mana.getMaxMana()));
            // The shrink runs only after the capability update, so a player without the capability
            // keeps the trophy.
            stack.m_41774_(1);
            return true;
         }).orElseGet(() -> {
            return false;
         });
      }

      return InteractionResultHolder.m_19096_(stack);
   }

   @Override
	public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag)
	{
		// getString() resolves the translation while the tooltip is built, and the literal
		// brackets wrap it; this line comes before the superclass's lines.
		tooltip.add(new TextComponent("[ " + new TranslatableComponent("arkanemagicka.item.trophy").getString()	+ " ]"));
		super.m_7373_(stack, level, tooltip, flag);
	} // tooltip
}
