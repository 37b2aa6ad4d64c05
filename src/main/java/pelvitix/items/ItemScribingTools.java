/*
 * A plain tool item that other code wears down through the static damageTools helper, one point
 * per call.
 */
package pelvitix.items;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemScribingTools extends Item
{

	public ItemScribingTools(Properties properties)
	{
		super(properties);
	}


	public static void damageTools(ItemStack tools, ServerPlayer player)
	{
		// Once m_41773_ reaches m_41776_ the guard skips the call, so a fully worn tool takes no
		// more damage.
		if (tools.m_41773_() < tools.m_41776_()) tools.m_41629_(1, player.f_19853_.m_5822_(), player);
	} // damage tools
}
