/*
 * Abstract base that gives a block entity a fixed-size SimpleContainer, supplied by the subclass,
 * and carries its stacks through saved data and update packets. writePacketNBT copies the slots
 * into a list and stores it with ContainerHelper.m_18973_. readPacketNBT reads a list sized to the
 * container with m_18980_ and writes every stack back into the slots. TileMod calls these hooks
 * from its save and load paths, so subclasses here only define createItemHandler.
 */
package pelvitix.blocks.tile;

import com.google.common.base.Preconditions;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class TileSimpleInventory extends TileMod {

    /**
     * This initializer runs before the subclass's own fields are set, so createItemHandler
     * overrides must not read subclass fields.
     */
    private final SimpleContainer itemHandler = createItemHandler();

    public TileSimpleInventory(BlockEntityType<?> tileEntityTypeIn, BlockPos pos, BlockState state) {
        super(tileEntityTypeIn, pos, state);
        // The lambda ignores its argument and calls m_6596_ on this block entity whenever the
        // container invokes it.
        this.itemHandler.m_19164_((i) -> {
            this.m_6596_();
        });
    }

    private static void copyToInv(NonNullList<ItemStack> src, Container dest) {
        // A size mismatch throws IllegalArgumentException; readPacketNBT avoids this by sizing its
        // list from inventorySize().
        Preconditions.checkArgument(src.size() == dest.m_6643_());
        for (int i = 0; i < src.size(); i++) {
            dest.m_6836_(i, src.get(i));
        }
    }

    private static NonNullList<ItemStack> copyFromInv(Container inv) {
        // The list starts filled with f_41583_, so every index is set and the result has exactly
        // m_6643_ entries.
        NonNullList<ItemStack> ret = NonNullList.m_122780_(inv.m_6643_(), ItemStack.f_41583_);
        for (int i = 0; i < inv.m_6643_(); i++) {
            ret.set(i, inv.m_8020_(i));
        }
        return ret;
    }
    @Override
    public void readPacketNBT(CompoundTag tag) {
        NonNullList<ItemStack> tmp = NonNullList.m_122780_(inventorySize(), ItemStack.f_41583_);
        // Slots missing from the tag stay f_41583_ in tmp, so the copy overwrites every slot,
        // including those the tag leaves out.
        ContainerHelper.m_18980_(tag, tmp);
        copyToInv(tmp, itemHandler);
    }

    @Override
    public void writePacketNBT(CompoundTag tag) {
        ContainerHelper.m_18973_(tag, copyFromInv(itemHandler));
    }


    public final int inventorySize() {
        return getItemHandler().m_6643_();
    }

    protected abstract SimpleContainer createItemHandler();

    public final Container getItemHandler() {
        return itemHandler;
    }

    @Override
    public CompoundTag m_5995_() {
            return m_187480_();

    }

    @Override
    public void onDataPacket(Connection con,ClientboundBlockEntityDataPacket packet)  {
        // Unlike TileMod's version, this calls neither super.onDataPacket nor readPacketNBT
        // itself; TileMod's m_142466_ already calls readPacketNBT.
        m_142466_(packet.m_131708_());
    }

    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public Packet m_183216_() {
        return getUpdatePacket();
    }
}
