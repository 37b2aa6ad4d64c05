// Stand-in for Forge's ForgeRegistries: one registry per kind of game object; fires their Register events in order.
package net.minecraftforge.registries;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
public class ForgeRegistries {
    public static final List<ForgeRegistry<?>> ALL = new ArrayList<>();
    private static <T> ForgeRegistry<T> make(String name, Class<?> type, Registry<T> vanilla) { return make(name, type, vanilla, null); }
    private static <T> ForgeRegistry<T> make(String name, Class<?> type, Registry<T> vanilla, String defaultKey) {
        ForgeRegistry<T> r = new ForgeRegistry<>("minecraft:" + name, type, vanilla, defaultKey);
        ALL.add(r);
        return r;
    }
    public static final IForgeRegistry<Block> BLOCKS = make("block", Block.class, Registry.f_122824_, "air");
    public static final IForgeRegistry<Item> ITEMS = make("item", Item.class, Registry.f_122827_, "air");
    public static final IForgeRegistry<Fluid> FLUIDS = make("fluid", Fluid.class, Registry.f_122822_, "empty");
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = make("mob_effect", MobEffect.class, Registry.f_122823_);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("sound_event", SoundEvent.class, Registry.f_122821_);
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = make("enchantment", Enchantment.class, Registry.f_122825_);
    public static final IForgeRegistry<EntityType<?>> ENTITIES = make("entity_type", EntityType.class, Registry.f_122826_);
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITIES = make("block_entity_type", BlockEntityType.class, Registry.f_122830_);
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = make("particle_type", ParticleType.class, Registry.f_122829_);
    public static final IForgeRegistry<MenuType<?>> CONTAINERS = make("menu", MenuType.class, Registry.f_122863_);
    public static final IForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = make("recipe_serializer", RecipeSerializer.class, Registry.f_122865_);
    public static final IForgeRegistry<Attribute> ATTRIBUTES = make("attribute", Attribute.class, Registry.f_122866_);
    public static final IForgeRegistry<PoiType> POI_TYPES = make("point_of_interest_type", PoiType.class, Registry.f_122870_);
    public static final IForgeRegistry<VillagerProfession> PROFESSIONS = make("villager_profession", VillagerProfession.class, Registry.f_122869_);
    public static final IForgeRegistry<Feature<?>> FEATURES = make("worldgen/feature", Feature.class, Registry.f_122839_);
    public static final IForgeRegistry<StructureFeature<?>> STRUCTURE_FEATURES = make("worldgen/structure_feature", StructureFeature.class, Registry.f_122841_);
    public static final IForgeRegistry<Biome> BIOMES = make("worldgen/biome", Biome.class, null);
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void fireRegisterEvents(IEventBus modBus) {
        // As in Forge, blocks come first, then items, then the rest sorted by name, but only these
        // 17 registries are fired here, and there is no NewRegistryEvent for a mod's own
        // registries.
        List<ForgeRegistry<?>> order = new ArrayList<>(ALL.subList(2, ALL.size()));
        order.sort(Comparator.comparing(r -> r.getRegistryName().toString()));
        order.addAll(0, ALL.subList(0, 2));
        for (ForgeRegistry<?> r : order) modBus.post(new RegistryEvent.Register(r.getRegistryName(), r));
    }
}
