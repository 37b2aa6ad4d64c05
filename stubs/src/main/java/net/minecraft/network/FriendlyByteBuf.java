// Stand-in for Minecraft's FriendlyByteBuf: wraps a netty ByteBuf and adds the typed reads/writes the mod uses.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public class FriendlyByteBuf {
    public final ByteBuf buf;
    public FriendlyByteBuf(ByteBuf buf) { this.buf = buf; }
    public int readInt() { return buf.readInt(); }
    public FriendlyByteBuf writeInt(int v) { buf.writeInt(v); return this; }
    public float readFloat() { return buf.readFloat(); }
    public FriendlyByteBuf writeFloat(float v) { buf.writeFloat(v); return this; }
    public boolean readBoolean() { return buf.readBoolean(); }
    public FriendlyByteBuf writeBoolean(boolean v) { buf.writeBoolean(v); return this; }
    public FriendlyByteBuf m_130130_(int v) {
        while ((v & ~0x7F) != 0) { buf.writeByte(v & 0x7F | 0x80); v >>>= 7; }
        buf.writeByte(v);
        return this;
    }
    public int m_130242_() {
        int v = 0;
        for (int i = 0; ; i += 7) {
            byte b = buf.readByte();
            v |= (b & 0x7F) << i;
            if ((b & 0x80) == 0) return v;
            if (i > 28) throw new RuntimeException("VarInt too big");
        }
    }
    /**
     * Writes three ints, 12 bytes, whereas Minecraft packs the position into one long.
     */
    public FriendlyByteBuf m_130064_(BlockPos p) { buf.writeInt(p.m_123341_()).writeInt(p.m_123342_()).writeInt(p.m_123343_()); return this; }
    public BlockPos m_130135_() { return new BlockPos(buf.readInt(), buf.readInt(), buf.readInt()); }
    public <T extends Enum<T>> T m_130066_(Class<T> c) { return c.getEnumConstants()[m_130242_()]; }
    public FriendlyByteBuf m_130070_(String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        m_130130_(b.length);
        buf.writeBytes(b);
        return this;
    }
    /**
     * No length limit is checked here, unlike Minecraft, which rejects strings over 32767
     * characters.
     */
    public String m_130277_() {
        byte[] b = new byte[m_130242_()];
        buf.readBytes(b);
        return new String(b, StandardCharsets.UTF_8);
    }
    public ResourceLocation m_130281_() { return new ResourceLocation(m_130277_()); }
    public FriendlyByteBuf m_130079_(CompoundTag t) {
        try {
            // A boolean flag marks null here, whereas Minecraft writes a single end-tag byte for a
            // null tag.
            buf.writeBoolean(t != null);
            if (t != null) NbtIo.write(t, new ByteBufOutputStream(buf));
        } catch (IOException e) { throw new UncheckedIOException(e); }
        return this;
    }
    public CompoundTag m_130260_() {
        try {
            // Reads with no size limit, while Minecraft caps network NBT at 2097152 bytes.
            return buf.readBoolean() ? NbtIo.read(new ByteBufInputStream(buf)) : null;
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public FriendlyByteBuf m_130055_(ItemStack s) {
        buf.writeBoolean(!s.m_41619_());
        return s.m_41619_() ? this : m_130079_(s.m_41739_(new CompoundTag()));
    }
    public ItemStack m_130267_() { return buf.readBoolean() ? ItemStack.m_41712_(m_130260_()) : ItemStack.f_41583_; }
    public void writeFluidStack(FluidStack s) { s.writeToPacket(this); }
    public FluidStack readFluidStack() { return FluidStack.readFromPacket(this); }
    public FriendlyByteBuf m_130068_(Enum<?> e) { return m_130130_(e.ordinal()); }
    public FriendlyByteBuf m_130085_(ResourceLocation r) { return m_130070_(r.toString()); }
}
