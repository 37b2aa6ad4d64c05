/*
 * Pairs an aspect with a float amount and converts it to and from an NBT compound tag holding the
 * aspect's resource location string and the count.
 */
package pelvitix.aspects;

import javax.annotation.Nonnull;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;

public class AspectStack
{
    public static final AspectStack EMPTY = new AspectStack(AspectRegistry.EMPTY, 0);

    private Aspect aspect;
    private float count;

    /**
     * Normalizes on construction: EMPTY or an amount of zero or less both yield EMPTY with count
     * 0, so new AspectStack(FIRE, -1) ends up the same as EMPTY.
     */
    public AspectStack(Aspect aspect, float amount)
    {
        if (aspect != AspectRegistry.EMPTY && !(amount <= 0))
        {
            this.aspect = aspect;
            this.count = amount;
        }
        else
        {
            this.aspect = AspectRegistry.EMPTY;
            this.count = 0;
        }
    }

    public Aspect getAspect()
    {
        return aspect;
    }

    public void setAspect(Aspect aspect) { this.aspect = aspect; }

    public float getCount()
    {
        return count;
    }

    public void setCount(float count)
    {
        this.count = count;
    }

    /**
     * Checks both fields because the setters do not normalize, so setCount(0) alone leaves FIRE in
     * place.
     */
    public boolean isEmpty()
    {
        return count == 0 || aspect == AspectRegistry.EMPTY;
    }

    @Nonnull
    public CompoundTag write()
    {
        CompoundTag tag = new CompoundTag();

        tag.m_128359_("aspect", getAspect().getResourceLocation().toString());
        tag.m_128350_("count", getCount());

        return tag;
    }

    /**
     * A location missing from the registry reads as EMPTY, and the constructor then forces its
     * count to 0; FIRE with 2.5 writes "arkanemagicka:fire" and 2.5, and reads back as the same
     * stack.
     */
    @Nonnull
    public static AspectStack read(@Nonnull CompoundTag tag)
    {
        return new AspectStack(
                AspectRegistry.ALLASPECTS.getOrDefault(new ResourceLocation(tag.m_128461_("aspect")), AspectRegistry.EMPTY),
                tag.m_128457_("count")
        );
    }
}
