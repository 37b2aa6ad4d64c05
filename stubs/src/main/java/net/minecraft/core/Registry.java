// Stand-in for Minecraft's Registry: ids mapped to objects and back, in registration order (Forge registries write into these).
package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Registry<T> implements Iterable<T> {
    public static final ResourceKey<Registry<Block>> f_122901_ = ResourceKey.m_135788_(new ResourceLocation("block"));
    public static final ResourceKey<Registry<ConfiguredStructureFeature<?, ?>>> f_122882_ = ResourceKey.m_135788_(new ResourceLocation("worldgen/configured_structure_feature"));
    public static final ResourceKey<Registry<StructureSet>> f_211073_ = ResourceKey.m_135788_(new ResourceLocation("worldgen/structure_set"));
    public static final ResourceKey<Registry<Biome>> f_122885_ = ResourceKey.m_135788_(new ResourceLocation("worldgen/biome"));
    public static final Registry<Block> f_122824_ = new Registry<>(f_122901_);
    public static final Registry<RecipeType<?>> f_122864_ = reg("recipe_type");
    public static final ResourceKey<Registry<Item>> f_122904_ = ResourceKey.m_135788_(new ResourceLocation("item"));
    public static final Registry<Item> f_122827_ = new Registry<>(f_122904_);
    public static final Registry<Fluid> f_122822_ = reg("fluid");
    public static final Registry<MobEffect> f_122823_ = reg("mob_effect");
    public static final Registry<SoundEvent> f_122821_ = reg("sound_event");
    public static final Registry<Enchantment> f_122825_ = reg("enchantment");
    public static final Registry<EntityType<?>> f_122826_ = reg("entity_type");
    public static final Registry<BlockEntityType<?>> f_122830_ = reg("block_entity_type");
    public static final Registry<ParticleType<?>> f_122829_ = reg("particle_type");
    public static final Registry<MenuType<?>> f_122863_ = reg("menu");
    public static final Registry<RecipeSerializer<?>> f_122865_ = reg("recipe_serializer");
    public static final Registry<Attribute> f_122866_ = reg("attribute");
    public static final Registry<PoiType> f_122870_ = reg("point_of_interest_type");
    public static final Registry<VillagerProfession> f_122869_ = reg("villager_profession");
    public static final Registry<Feature<?>> f_122839_ = reg("worldgen/feature");
    public static final Registry<StructureFeature<?>> f_122841_ = reg("worldgen/structure_feature");
    public final ResourceKey<? extends Registry<T>> key;
    public final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    public final Map<T, ResourceLocation> ids = new HashMap<>();
    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
    static <T> Registry<T> reg(String name) { return new Registry<>(ResourceKey.m_135788_(new ResourceLocation(name))); }
    public static <V, T extends V> T m_122965_(Registry<V> r, ResourceLocation id, T v) {
        V old = r.byId.put(id, v);
        if (old != null) r.ids.remove(old);
        r.ids.put(v, id);
        if (v instanceof IForgeRegistryEntry<?> e && e.getRegistryName() == null) e.setRegistryName(id);
        return v;
    }
    /**
     * Unknown ids give null in every registry here, unlike Minecraft, whose block, item, fluid and
     * entity-type registries are defaulted and give air, air, empty and pig.
     */
    public T m_7745_(ResourceLocation id) { return byId.get(id); }
    /**
     * Unregistered values give null here, where a defaulted registry in Minecraft gives its
     * default id.
     */
    public ResourceLocation m_7981_(T v) { return ids.get(v); }
    public boolean m_7804_(ResourceLocation id) { return byId.containsKey(id); }
    public Iterator<T> iterator() { return byId.values().iterator(); }
    public Codec<T> m_194605_() { return Codec.of(o -> m_7745_(new ResourceLocation((String) o)), v -> String.valueOf(m_7981_(v))); }
}
