// Stand-in for Minecraft's LevelChunk: one chunk column of a level, made once and kept, carrying its capabilities.
package net.minecraft.world.level.chunk;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.CapabilityProvider;
public class LevelChunk extends CapabilityProvider<LevelChunk> implements ChunkAccess {
    private final Level level;
    private final ChunkPos pos;
    private boolean unsaved;
    public LevelChunk(Level level, ChunkPos pos) {
        super(LevelChunk.class);
        this.level = level;
        this.pos = pos;
        gatherCapabilities();
    }
    public Level m_62953_() { return level; }
    public ChunkPos m_7697_() { return pos; }
    public void m_8092_(boolean unsaved) { this.unsaved = unsaved; }
    public boolean m_6344_() { return unsaved; }
}
