// Stand-in for Minecraft's CompoundTag: named tags in a map; a missing key reads as 0, "" or an empty tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
    public final Map<String, Tag> tags = new LinkedHashMap<>();
    public byte m_7060_() { return 10; }
    public CompoundTag m_6426_() {
        CompoundTag c = new CompoundTag();
        tags.forEach((k, v) -> c.tags.put(k, v.m_6426_()));
        return c;
    }
    public String m_7916_() { return toString(); }
    public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, Tag> e : tags.entrySet()) {
            out.writeByte(e.getValue().m_7060_());
            out.writeUTF(e.getKey());
            e.getValue().write(out);
        }
        out.writeByte(0);
    }
    public Set<String> m_128431_() { return tags.keySet(); }
    public boolean m_128456_() { return tags.isEmpty(); }
    public Tag m_128423_(String k) { return tags.get(k); }
    public Tag m_128365_(String k, Tag t) { return tags.put(k, t); }
    public boolean m_128441_(String k) { return tags.containsKey(k); }
    public void m_128473_(String k) { tags.remove(k); }
    public void m_128344_(String k, byte v) { tags.put(k, new NumericTag(1, v)); }
    public void m_128405_(String k, int v) { tags.put(k, new NumericTag(3, v)); }
    public void m_128350_(String k, float v) { tags.put(k, new NumericTag(5, v)); }
    public void m_128347_(String k, double v) { tags.put(k, new NumericTag(6, v)); }
    public void m_128359_(String k, String v) { tags.put(k, StringTag.m_129297_(v)); }
    public void m_128385_(String k, int[] v) { tags.put(k, new ArrayTag(11, v)); }
    Number num(String k) { return tags.get(k) instanceof NumericTag n ? n.v : 0; }
    public byte m_128445_(String k) { return num(k).byteValue(); }
    public int m_128451_(String k) { return num(k).intValue(); }
    public float m_128457_(String k) { return num(k).floatValue(); }
    public boolean m_128471_(String k) { return m_128445_(k) != 0; }
    public String m_128461_(String k) { Tag t = tags.get(k); return t instanceof StringTag s ? s.v : ""; }
    public int[] m_128465_(String k) { return tags.get(k) instanceof ArrayTag a && a.v instanceof int[] i ? i : new int[0]; }
    public CompoundTag m_128469_(String k) { return tags.get(k) instanceof CompoundTag c ? c : new CompoundTag(); }
    public ListTag m_128437_(String k, int type) {
        return tags.get(k) instanceof ListTag l && (l.isEmpty() || l.elementType() == type) ? l : new ListTag();
    }
    public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    public int hashCode() { return tags.hashCode(); }
    /**
     * Prints the map's Java form, such as {n=1}, not Minecraft's SNBT, which writes {n:1} with
     * type suffixes such as 1b for a byte.
     */
    public String toString() { return tags.toString(); }
    public void m_128379_(String k, boolean v) { m_128344_(k, (byte) (v ? 1 : 0)); }
}
