/*
 * Checks whether an item matching a stored target sits on one of eight spots around a ritual
 * position, then consumes it. isMet collects the block entities at those spots that are
 * IRitualItemProvider instances. It compares each provided stack against match by a rule chosen by
 * match's runtime type, and returns the first hit's position in a RequirementInfo. whenMet takes
 * the RequirementInfo from that call, calls take on the provider at its position and, when not
 * client side, sends a RitualConsumePacket aimed two blocks above pos.
 */
package pelvitix.rituals;

import pelvitix.mod.Networking;
import pelvitix.mod.RequirementInfo;
import pelvitix.mod.net.RitualConsumePacket;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.Tag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ItemRequirement implements IRequirement {

	/**
	 * Holds an ItemStack, an Item or a Tag<Item>, and its runtime type picks the comparison in
	 * isMet; the Block constructor stores the Item from Item.m_41439_, so blocks use the Item
	 * rule.
	 */
	Object match;
	public ItemRequirement(ItemStack item) {
		match = item;
	}
	public ItemRequirement(Item item) {
		match = item;
	}
	public ItemRequirement(Block block) {
		match = Item.m_41439_(block);
	}
	public ItemRequirement(Tag<Item> item) {
		match = item;
	}
	@Override
	public RequirementInfo isMet(Ritual ritual, Level world, BlockPos pos) {
		//Check surrounding locations for item, return its location if yes, else return false
		List<IRitualItemProvider> tiles = new ArrayList<>();
		
		// Probes eight spots at the ritual's height: four at distance 4 along x and z, and four
		// diagonals at (±3, ±3). Each probe sits inside the previous null check, so the first
		// spot without a provider stops the probing. The match loop runs only when all eight are
		// present.
		IRitualItemProvider pedestal = world.m_7702_(new BlockPos(pos.m_123341_() + 4, pos.m_123342_(), pos.m_123343_())) instanceof IRitualItemProvider p ? p : null; 
				if(pedestal != null) { tiles.add(pedestal); 
		pedestal = world.m_7702_(new BlockPos(pos.m_123341_() - 4, pos.m_123342_(), pos.m_123343_())) instanceof IRitualItemProvider p ? p : null; 
				if(pedestal != null) { tiles.add(pedestal); 
		pedestal = world.m_7702_(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_() + 4)) instanceof IRitualItemProvider p ? p : null; 
				if(pedestal != null) { tiles.add(pedestal); 
		pedestal = world.m_7702_(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_() - 4)) instanceof IRitualItemProvider p ? p : null; 
				if(pedestal != null) { tiles.add(pedestal); 
		pedestal = world.m_7702_(new BlockPos(pos.m_123341_() + 3, pos.m_123342_(), pos.m_123343_() + 3)) instanceof IRitualItemProvider p ? p : null; 
				if(pedestal != null) { tiles.add(pedestal); 
		pedestal = world.m_7702_(new BlockPos(pos.m_123341_() - 3, pos.m_123342_(), pos.m_123343_() - 3)) instanceof IRitualItemProvider p ? p : null; 
				if(pedestal != null) { tiles.add(pedestal); 
		pedestal = world.m_7702_(new BlockPos(pos.m_123341_() - 3, pos.m_123342_(), pos.m_123343_() + 3)) instanceof IRitualItemProvider p ? p : null; 
				if(pedestal != null) { tiles.add(pedestal); 
		pedestal = world.m_7702_(new BlockPos(pos.m_123341_() + 3, pos.m_123342_(), pos.m_123343_() - 3)) instanceof IRitualItemProvider p ? p : null; 
				if(pedestal != null) { tiles.add(pedestal); 

		// Providers are tried in probe order, so if both the +4 x spot and the (-3, -3) spot hold
		// a match, the +4 x spot is returned.
		for(int i = 0; i < tiles.size(); i ++) {
		ItemStack stack = tiles.get(i).provide();
			// An ItemStack target is compared with the provided stack using ItemStack.m_41658_.
			if(match instanceof ItemStack && ItemStack.m_41658_((ItemStack)match, stack))
				return new RequirementInfo(true, ((BlockEntity) tiles.get(i)).m_58899_());
			
			// An Item target needs the very same Item instance as the provided stack's item.
			if(match instanceof Item && stack.m_41720_() == match)
				return new RequirementInfo(true, ((BlockEntity) tiles.get(i)).m_58899_());
			
			// A Tag target passes when its value list contains the provided stack's item.
			if(match instanceof Tag && ((Tag<Item>)match).m_6497_().contains(stack.m_41720_()))
				return new RequirementInfo(true, ((BlockEntity) tiles.get(i)).m_58899_());
			
		}}}}}}}}}
		// Reached when no stack matched, or when a probe found no provider and the loop was
		// skipped.
		return RequirementInfo.FALSE;
	}
	
	@Override
	public void whenMet(Ritual ritual, Level world, BlockPos pos, RequirementInfo info) {
		// The cast needs the block entity at info's position to still be a provider, as it was
		// when isMet returned.
		IRitualItemProvider itemProvider = (IRitualItemProvider) world.m_7702_(info.getPos());
		itemProvider.take();
		
		// take has already run on both sides, but the consume effect packet goes out only from the
		// non-client side, to players tracking the spot two blocks up.
		if(!world.f_46443_) {
			Networking.sendToTracking(world, pos.m_6630_(2), new RitualConsumePacket(info.getPos(), pos.m_6630_(2), ritual.getRed(), ritual.getGreen(), ritual.getBlue()));
		}
	}
	
	public Object getMatch() { return match; }
}
