package pelvitix.aspects;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

/**
 * A menu that also holds aspect slots and the aspect on the cursor (null when none is held).
 */
public abstract class AspectContainer extends AbstractContainerMenu {

    public Container itms;
    protected List<AspectSlot> aspectSlots = new ArrayList<>();
    @Nullable
    private Aspect heldAspect;

    protected AspectContainer(MenuType<?> type, int id) {
        super(type, id);
    }

    public List<AspectSlot> getAspectSlots() {
        return aspectSlots;
    }

    @Nullable
    public Aspect getHeldAspect() {
        return heldAspect;
    }

    public void setHeldAspect(@Nullable Aspect aspect) {
        this.heldAspect = aspect;
    }
}
