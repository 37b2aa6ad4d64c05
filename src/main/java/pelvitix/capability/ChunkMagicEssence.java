/*
 * Holds one chunk's essence amount, its cap and the amount before the latest change, and keeps the
 * chunk's saved data and watching clients current. Every setter, as well as add and remove, ends
 * in onChanged. On the server, onChanged marks the chunk unsaved and sends an
 * UpdateChunkEssencePacket to players tracking that chunk. addEssence clamps at the maximum and
 * removeEssence at zero, while setEssence stores its value unchecked.
 */
package pelvitix.capability;

import pelvitix.mod.Networking;
import pelvitix.mod.net.UpdateChunkEssencePacket;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.network.PacketDistributor;

public class ChunkMagicEssence implements IMagicEssence
{

    private int currentEssence;
    private int maxEssence;
    /**
     * Holds currentEssence as it was before the most recent add, remove or set. The constructor
     * starts it equal to the initial amount.
     */
    private int lastEssence;

    private final ChunkPos chunkPos;
    private final Level level;

    public ChunkMagicEssence(int essence, int maxEssence, ChunkPos pos, Level level)
    {
        this.currentEssence = essence;
        this.lastEssence = essence;
        this.maxEssence = maxEssence;

        this.chunkPos = pos;
        this.level = level;
    }

    @Override
    public CompoundTag serializeNBT()
    {
        CompoundTag nbt = new CompoundTag();
        nbt.m_128405_("currentEssence", getEssence());
        nbt.m_128405_("lastEssence", getLastEssence());
        nbt.m_128405_("maxEssence", getMaxEssence());
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt)
    {
        // Order matters here. setEssence copies the old current value into lastEssence, so
        // lastEssence is restored last to keep the saved value. Each setter also calls onChanged.
        setMaxEssence(nbt.m_128451_("maxEssence"));
        setEssence(nbt.m_128451_("currentEssence"));
        setLastEssence(nbt.m_128451_("lastEssence"));
    }


    @Override
    public void addEssence(int count)
    {
        // Example with max 120 and current 110: adding 25 gives 135, which is clamped to 120, and
        // lastEssence becomes 110. Both setLastEssence and the store call onChanged, so one change
        // can send two packets.
        setLastEssence(getEssence());

        int newEssence = getEssence() + count;
        if(newEssence > getMaxEssence())
        {
            currentEssence = getMaxEssence();
            onChanged();
        }
        else
        {
            currentEssence = newEssence;
            onChanged();
        }
    }

    @Override
    public void setEssence(int count)
    {
        setLastEssence(getEssence());
        currentEssence = count;
        onChanged();
    }

    @Override
    public void setMaxEssence(int count)
    {
        maxEssence = count;
        onChanged();
    }

    @Override
    public void removeEssence(int count)
    {
        setLastEssence(getEssence());

        int newEssence = getEssence() - count;
        // Removing 30 from 20 stores 0, not -10.
        if(newEssence < 0)
        {
            currentEssence = 0;
            onChanged();
        }
        else
        {
            currentEssence = newEssence;
            onChanged();
        }
    }

    @Override
    public int getEssence()
    {
        return currentEssence;
    }

    @Override
    public int getMaxEssence()
    {
        return maxEssence;
    }

    @Override
    public int getLastEssence()
    {
        return lastEssence;
    }

    @Override
    public void setLastEssence(int count)
    {
        lastEssence = count;

        onChanged();
    }

    @Override
    public ChunkPos getChunkPos()
    {
        return this.chunkPos;
    }

    @Override
    public Level getLevel()
    {
        return this.level;
    }

    @Override
    public void onChanged()
    {
        Level level = this.getLevel();
        ChunkPos chunkPos = this.getChunkPos();

        // Client copies return here, so only the server marks the chunk and broadcasts.
        if(level.f_46443_)
            return;

        // Mark the chunk dirty and push the new value to players tracking it
        if(((ServerLevel) level).m_143340_(chunkPos.m_45615_()))
        {
            LevelChunk chunk = level.m_6325_(chunkPos.f_45578_, chunkPos.f_45579_);
            chunk.m_8092_(true);
            Networking.INSTANCE.send(PacketDistributor.TRACKING_CHUNK.with(() -> chunk), new UpdateChunkEssencePacket(this));
        }
    }
}
