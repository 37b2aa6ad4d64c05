/*
 * Sets the mod up at load time. The constructor wires server-lifecycle listeners, game-bus
 * handlers, config, lifecycle callbacks and every deferred register onto the mod bus, and fills
 * the static creative-tab fields. Later lifecycle events call back into it. Common setup installs
 * networking, spawn placement rules, rituals, and the TerraBlender region and surface rules.
 * Client setup registers renderers, screens and keys, and IMC enqueue asks Curios for necklace and
 * ring slots. The nested RegistryEvents class reacts to mod-bus registration events by building
 * entity attributes, block items, aspect items, particle factories and capabilities.
 */
package pelvitix.mod;

import com.google.common.collect.ImmutableList;

import pelvitix.aspects.AspectRegistry;
import pelvitix.aspects.ItemAspect;
import pelvitix.blocks.ArkanePulverizerBlock;
import pelvitix.blocks.BrazierBlock;
import pelvitix.blocks.CustomLiquidBlock;
import pelvitix.blocks.ModBlocks;
import pelvitix.blocks.ResearchTableBlock;
import pelvitix.blocks.SimpleComponentBlock;
import pelvitix.blocks.fluid.ModFluids;
import pelvitix.blocks.tile.ModTileEntity;
import pelvitix.capability.ChunkMagicEssenceCapability;
import pelvitix.commands.ArkaneMagickaCommand;
import pelvitix.enchantments.ModEnchantments;
import pelvitix.entity.AmberBeetleEntity;
import pelvitix.entity.AmberGolemEntity;
import pelvitix.entity.EnderFishEntity;
import pelvitix.entity.EntityInit;
import pelvitix.entity.FairyEntity;
import pelvitix.entity.GluttonousChestEntity;
import pelvitix.entity.Golems.EntityAncientGolem;
import pelvitix.entity.Golems.EntityClayGolem;
import pelvitix.entity.MageEntity;
import pelvitix.entity.MethorCrystalEntity;
import pelvitix.entity.MethorRayCrystalEntity;
import pelvitix.entity.SkeletonBossEntity;
import pelvitix.entity.boss.DarkStoneGolem.EntityDarkStoneGolemBoss;
import pelvitix.items.ModItems;
import pelvitix.mobEffects.ModMobEffect;
import pelvitix.mod.net.ClientProxy;
import pelvitix.mod.net.EventHandlerCache;
import pelvitix.mod.net.ServerProxy;
import pelvitix.particles.BlackSoulParticleType;
import pelvitix.particles.EyeParticleType;
import pelvitix.particles.FlameParticleType;
import pelvitix.particles.LineWispParticleType;
import pelvitix.particles.ModParticles;
import pelvitix.particles.PulverizerParticleType;
import pelvitix.particles.RayParticleType;
import pelvitix.particles.SmokeParticleType;
import pelvitix.particles.SnowPowderParticleType;
import pelvitix.particles.SoulParticleType;
import pelvitix.particles.SparkParticleType;
import pelvitix.particles.WispParticleType;
import pelvitix.recipes.ModRecipeSerializers;
import pelvitix.recipes.ModRecipeTypes;
import pelvitix.research.ResearchTasks;
import pelvitix.research.ServerListener;
import pelvitix.rituals.RitualRegistry;
import pelvitix.sounds.ModSounds;
import pelvitix.spells.InitSpells;
import pelvitix.tabs.ArkaneAccesoriesTab;
import pelvitix.tabs.ArkaneArmorTab;
import pelvitix.tabs.ArkaneBlocksCreativeTab;
import pelvitix.tabs.ArkaneCreativeTab;
import pelvitix.tabs.ArkaneEssencesCreativeTab;
import pelvitix.world.OreGeneration;
import pelvitix.world.biomes.ArkaneMagickaBiomeProvider;
import pelvitix.world.biomes.ModBiomeGenertion;
import pelvitix.world.biomes.ModBiomes;
import pelvitix.world.biomes.ModSurfaceRuleData;
import pelvitix.world.structures.ModStructureFeature;
import pelvitix.world.tree.ModFeatures;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import software.bernie.geckolib3.GeckoLib;

import terrablender.api.RegionType;
import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;

import top.theillusivec4.curios.api.SlotTypeMessage;

@Mod("arkanemagicka")
public class ArkaneMagicka {
    /**
     * Assigned as the first step of the constructor, so getInstance and getProxy see null until
     * the mod class has been constructed.
     */
    private static ArkaneMagicka instance;

    //client or server proxy, depending on the side
    public ServerProxy proxy = DistExecutor.safeRunForDist(() -> ClientProxy::new,() ->  ServerProxy::new);

    public static final Logger LOGGER = LogManager.getLogger();
    /**
     * Namespace of the TerraBlender region's ResourceLocation and the owner key under which the
     * overworld surface rules are filed in setup.
     */
    public static final String MOD_ID ="arkanemagicka";

    /**
     * The five tab fields are static and are assigned in the constructor from each tab class's
     * INSTANCE. registerItems reads blocksTab when it builds block items, which works because the
     * constructor runs before the mod-bus registry events fire.
     */
    public static CreativeModeTab tab;
    public static CreativeModeTab blocksTab;
    public static CreativeModeTab essencesTab;
    public static CreativeModeTab accessoriesTab;
    public static CreativeModeTab armorTab;


    /**
     * Order matters here: instance is stored first, and proxy, being a field initializer, already
     * holds the client or server proxy before the body runs, so the listener and handler calls
     * below can use it.
     */
    public ArkaneMagicka(){

        instance = this;
        GeckoLib.initialize();

        proxy.serverListener.add(ResearchTasks.startup());
        // ServerListener.wrap pairs EventHandlerCache's start and stop hooks into one listener,
        // added to the same serverListener collection as the research tasks.
        proxy.serverListener.add(ServerListener.wrap(EventHandlerCache::onServerStart, EventHandlerCache::onServerStop));


        proxy.attachEventHandlers(MinecraftForge.EVENT_BUS);


        InitSpells.registerSpells();

        // Passing classes rather than instances means Forge subscribes only their static
        // @SubscribeEvent methods, and on the game bus rather than the mod bus.
        MinecraftForge.EVENT_BUS.register(BreakPlaceHandler.class);
        MinecraftForge.EVENT_BUS.register(AdvancementsHandler.class); //Register the Advancements event.
        MinecraftForge.EVENT_BUS.register(TradeEvent.class);
        MinecraftForge.EVENT_BUS.register(TravellerBootsEvents.class);
        MinecraftForge.EVENT_BUS.register(EventHandlerCache.class);


        // The mod-specific bus; the deferred registers below attach to it so their entries are
        // created when the registry events fire.
        IEventBus bus =  FMLJavaModLoadingContext.get().getModEventBus();


         //create configs
         ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT,ClientConfig.SPEC);

         //register lifecycle listeners
         FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
         FMLJavaModLoadingContext.get().getModEventBus().addListener(this::enqueueIMC);
         FMLJavaModLoadingContext.get().getModEventBus().addListener(this::processIMC);
         FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);


        // The lambda runs only on the physical client, so ClientEvents is never registered on a
        // dedicated server; the returned Object only satisfies the callable's need for a value.
        DistExecutor.unsafeCallWhenOn(Dist.CLIENT, () -> () -> {
            MinecraftForge.EVENT_BUS.register(new ClientEvents());
            return new Object();
        });
        MinecraftForge.EVENT_BUS.register(this);

         //register commands
         MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, this::onRegisterCommands);


         //register all deferred registers on the mod bus
         ModRecipeSerializers.RECIPE_SERIALIZERS.register(bus);
         // Each deferred register must be attached here, during construction, because registry
         // events fire after the constructor and entries attached later would be missed.
         ModBlocks.BLOCKS.register(bus);
         ModTileEntity.TILE.register(bus);
         ModFluids.FLUIDS.register(bus);
         ModAttributes.ATTRIBUTES.register(bus);
         ModItems.ITEMS.register(bus);
        ModParticles.PARTICLES.register(bus);
         EntityInit.ENTITIES.register(bus);
         ModFeatures.FEATURES.register(bus);
        ModBiomes.BIOMES.register(bus);
         ModMobEffect.EFFECTS.register(bus);
         ModEnchantments.ENCHANTMENTS.register(bus);
         ModSounds.SOUNDS.register(bus);
        ModPOI.POI.register(bus);
         ModVillagerProfession.PROFESSIONS.register(bus);


        //set up creative tabs
         tab = ArkaneCreativeTab.INSTANCE;
         blocksTab = ArkaneBlocksCreativeTab.INSTANCE;
         essencesTab = ArkaneEssencesCreativeTab.INSTANCE;
         accessoriesTab = ArkaneAccesoriesTab.INSTANCE;
         armorTab = ArkaneArmorTab.INSTANCE;

        // Structures are attached to the same mod bus as the other registers; only being attached
        // before the registry events matters, not the position after the tab assignments.
        ModStructureFeature.DEFERRED_REGISTRY_STRUCTURE.register(bus);

        // Registering an instance subscribes OreGeneration's non-static @SubscribeEvent methods to
        // game-bus events.
        MinecraftForge.EVENT_BUS.register(new OreGeneration());
        // HIGH priority lets biomeModification add its spawns before NORMAL and lower listeners
        // handle the same BiomeLoadingEvent.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGH, this::biomeModification);

    }


    /**
     * Returns the object stored by the constructor, or null if called earlier.
     */
    public static ArkaneMagicka getInstance() {
        return instance;
    }

    /**
     * Chains through getInstance, so a call before construction throws a NullPointerException.
     */
    public static ServerProxy getProxy() {
        return getInstance().proxy;
    }


    /**
     * Passes the game bus's command dispatcher to ArkaneMagickaCommand; the constructor subscribes
     * this handler at NORMAL priority.
     */
    private void onRegisterCommands(RegisterCommandsEvent e) {
        ArkaneMagickaCommand.register(e.getDispatcher());

    }

    private void setup(FMLCommonSetupEvent event) {

        // Runs directly in the common-setup handler, unlike the block below, which is queued.
        Networking.init();

        // enqueueWork defers these steps to run serially on the main thread after the parallel
        // setup phase, keeping writes to spawn placements, the ritual registry and TerraBlender's
        // tables off the loader threads.
        event.enqueueWork(() -> {
            // Each call pairs an entity type with ON_GROUND placement, the
            // MOTION_BLOCKING_NO_LEAVES heightmap and a spawn check. The mage reuses Monster's
            // check, while the two amber entities use their own checkAmberSpawnRules.
            SpawnPlacements.m_21754_(EntityInit.MAGE.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_33017_);

            SpawnPlacements.m_21754_(EntityInit.AMBERBEETLE.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, AmberBeetleEntity::checkAmberSpawnRules);

            SpawnPlacements.m_21754_(EntityInit.AMBERGOLEM.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, AmberGolemEntity::checkAmberSpawnRules);

            RitualRegistry.init();
            // Registers an overworld region with weight 1 under the name
            // arkanemagicka:arkane_biome_provider.
            Regions.register(new ArkaneMagickaBiomeProvider(new ResourceLocation(MOD_ID, "arkane_biome_provider"), RegionType.OVERWORLD, 1));
            // Surface rules built by ModSurfaceRuleData are filed under the mod id for the
            // overworld category.
            SurfaceRuleManager.addSurfaceRules(SurfaceRuleManager.RuleCategory.OVERWORLD, MOD_ID,
                    ModSurfaceRuleData.makeRules());
        });
    }



    /**
     * Called once per biome as it loads, and may add spawns through both checks below.
     */
    public void biomeModification(final BiomeLoadingEvent event) {


        // Any biome whose category is none of NETHER, THEEND or MUSHROOM gets the mage as a
        // monster spawn with weight 12 in groups of 1 to 2. A plains biome qualifies; a nether
        // biome does not.
        if(!(event.getCategory() == Biome.BiomeCategory.NETHER) && !(event.getCategory() == Biome.BiomeCategory.THEEND) && !(event.getCategory()== Biome.BiomeCategory.MUSHROOM)) {
            event.getSpawns().m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityInit.MAGE.get(),12,1,2));

        }

        // Compares the loading biome's name with the value from ModBiomeGenertion.AMBER_CAVE. On a
        // match, beetles are added as ambient spawns at weight 50 and amber golems as monsters at
        // weight 25, both in groups of 1 to 2. If the amber cave's category passes the check
        // above, it also gets the mage.
        if(event.getName().equals(ModBiomeGenertion.AMBER_CAVE.m_135782_())){
            event.getSpawns().m_48376_(MobCategory.AMBIENT, new MobSpawnSettings.SpawnerData(EntityInit.AMBERBEETLE.get(),50,1,2));
            event.getSpawns().m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityInit.AMBERGOLEM.get(), 25,1,2));


        }


    }





    /**
     * Fired only on the client, so render, menu-screen and key registration never run on a
     * dedicated server.
     */
    private void doClientStuff(final FMLClientSetupEvent event) {
        ClientEvents.registerRender();
        ClientEvents.registerMenuScreen();
        KeyRegistry.registerKeys();
    }

    private void enqueueIMC(final InterModEnqueueEvent event) {
        // some example code to dispatch IMC to another mod
        InterModComms.sendTo("arkanemagicka", "helloworld", () -> {
            LOGGER.info("Hello world from the MDK");
            return "Hello world";
        });
        // Each message asks Curios to register a slot type, necklace and then ring, with two slots
        // each. The supplier is evaluated only when the receiving side reads the message.
        InterModComms.sendTo("curios", "register_type", () ->
                new SlotTypeMessage.Builder("necklace")
                        .size(2)
                        .build());
        InterModComms.sendTo("curios", "register_type", () ->
                new SlotTypeMessage.Builder("ring")
                        .size(2)
                        .build());
    }

    /**
     * Calls every received message's supplier and logs all results as one list, so each supplier
     * runs once here.
     */
    private void processIMC(final InterModProcessEvent event) {
        // some example code to receive and process InterModComms from other mods
        LOGGER.info("Got IMC {}", event.getIMCStream().
                map(m->m.getMessageSupplier().get()).
                collect(Collectors.toList()));
    }



    /**
     * The annotation's bus value puts these static methods on the mod bus, so no instance of
     * RegistryEvents is ever created.
     */
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class RegistryEvents {


        @SubscribeEvent(priority = EventPriority.LOWEST)
        public static void registerEntityTypes(RegistryEvent.Register<EntityType<?>> event) {
        }



        /**
         * Each line builds an entity class's attribute builder and stores the result as the
         * default attributes of the matching EntityInit type. A living entity type added to
         * EntityInit without a line here has no default attribute set.
         */
        @SubscribeEvent
        public static void registerAttributes(final EntityAttributeCreationEvent event) {

            event.put(EntityInit.ANCIENTGOLEM.get(), EntityAncientGolem.registerAttributes().m_22265_());
            event.put(EntityInit.CLAYGOLEM.get(), EntityClayGolem.registerAttributes().m_22265_());
            event.put(EntityInit.MAGE.get(), MageEntity.registerAttributes().m_22265_());
            event.put(EntityInit.DARKSTONEGOLEMBOSS.get(), EntityDarkStoneGolemBoss.registerAttributes().m_22265_());
            event.put(EntityInit.AMBERBEETLE.get(), AmberBeetleEntity.registerAttributes().m_22265_());
            event.put(EntityInit.AMBERGOLEM.get(), AmberGolemEntity.registerAttributes().m_22265_());
            event.put(EntityInit.FAIRY.get(), FairyEntity.registerAttributes().m_22265_());
            event.put(EntityInit.SKELETONBOSS.get(), SkeletonBossEntity.registerAttributes().m_22265_());
            event.put(EntityInit.METHORBOSSCRYSTAL.get(), MethorCrystalEntity.registerAttributes().m_22265_());
            event.put(EntityInit.METHORBOSSRAYCRYSTAL.get(), MethorRayCrystalEntity.registerAttributes().m_22265_());
            event.put(EntityInit.GLUTTONOUSCHEST.get(), GluttonousChestEntity.registerAttributes().m_22265_());
            event.put(EntityInit.ENDERFISH.get(), EnderFishEntity.registerAttributes().m_22265_());

        }


        //register recipe types
        @SubscribeEvent
        public static void registerRecipeTypes(final RegistryEvent.Register event) {
            // Because the parameter is the raw RegistryEvent.Register, this handler receives every
            // registry's register event rather than a single registry's.
            ModRecipeTypes.init();
        }

        //register a block item for every block except the excluded block types
        @SubscribeEvent
        public static void registerItems(final RegistryEvent.Register<Item> event) {
            // Resolving each RegistryObject with get works here because Forge registers blocks
            // before items.
            final IForgeRegistry<Item> registry = event.getRegistry();
            ModBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get).forEach(block -> {
                // Blocks of these five types are skipped and get no BlockItem from this loop;
                // every other block in ModBlocks gets exactly one.
                if (block instanceof CustomLiquidBlock) {
                    return;
                }
                if(block instanceof SimpleComponentBlock) {
                    return;
                }
                if(block instanceof ResearchTableBlock) {
                    return;
                }

                if(block instanceof ArkanePulverizerBlock) {
                    return;
                }
                if(block instanceof BrazierBlock) {
                    return;
                }


                // Places the item in blocksTab, which the constructor has already assigned.
                final Item.Properties properties = new Item.Properties().m_41491_(blocksTab);

                final BlockItem blockItem = new BlockItem(block, properties);
                // Copying the block's registry name gives item and block the same id; a block
                // arkanemagicka:foo yields item arkanemagicka:foo.
                blockItem.setRegistryName(block.getRegistryName());
                registry.register(blockItem);

            });

        }


        //register an item for every non-empty aspect
        @SubscribeEvent
        public static void registerAspectItems(final RegistryEvent.Register<Item> event) {
            final IForgeRegistry<Item> registry = event.getRegistry();
            // getWithoutEmpty leaves out the empty aspect, so that aspect has no item.
            AspectRegistry.getWithoutEmpty().forEach(aspect ->{

                final Item.Properties properties = new Item.Properties().m_41487_(1);
                final ItemAspect itemAspect = new ItemAspect(properties);
                // The ResourceLocation prints as namespace:path, so the suffix lands on the path;
                // an aspect at arkanemagicka:fire yields item arkanemagicka:fire_aspect.
                itemAspect.setRegistryName(aspect.getResourceLocation()+"_aspect");
                registry.register(itemAspect);


            });

        }

        /**
         * LOWEST priority makes this run after other listeners of the same event. Each line binds
         * one ModParticles type to the Factory constructor of its particle class.
         */
        @SubscribeEvent(priority = EventPriority.LOWEST)
        public static void registerPaticles(final ParticleFactoryRegisterEvent event) {
            Minecraft.m_91087_().f_91061_.m_107378_(ModParticles.WISP_PARTICLE.get(), WispParticleType.Factory::new);
            Minecraft.m_91087_().f_91061_.m_107378_(ModParticles.LINE_WISP_PARTICLE.get(), LineWispParticleType.Factory::new);
            Minecraft.m_91087_().f_91061_.m_107378_(ModParticles.EYE_PARTICLE.get(), EyeParticleType.Factory::new);
            Minecraft.m_91087_().f_91061_.m_107378_(ModParticles.SOUL_PARTICLE.get(), SoulParticleType.Factory::new);
            Minecraft.m_91087_().f_91061_.m_107378_(ModParticles.SMOKE_PARTICLE.get(), SmokeParticleType.Factory::new);
            Minecraft.m_91087_().f_91061_.m_107378_(ModParticles.SPARK_PARTICLE.get(), SparkParticleType.Factory::new);
            Minecraft.m_91087_().f_91061_.m_107378_(ModParticles.BLACK_SOUL_PARTICLE.get(), BlackSoulParticleType.Factory::new);
            Minecraft.m_91087_().f_91061_.m_107378_(ModParticles.SNOW_POWDER_PARTICLE.get(), SnowPowderParticleType.Factory::new);
            Minecraft.m_91087_().f_91061_.m_107378_(ModParticles.PULVERIZER_PARTICLE.get(), PulverizerParticleType.Factory::new);
            Minecraft.m_91087_().f_91061_.m_107378_(ModParticles.RAY_PARTICLE.get(), RayParticleType.Factory::new);
            Minecraft.m_91087_().f_91061_.m_107378_(ModParticles.FLAME_PARTICLE.get(), FlameParticleType.Factory::new);
        }

        @SubscribeEvent
        public static void registerCapabilities(final RegisterCapabilitiesEvent event) {

            // Capability registration for chunk magic essence is handed to
            // ChunkMagicEssenceCapability, which receives the event.
            ChunkMagicEssenceCapability.register(event);
        }

        @SubscribeEvent
        public static void AddCustomAttribute(final EntityAttributeModificationEvent event)
        {
            // Keeps every registered entity type that passes the DefaultAttributes::m_22301_
            // filter and casts it to a living type. Copying into an ImmutableList fixes the set
            // before the loop.
            List<EntityType<? extends LivingEntity>> entityTypes = ImmutableList.copyOf(ForgeRegistries.ENTITIES.getValues().stream().filter(DefaultAttributes::m_22301_).map(entityType -> (EntityType<? extends LivingEntity>) entityType).collect(Collectors.toList()));
            // Each selected type gets 13 attributes at their defaults: magic armor, six elemental
            // resistances and six elemental affinities.
            for (int i = 0; i < entityTypes.size(); i++)
            {
                event.add(entityTypes.get(i), ModAttributes.MAGICARMOR.get());
                event.add(entityTypes.get(i), ModAttributes.WATERRESISTANCE.get());
                event.add(entityTypes.get(i), ModAttributes.EARTHRESISTANCE.get());
                event.add(entityTypes.get(i), ModAttributes.LIGHTRESISTANCE.get());
                event.add(entityTypes.get(i), ModAttributes.DARKRESISTANCE.get());
                event.add(entityTypes.get(i), ModAttributes.AIRRESISTANCE.get());
                event.add(entityTypes.get(i), ModAttributes.FIRERESISTANCE.get());

                event.add(entityTypes.get(i), ModAttributes.WATERAFFINITY.get());
                event.add(entityTypes.get(i), ModAttributes.EARTHAFFINITY.get());
                event.add(entityTypes.get(i), ModAttributes.LIGHTAFFINITY.get());
                event.add(entityTypes.get(i), ModAttributes.DARKAFFINITY.get());
                event.add(entityTypes.get(i), ModAttributes.AIRAFFINITY.get());
                event.add(entityTypes.get(i), ModAttributes.FIREAFFINITY.get());

                // Only the single type compared here also gets MANA_REGEN.
                if (entityTypes.get(i) == EntityType.f_20532_){
                    event.add(entityTypes.get(i), ModAttributes.MANA_REGEN.get());
                }

                // The ender fish gets light and dark resistance again, this time with base values:
                // -10 - 5 gives -15 for light and 10 + 5 gives 15 for dark. These calls come after
                // the plain additions made earlier in the same pass.
                if (entityTypes.get(i) == EntityInit.ENDERFISH.get()){
                    event.add(entityTypes.get(i), ModAttributes.LIGHTRESISTANCE.get(), -10 - 5);
                    event.add(entityTypes.get(i), ModAttributes.DARKRESISTANCE.get(), 10 + 5);

                }


            }
        }

    }

}
