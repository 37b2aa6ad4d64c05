// Stand-in for Minecraft's numeric tags (byte, short, int, long, float, double): a number with its type id.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class NumericTag implements Tag {
    public final byte id;
    public final Number v;
    public NumericTag(int id, Number v) { this.id = (byte) id; this.v = v; }
    public byte m_7060_() { return id; }
    public Tag m_6426_() { return this; }
    public String m_7916_() { return v.toString(); }
    public void write(DataOutput out) throws IOException {
        switch (id) {
            case 1 -> out.writeByte(v.byteValue());
            case 2 -> out.writeShort(v.shortValue());
            case 3 -> out.writeInt(v.intValue());
            case 4 -> out.writeLong(v.longValue());
            case 5 -> out.writeFloat(v.floatValue());
            default -> out.writeDouble(v.doubleValue());
        }
    }
    public boolean equals(Object o) { return o instanceof NumericTag n && n.id == id && n.v.equals(v); }
    public int hashCode() { return v.hashCode(); }
    /**
     * Prints the bare number, without the b, s, L, f or d suffix Minecraft's SNBT adds for non-int
     * types.
     */
    public String toString() { return v.toString(); }
}
