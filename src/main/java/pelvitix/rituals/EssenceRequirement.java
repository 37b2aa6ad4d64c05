/*
 * A ritual step needing a set amount of one fluid: isMet looks for a jar that has it and reports
 * the jar's position. whenMet then takes the amount from that jar. When f_46443_ is false, it also
 * sends a RitualConsumePacket from the jar to two blocks above the ritual, tinted in the ritual's
 * colour.
 */
package pelvitix.rituals;

import pelvitix.mod.Networking;
import pelvitix.mod.RequirementInfo;
import pelvitix.mod.net.RitualConsumePacket;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;

public class EssenceRequirement implements IRequirement {

	int amount;
	Fluid fluid;

	public EssenceRequirement(int amount, Fluid fluid) {
		this.amount = amount;
		this.fluid = fluid;
	}

	@Override
	public RequirementInfo isMet(Ritual ritual, Level world, BlockPos pos) {
		// The first jar on the 13x13 layer at the ritual's height holding enough of the fluid.
		return BlockPos.m_121886_(pos.m_123341_() - 6, pos.m_123342_(), pos.m_123343_() - 6, pos.m_123341_() + 6, pos.m_123342_(), pos.m_123343_() + 6)
				.map(world::m_7702_)
				.filter(tile -> tile instanceof IRitualEssenceProvider jar && jar.getTank().getFluid().getFluid() == fluid && jar.provide() >= amount)
				.findFirst().map(tile -> new RequirementInfo(true, tile.m_58899_())).orElse(RequirementInfo.FALSE);
	}

	@Override
	public void whenMet(Ritual ritual, Level world, BlockPos pos, RequirementInfo info) {
		// info must name a position that isMet returned, holding an IRitualEssenceProvider.
		IRitualEssenceProvider essenceProvider = (IRitualEssenceProvider) world.m_7702_(info.getPos());
		essenceProvider.take(amount);

		if (!world.f_46443_) {
			Networking.sendToTracking(world, pos.m_6630_(2), new RitualConsumePacket(info.getPos(), pos.m_6630_(2), ritual.getRed(), ritual.getGreen(), ritual.getBlue()));
		}
	}
}
