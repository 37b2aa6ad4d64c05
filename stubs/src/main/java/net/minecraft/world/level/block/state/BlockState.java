// Stand-in for Minecraft's BlockState: one block with one value per property; setValue returns the shared state for the new values.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.*;
public class BlockState {
    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;
    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) { this.owner = owner; this.values = values; }
    public Block m_60734_() { return owner; }
    public Block getBlock() { return owner; }
    public boolean m_60713_(Block b) { return owner == b; }
    public boolean m_204336_(TagKey<Block> tag) { return TagKey.contains(tag, owner); }
    public Material m_60767_() { return owner.properties.material; }
    public boolean m_60795_() { return m_60767_() == Material.f_76296_; }
    public boolean m_155947_() { return owner instanceof EntityBlock; }
    /**
     * Judged here only from the bounding box of the collision shape, so a face with gaps inside
     * that box still counts as sturdy; Minecraft tests the block's support shape for a full face.
     */
    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction d) {
        AABB b = owner.m_5939_(this, level, pos, CollisionContext.m_82749_()).box;
        if (b == null) return false;
        boolean x = b.f_82288_ <= 0 && b.f_82291_ >= 1, y = b.f_82289_ <= 0 && b.f_82292_ >= 1, z = b.f_82290_ <= 0 && b.f_82293_ >= 1;
        return switch (d) {
            case DOWN -> b.f_82289_ <= 0 && x && z;
            case UP -> b.f_82292_ >= 1 && x && z;
            case NORTH -> b.f_82290_ <= 0 && x && y;
            case SOUTH -> b.f_82293_ >= 1 && x && y;
            case WEST -> b.f_82288_ <= 0 && y && z;
            case EAST -> b.f_82291_ >= 1 && y && z;
        };
    }
    public boolean m_61138_(Property<?> p) { return values.containsKey(p); }
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> p) {
        Comparable<?> v = values.get(p);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + p + " as it does not exist in " + owner);
        return (T) v;
    }
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> p, V v) {
        if (!values.containsKey(p)) throw new IllegalArgumentException("Cannot set property " + p + " as it does not exist in " + owner);
        Map<Property<?>, Comparable<?>> m = new HashMap<>(values);
        m.put(p, v);
        BlockState s = owner.m_49965_().states.get(m);
        if (s == null) throw new IllegalArgumentException("Cannot set property " + p + " to " + v + " on " + owner);
        return s;
    }
    public <T extends Comparable<T>> BlockState m_61122_(Property<T> p) {
        List<T> all = new ArrayList<>(p.m_6908_());
        return m_61124_(p, all.get((all.indexOf(m_61143_(p)) + 1) % all.size()));
    }
    public String toString() { return owner + (values.isEmpty() ? "" : values.toString()); }
    public FluidState m_60819_() { return owner.m_5888_(this); }
    public boolean m_60823_() { return owner.m_6724_(this); }
    public void m_60735_(ServerLevel level, BlockPos pos, Random random) { owner.m_7455_(this, level, pos, random); }
    public boolean m_60710_(LevelReader level, BlockPos pos) { return owner.m_7898_(this, level, pos); }
    public BlockState m_60717_(Rotation r) { return owner.m_6843_(this, r); }
    public VoxelShape m_60808_(BlockGetter level, BlockPos pos) { return owner.m_5940_(this, level, pos, CollisionContext.m_82749_()); }
}
