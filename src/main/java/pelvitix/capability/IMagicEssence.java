/*
 * Contract for a chunk's essence pool: current, previous and maximum amounts, a change hook, and
 * the chunk position and level it belongs to, all saved as a compound tag.
 */
package pelvitix.capability;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.INBTSerializable;

public interface IMagicEssence extends INBTSerializable<CompoundTag>
{
    void addEssence(int count);
    void removeEssence(int count);
    int getEssence();
    int getLastEssence();
    void setLastEssence(int count);

    void setEssence(int count);

    void setMaxEssence(int count);
    void onChanged();

    /**
     * @return chunk max essence.
     */
    int getMaxEssence();

    ChunkPos getChunkPos();

    Level getLevel();
}
