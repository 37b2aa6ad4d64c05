// Stand-in for Minecraft's int/long/byte array tags: a primitive array with its type id.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Objects;

public class ArrayTag implements Tag {
    public final byte id;
    public final Object v;
    public ArrayTag(int id, Object v) { this.id = (byte) id; this.v = v; }
    public byte m_7060_() { return id; }
    public Tag m_6426_() { return new ArrayTag(id, copyArr()); }
    Object copyArr() {
        int n = Array.getLength(v);
        Object c = Array.newInstance(v.getClass().getComponentType(), n);
        System.arraycopy(v, 0, c, 0, n);
        return c;
    }
    public String m_7916_() { return toString(); }
    public void write(DataOutput out) throws IOException {
        int n = Array.getLength(v);
        out.writeInt(n);
        for (int i = 0; i < n; i++) {
            if (id == 7) out.writeByte(Array.getByte(v, i));
            else if (id == 11) out.writeInt(Array.getInt(v, i));
            else out.writeLong(Array.getLong(v, i));
        }
    }
    public boolean equals(Object o) { return o instanceof ArrayTag a && a.id == id && Objects.deepEquals(a.v, v); }
    public int hashCode() { return id; }
    /**
     * Prints a form such as [1,2,3], without the SNBT type prefix (such as I;) and element
     * suffixes that Minecraft's array tags print.
     */
    public String toString() {
        StringBuilder b = new StringBuilder("[");
        for (int i = 0; i < Array.getLength(v); i++) b.append(i > 0 ? "," : "").append(Array.get(v, i));
        return b.append(']').toString();
    }
}
