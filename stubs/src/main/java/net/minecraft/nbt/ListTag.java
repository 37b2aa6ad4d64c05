// Stand-in for Minecraft's ListTag: an ordered list of tags.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    public byte m_7060_() { return 9; }
    /**
     * The type comes from the first element, and adding a tag of another type is not rejected
     * here, unlike Minecraft, which throws.
     */
    public byte elementType() { return isEmpty() ? 0 : get(0).m_7060_(); }
    public Tag m_6426_() {
        ListTag c = new ListTag();
        for (Tag t : this) c.add(t.m_6426_());
        return c;
    }
    public String m_7916_() { return toString(); }
    public void write(DataOutput out) throws IOException {
        out.writeByte(elementType());
        out.writeInt(size());
        for (Tag t : this) t.write(out);
    }
    public CompoundTag m_128728_(int i) { return i >= 0 && i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
    public String m_128778_(int i) { return i >= 0 && i < size() ? get(i).m_7916_() : ""; }
}
