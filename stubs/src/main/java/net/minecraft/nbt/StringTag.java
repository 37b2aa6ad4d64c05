// Stand-in for Minecraft's StringTag: holds one string.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class StringTag implements Tag {
    public final String v;
    StringTag(String v) { this.v = v; }
    public static StringTag m_129297_(String s) { return new StringTag(s); }
    public byte m_7060_() { return 8; }
    public Tag m_6426_() { return this; }
    public String m_7916_() { return v; }
    public void write(DataOutput out) throws IOException { out.writeUTF(v); }
    public boolean equals(Object o) { return o instanceof StringTag s && s.v.equals(v); }
    public int hashCode() { return v.hashCode(); }
    /**
     * Wraps the text in double quotes without escaping, unlike Minecraft, which escapes quotes and
     * backslashes.
     */
    public String toString() { return '"' + v + '"'; }
}
