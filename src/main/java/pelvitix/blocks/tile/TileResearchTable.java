/*
 * Block entity with a three-slot inventory that opens a ContainerResearchTable menu titled by the
 * key container.arkanemagicka.research_table. Saving and syncing those slots are inherited from
 * TileSimpleInventory, which calls createItemHandler while the object is being built. note exposes
 * slot 0. tick and registerControllers have empty bodies, so nothing happens per tick and GeckoLib
 * gets no controllers.
 */
package pelvitix.blocks.tile;

import pelvitix.blocks.container.ContainerResearchTable;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuConstructor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class TileResearchTable extends TileSimpleInventory implements IAnimatable, MenuConstructor, MenuProvider {

    public boolean used;

    public TileResearchTable(BlockPos pos, BlockState state) {
        super(ModTileEntity.RESEARCHTABLE.get(), pos, state);
    }

    public static void tick(Level world, BlockPos pos, BlockState state, TileResearchTable crafter) {

    }

    public Component m_5446_() {
        return new TranslatableComponent("container.arkanemagicka.research_table");
    }

    public AbstractContainerMenu m_7208_(int containerId, Inventory playerInventory, Player player) {
        // The menu gets the same container object this entity holds, so changes made in the menu
        // act on these slots directly.
        return new ContainerResearchTable(containerId, getItemHandler(), playerInventory, this);
    }

    @Nonnull
    public ItemStack note() {
        // The slot always exists because the container has size 3, but the stack returned may be
        // empty.
        return getItemHandler().m_8020_(0);
    }

    @Override
    protected SimpleContainer createItemHandler() {
        // Size 3 fixes the slots at 0 to 2; inventorySize reads it, so it decides how many slots
        // readPacketNBT expects.
        return new SimpleContainer(3) {
            @Override
            public void m_6596_() {
                super.m_6596_();
            }
        };
    }

    @Override
    public void registerControllers(AnimationData data) {

    }

    AnimationFactory manager = new AnimationFactory(this);

    @Override
    public AnimationFactory getFactory() {
        return manager;
    }
}
