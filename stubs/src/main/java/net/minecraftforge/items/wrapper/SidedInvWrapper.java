// Stand-in for Forge's SidedInvWrapper: the slots of a WorldlyContainer open from one face.
package net.minecraftforge.items.wrapper;
import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;
public class SidedInvWrapper extends InvWrapper {
    private final WorldlyContainer sided;
    private final Direction side;
    public SidedInvWrapper(WorldlyContainer inv, Direction side) { super(inv); this.sided = inv; this.side = side; }
    @SuppressWarnings("unchecked")
    public static LazyOptional<IItemHandlerModifiable>[] create(WorldlyContainer inv, Direction... sides) {
        LazyOptional<IItemHandlerModifiable>[] out = new LazyOptional[sides.length];
        for (int i = 0; i < sides.length; i++) {
            Direction d = sides[i];
            out[i] = LazyOptional.of(() -> new SidedInvWrapper(inv, d));
        }
        return out;
    }
    /**
     * A slot index past this face's slots throws ArrayIndexOutOfBoundsException here, whereas
     * Forge maps it to -1 and its methods then give an empty stack or refuse the item.
     */
    protected int slot(int slot) { return sided.m_7071_(side)[slot]; }
    protected boolean canInsert(int slot, ItemStack stack) { return super.canInsert(slot, stack) && sided.m_7155_(slot(slot), stack, side); }
    protected boolean canExtract(int slot, ItemStack stack) { return sided.m_7157_(slot(slot), stack, side); }
    public int getSlots() { return sided.m_7071_(side).length; }
}
