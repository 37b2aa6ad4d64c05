/*
 * A sword item that keeps the normal sword behaviour and, on a hit that meets the existing
 * condition, drops a soul item at the target's position. Its m_7203_ override adds nothing to the
 * superclass.
 */
package pelvitix.items;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;

public class EnderScythe extends SwordItem
{

	public EnderScythe(Tier tier, int attackDamage, float attackSpeed, Properties properties)
	{
		super(tier, attackDamage, attackSpeed, properties);
	}

	/**
	 * Passes straight to SwordItem, so this path behaves exactly like a plain sword.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand)
	{

		return super.m_7203_(level, player, hand);
	}

	@Override
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker)
	{

		// a killed non-undead target drops a soul
		if (target.m_6336_() != MobType.f_21641_ && target.m_21224_())
		{

			// The soul is a fresh one-count SOUL stack, created in the attacker's level at the
			// target's f_19854_, f_19855_ and f_19856_ coordinates.
			ItemEntity soul = new ItemEntity(attacker.f_19853_, target.f_19854_, target.f_19855_, target.f_19856_, new ItemStack(ModItems.SOUL.get()));

			// Building the ItemEntity does not place it anywhere; it has to be handed to the level
			// through m_7967_.
			attacker.f_19853_.m_7967_(soul);
		} // if

		// The superclass result is returned for every hit, whether or not a soul dropped.
		return super.m_7579_(stack, target, attacker);
	}

}
