/*
 * Provides a one-slot inventory shown through a ContainerPulverizer menu, titled with the
 * "container.arkanemagicka.arkane_pulverizer" translation key. Its tick does nothing and it
 * registers no animation controllers. It still hands GeckoLib an animation factory, as IAnimatable
 * requires.
 */
package pelvitix.blocks.tile;

import pelvitix.blocks.container.ContainerPulverizer;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuConstructor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class TileArkanePulverizerBlock extends TileSimpleInventory implements IAnimatable, MenuConstructor, MenuProvider{

	public TileArkanePulverizerBlock(BlockPos wherePos, BlockState withState) {
		super(ModTileEntity.ARKANEPULVERIZER.get(), wherePos, withState);		
	}
	
	public static void tick(Level world, BlockPos pos, BlockState state, TileArkanePulverizerBlock crafter) {

	}

	@Override
	protected SimpleContainer createItemHandler() {
		// A single slot, and any menu that indexes it must stay within slot 0.
		return new SimpleContainer(1) {

			@Override
			public void m_6596_() {
				super.m_6596_();
			}
		};
	}

	@Override
	public void registerControllers(AnimationData data) {
		
	}
	
	@Override
	public Component m_5446_() {
		return new TranslatableComponent("container.arkanemagicka.arkane_pulverizer");
	}
	
	@Override
	public AbstractContainerMenu m_7208_(int containerId, Inventory playerInventory, Player player) {
		// Hands the menu this tile itself rather than only its position, so the menu can reach the
		// tile directly.
		return new ContainerPulverizer(containerId, getItemHandler(), playerInventory, this);
	}
	
	 /**
	  * Built during field initialisation with this tile as owner, and getFactory returns this same
	  * instance on every call.
	  */
	 AnimationFactory manager = new AnimationFactory(this);
	    
	    @Override
	    public AnimationFactory getFactory() {
	    	return manager;
	    }
	
}
