/*
 * Wraps one INBTSerializable instance as a Forge capability provider. getCapability hands back one
 * shared LazyOptional, made once in the constructor, for the capability it was built with, and an
 * empty one for any other, whatever side is asked. serializeNBT and deserializeNBT pass straight
 * through to that instance, so its state is written and read along with its owner's data.
 */
package pelvitix.capability;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Provides one instance for one capability, on any side, and saves it with its owner.
 */
public class SerializableCapabilityProvider<T extends INBTSerializable<CompoundTag>> implements ICapabilitySerializable<CompoundTag>
{
    private final Capability<T> capability;
    private final T instance;
    private final LazyOptional<T> optional;

    public SerializableCapabilityProvider(Capability<T> capability, @Nullable Direction facing, T instance)
    {
        this.capability = capability;
        this.instance = instance;
        this.optional = LazyOptional.of(() -> instance);
    }

    @Override
    public <C> LazyOptional<C> getCapability(Capability<C> cap, @Nullable Direction side)
    {
        // The match is by reference, so only the exact Capability object passed to the constructor
        // returns the instance; any other capability gets an empty optional.
        return cap == capability ? optional.cast() : LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT()
    {
        return instance.serializeNBT();
    }

    @Override
    public void deserializeNBT(CompoundTag nbt)
    {
        instance.deserializeNBT(nbt);
    }
}
