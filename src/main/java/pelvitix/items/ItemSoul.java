/*
 * A soul used on a block turns that block into a golem, if the player's research has discovered
 * the golem for that block. An f_50129_ block becomes a clay golem and an ancient log becomes an
 * ancient golem. Without the research the player gets a no_knowledge message and keeps the soul.
 * Any other block, or a level with f_46443_ set, is left to the superclass.
 */
package pelvitix.items;

import pelvitix.blocks.ModBlocks;
import pelvitix.entity.EntityInit;
import pelvitix.entity.Golems.EntityAncientGolem;
import pelvitix.entity.Golems.EntityClayGolem;
import pelvitix.research.PlayerResearches;
import pelvitix.research.ResearchUtil;

import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.LogicalSide;

public class ItemSoul extends Item
{

	public ItemSoul(Properties properties)
	{
		super(properties);
	}

	@Override
	public InteractionResult m_6225_(UseOnContext contx)
	{

		// When the level's f_46443_ flag is set, the superclass handles the use and no research
		// lookup or spawn happens.
		if (contx.m_43725_().f_46443_)
		{
			return super.m_6225_(contx);
		}

		if (contx.m_43725_().m_8055_(contx.m_8083_()).m_60713_(Blocks.f_50129_))
		{

			// Research is read with LogicalSide.SERVER, matching the guard above.
			PlayerResearches research = ResearchUtil.getPlayerResearches(contx.m_43723_(), LogicalSide.SERVER);

			// The check uses the registry name of the block actually clicked, so the research is
			// tracked per block type.
			if (research.hasDicoverGolem(contx.m_43725_().m_8055_(contx.m_8083_()).m_60734_().getRegistryName()))
			{

				EntityClayGolem golem = new EntityClayGolem(EntityInit.CLAYGOLEM.get(), contx.m_43725_());
				// Centres the golem on the block's column, keeping y: a block at (10, 64, -3) puts
				// the golem at (10.5, 64, -2.5).
				golem.m_146884_(new Vec3(contx.m_8083_().m_123341_() + 0.5, contx.m_8083_().m_123342_(), contx.m_8083_().m_123343_() + 0.5));
				// The block is removed before the golem is added, so the golem takes the block's
				// place.
				contx.m_43725_().m_46961_(contx.m_8083_(), false);
				contx.m_43725_().m_7967_(golem);
				// One soul is consumed only when a golem is actually spawned.
				contx.m_43722_().m_41774_(1);
				return InteractionResult.SUCCESS;
			} else
			{
				contx.m_43723_().m_5661_(new TranslatableComponent("arkanemagicka.research.no_knowledge"), true);

			}

			// This returns SUCCESS even without the research, so the superclass never handles a
			// click on this block.
			return InteractionResult.SUCCESS;
		}

		// Same steps as the clay branch, but it needs the ancient log and spawns an ancient golem.
		if (contx.m_43725_().m_8055_(contx.m_8083_()).m_60713_(ModBlocks.ANCIENT_LOG.get()))
		{

			PlayerResearches research = ResearchUtil.getPlayerResearches(contx.m_43723_(), LogicalSide.SERVER);

			if (research.hasDicoverGolem(contx.m_43725_().m_8055_(contx.m_8083_()).m_60734_().getRegistryName()))
			{

				EntityAncientGolem golem = new EntityAncientGolem(EntityInit.ANCIENTGOLEM.get(), contx.m_43725_());
				golem.m_146884_(new Vec3(contx.m_8083_().m_123341_() + 0.5, contx.m_8083_().m_123342_(), contx.m_8083_().m_123343_() + 0.5));
				contx.m_43725_().m_46961_(contx.m_8083_(), false);

				contx.m_43725_().m_7967_(golem);
				contx.m_43722_().m_41774_(1);
				return InteractionResult.SUCCESS;
			} else
			{

				contx.m_43723_().m_5661_(new TranslatableComponent("arkanemagicka.research.no_knowledge"), true);

			}

			// As with clay, a missing research still claims the click and keeps the soul.
			return InteractionResult.SUCCESS;
		}

		// Only blocks that match neither golem type reach the superclass.
		return super.m_6225_(contx);
	}//use on
}
