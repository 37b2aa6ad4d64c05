/*
 * Static helpers that write and read length-prefixed collections and resource locations on a
 * FriendlyByteBuf; each writer must be paired with its reader, in the same order, on the receiving
 * side.
 */
package pelvitix.mod;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public class ByteBufUtils {

    public static <T> void writeCollection(FriendlyByteBuf buffer, Collection<T> collection, BiConsumer<FriendlyByteBuf, T> writer) {
        buffer.writeInt(collection.size());
        for (T t : collection) {
            writer.accept(buffer, t);
        }
    }

    /**
     * Reads the int count written by writeCollection, then calls reader that many times; a count
     * of 0 yields an empty list, and a negative count makes the ArrayList constructor throw.
     */
    public static <T> List<T> readList(FriendlyByteBuf buffer, Function<FriendlyByteBuf, T> reader) {
        int size = buffer.readInt();
        List<T> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add(reader.apply(buffer));
        }
        return list;
    }

    public static void writeResourceLocation(FriendlyByteBuf buffer, ResourceLocation location) {
        buffer.m_130085_(location);
    }

    public static ResourceLocation readResourceLocation(FriendlyByteBuf buffer) {
        return buffer.m_130281_();
    }
}
