// Stand-in for Minecraft's EntityType: factory, category and size; makes entities.
package net.minecraft.world.entity;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.*;
public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<Player> f_20532_ = vanilla("player", new EntityType<>(null, MobCategory.MISC, EntityDimensions.m_20395_(0.6f, 1.8f), 32));
    public static final EntityType<ItemEntity> f_20461_ = vanilla("item", new EntityType<>(ItemEntity::new, MobCategory.MISC, EntityDimensions.m_20395_(0.25f, 0.25f), 6));
    public static final EntityType<PrimedTnt> f_20515_ = vanilla("tnt", new EntityType<>(PrimedTnt::new, MobCategory.MISC, EntityDimensions.m_20395_(0.98f, 0.98f), 10));
    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final EntityDimensions dimensions;
    public final int clientTrackingRange;
    public EntityType(EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions, int clientTrackingRange) {
        this.factory = factory; this.category = category; this.dimensions = dimensions; this.clientTrackingRange = clientTrackingRange;
    }
    private static <T extends Entity> EntityType<T> vanilla(String name, EntityType<T> t) { t.setRegistryName("minecraft:" + name); ForgeRegistries.ENTITIES.register(t); return t; }
    public T m_20615_(Level level) { return factory == null ? null : factory.m_20721_(this, level); }
    public T m_20592_(ServerLevel level, ItemStack stack, Player player, BlockPos pos, MobSpawnType reason, boolean align, boolean invertY) {
        // Ignores the stack, player, align and invertY arguments and always uses NORMAL
        // difficulty; Minecraft applies the stack's entity tag and name, offsets the position for
        // alignment and takes the local difficulty from the level.
        T e = m_20615_(level);
        if (e == null) return null;
        e.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, level.f_46441_.nextFloat() * 360, 0);
        if (e instanceof Mob m) {
            m.f_20885_ = m.m_146908_();
            m.m_6518_(level, new DifficultyInstance(Difficulty.NORMAL), reason, null, null);
        }
        level.m_7967_(e);
        return e;
    }
    public MobCategory m_20674_() { return category; }
    public EntityDimensions m_20680_() { return dimensions; }
    public float m_20678_() { return dimensions.f_20377_; }
    public String m_20675_() { return getRegistryName() == null ? "entity.unregistered" : "entity." + getRegistryName().m_135827_() + "." + getRegistryName().m_135815_().replace('/', '.'); }
    public String toString() { return String.valueOf(getRegistryName()); }
    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }
    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private EntityDimensions dimensions = EntityDimensions.m_20395_(0.6f, 1.8f);
        private int clientTrackingRange = 5;
        private Builder(EntityFactory<T> factory, MobCategory category) { this.factory = factory; this.category = category; }
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }
        public Builder<T> m_20699_(float w, float h) { dimensions = EntityDimensions.m_20395_(w, h); return this; }
        public Builder<T> m_20702_(int range) { clientTrackingRange = range; return this; }
        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, category, dimensions, clientTrackingRange); }
    }
}
