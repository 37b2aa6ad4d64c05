// Stand-in for Minecraft's EntityDataAccessor: id and serializer of a synched value.
package net.minecraft.network.syncher;
public class EntityDataAccessor<T> {
    public final int id;
    public final EntityDataSerializer<T> serializer;
    public EntityDataAccessor(int id, EntityDataSerializer<T> serializer) { this.id = id; this.serializer = serializer; }
    public boolean equals(Object o) { return o instanceof EntityDataAccessor<?> a && a.id == id; }
    public int hashCode() { return id; }
}
