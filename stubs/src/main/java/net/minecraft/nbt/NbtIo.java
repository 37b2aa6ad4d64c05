// Stand-in for Minecraft's NbtIo: reads and writes a CompoundTag as uncompressed binary NBT (streams and files).
package net.minecraft.nbt;

import java.io.*;

public class NbtIo {
    public static void write(CompoundTag tag, DataOutput out) throws IOException {
        out.writeByte(10);
        out.writeUTF("");
        tag.write(out);
    }
    public static CompoundTag read(DataInput in) throws IOException {
        if (in.readByte() != 10) throw new IOException("Root tag must be a compound tag");
        in.readUTF();
        return (CompoundTag) payload(10, in);
    }
    /**
     * Lists and compounds are read recursively with no nesting limit, whereas Minecraft's reader
     * fails on data nested deeper than 512 levels.
     */
    static Tag payload(int id, DataInput in) throws IOException {
        switch (id) {
            case 1: return new NumericTag(1, in.readByte());
            case 2: return new NumericTag(2, in.readShort());
            case 3: return new NumericTag(3, in.readInt());
            case 4: return new NumericTag(4, in.readLong());
            case 5: return new NumericTag(5, in.readFloat());
            case 6: return new NumericTag(6, in.readDouble());
            case 8: return StringTag.m_129297_(in.readUTF());
            case 9: {
                ListTag l = new ListTag();
                int t = in.readByte(), n = in.readInt();
                for (int i = 0; i < n; i++) l.add(payload(t, in));
                return l;
            }
            case 10: {
                CompoundTag c = new CompoundTag();
                for (int t; (t = in.readByte()) != 0; ) {
                    String k = in.readUTF();
                    c.tags.put(k, payload(t, in));
                }
                return c;
            }
            case 7: case 11: case 12: {
                int n = in.readInt();
                Object a = id == 7 ? new byte[n] : id == 11 ? new int[n] : new long[n];
                for (int i = 0; i < n; i++) {
                    if (id == 7) ((byte[]) a)[i] = in.readByte();
                    else if (id == 11) ((int[]) a)[i] = in.readInt();
                    else ((long[]) a)[i] = in.readLong();
                }
                return new ArrayTag(id, a);
            }
            default: throw new IOException("Unknown tag type " + id);
        }
    }
    public static CompoundTag m_128953_(File f) throws IOException {
        if (!f.exists()) return null;
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(f)))) {
            return read(in);
        }
    }
    public static void m_128955_(CompoundTag tag, File f) throws IOException {
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(f)))) {
            write(tag, out);
        }
    }
}
