/*
 * Holds one aspect at coordinates x, y with an optional row and column index, plus public flags
 * that other code reads and sets directly; the slot starts as EMPTY.
 */
package pelvitix.aspects;

import javax.annotation.Nonnull;

public class AspectSlot{

    protected Aspect aspect = AspectRegistry.EMPTY;

    public int x;
    public int y;
    public int rowpos;
    public int colpos;

    public boolean visible = true;
    public boolean hidden = false;
    public boolean known = false;
    public boolean removeable = false;
    public boolean clickable = true;

    /**
     * Row and column both default to 0 in this form.
     */
    public AspectSlot(@Nonnull Aspect aspect, int x, int y)
    {
        setAspect(aspect);
        this.x = x;
        this.y = y;
        this.rowpos = 0;
        this.colpos = 0;
    }

    public AspectSlot(@Nonnull Aspect aspect, int x, int y, int rowpos, int colpos){
        setAspect(aspect);
        this.x = x;
        this.y = y;
        this.rowpos = rowpos;
        this.colpos = colpos;
    }

    /**
     * Falls back to EMPTY when the field is null, since the Nonnull annotation on setAspect is not
     * checked at runtime.
     */
    public Aspect getAspect() {
        if(this.aspect == null) {
            return AspectRegistry.EMPTY;
        }
        return this.aspect;
    }

    public void setAspect(@Nonnull Aspect aspect)
    {
        this.aspect = aspect;
    }

    public void setRemoveable(boolean val) {
        this.removeable = val;
    }

}
