// Stand-in for Minecraft's SynchedEntityData: per-entity values by accessor, with change callbacks.
package net.minecraft.network.syncher;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.world.entity.Entity;
public class SynchedEntityData {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final Entity entity;
    private final Map<Integer, Object> values = new HashMap<>();
    public SynchedEntityData(Entity entity) { this.entity = entity; }
    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
        // Ids come from one counter shared by every entity class, so they keep growing; Minecraft
        // numbers them per class hierarchy and throws above 254.
        return new EntityDataAccessor<>(NEXT_ID.getAndIncrement(), serializer);
    }
    public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
        if (values.containsKey(key.id)) throw new IllegalArgumentException("Duplicate id value for " + key.id + "!");
        values.put(key.id, value);
    }
    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) {
        if (!values.containsKey(key.id)) throw new IllegalArgumentException("Unknown data key " + key.id + " for " + entity);
        return (T) values.get(key.id);
    }
    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        Object old = m_135370_(key);
        if (!java.util.Objects.equals(old, value)) {
            values.put(key.id, value);
            entity.m_7350_(key);
        }
    }
}
