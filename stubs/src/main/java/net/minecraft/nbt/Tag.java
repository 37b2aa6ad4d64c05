// Stand-in for Minecraft's NBT Tag: a value with a type id that can be copied and written.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
    int f_178203_ = 10;
    byte m_7060_();
    Tag m_6426_();
    String m_7916_();
    void write(DataOutput out) throws IOException;
}
