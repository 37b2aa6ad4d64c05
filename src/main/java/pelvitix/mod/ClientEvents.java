/*
 * Sets up the client side of the arkanemagicka mod: renderers for block entities, render layers
 * for blocks and fluids, a spell property for wand models, GeckoLib armor renderers, menu screens,
 * and a running tick counter. Only registerRenderersLayers is marked @SubscribeEvent and static,
 * so it is the method that runs on an event, AddLayers. registerRender and registerMenuScreen
 * carry no subscription and take effect only when other code calls them. The renderer, layer and
 * item-property calls read registry holders through get(), so those entries must already exist
 * when the calls run. clientTicks is the one piece of shared state, written by onRenderLast and
 * read by getClientTicks.
 */
package pelvitix.mod;

import pelvitix.blocks.ModBlocks;
import pelvitix.blocks.container.ArkaneCraftingScreen;
import pelvitix.blocks.container.ContainerScreenArkaneLevitator;
import pelvitix.blocks.container.ContainerScreenFusion;
import pelvitix.blocks.container.ContainerScreenPulverizer;
import pelvitix.blocks.container.ContainerScreenResearchTable;
import pelvitix.blocks.container.ContainerScreenRuneCrafter;
import pelvitix.blocks.container.ContainerScreenWand;
import pelvitix.blocks.container.GluttonousChestInventoryScreen;
import pelvitix.blocks.container.GolemInventoryScreen;
import pelvitix.blocks.container.ModContainer;
import pelvitix.blocks.fluid.ModFluids;
import pelvitix.blocks.tile.ModTileEntity;
import pelvitix.items.ItemWand;
import pelvitix.items.ModItems;
import pelvitix.items.armor.ArkaneLevitator.ArkaneLevitatorArmorItem;
import pelvitix.items.armor.TravellerBoots.TravellerBootsArmorItem;
import pelvitix.items.armor.ender.AirMagicEnderArmorItem;
import pelvitix.items.armor.ender.DarkMagicEnderArmorItem;
import pelvitix.items.armor.ender.EarthMagicEnderArmorItem;
import pelvitix.items.armor.ender.FireMagicEnderArmorItem;
import pelvitix.items.armor.ender.LightMagicEnderArmorItem;
import pelvitix.items.armor.ender.WaterMagicEnderArmorItem;
import pelvitix.items.armor.normal.AirMagicArmorItem;
import pelvitix.items.armor.normal.DarkMagicArmorItem;
import pelvitix.items.armor.normal.EarthMagicArmorItem;
import pelvitix.items.armor.normal.FireMagicArmorItem;
import pelvitix.items.armor.normal.LightMagicArmorItem;
import pelvitix.items.armor.normal.WaterMagicArmorItem;
import pelvitix.items.render.ArkaneLevitator.ArkaneLevitatorArmorItemRender;
import pelvitix.items.render.TravellerBoots.TravellerBootsArmorItemRender;
import pelvitix.items.render.ender.AirMagicEnderArmorItemRender;
import pelvitix.items.render.ender.DarkMagicEnderArmorItemRender;
import pelvitix.items.render.ender.EarthMagicEnderArmorItemRender;
import pelvitix.items.render.ender.FireMagicEnderArmorItemRender;
import pelvitix.items.render.ender.LightMagicEnderArmorItemRender;
import pelvitix.items.render.ender.WaterMagicEnderArmorItemRender;
import pelvitix.items.render.normal.AirMagicArmorItemRender;
import pelvitix.items.render.normal.DarkMagicArmorItemRender;
import pelvitix.items.render.normal.EarthMagicArmorItemRender;
import pelvitix.items.render.normal.FireMagicArmorItemRender;
import pelvitix.items.render.normal.LightMagicArmorItemRender;
import pelvitix.items.render.normal.WaterMagicArmorItemRender;
import pelvitix.render.tiles.RenderArkaneBrewer;
import pelvitix.render.tiles.RenderArkanePulverizer;
import pelvitix.render.tiles.RenderBrazier;
import pelvitix.render.tiles.RenderDarkStoneBricksTrap;
import pelvitix.render.tiles.RenderDarkStoneDungeonDoor;
import pelvitix.render.tiles.RenderHeartJar;
import pelvitix.render.tiles.RenderPlantFertilizer;
import pelvitix.render.tiles.RenderResearchTable;
import pelvitix.render.tiles.RenderRuneCrafter;
import pelvitix.render.tiles.RenderTileArkaneOculus;
import pelvitix.render.tiles.RenderTileEssenceJar;
import pelvitix.render.tiles.RenderTileEssencePedestal;
import pelvitix.render.tiles.RenderTilePedestal;
import pelvitix.render.tiles.RenderVoidController;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RenderLevelLastEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

/**
 * Forge registers this class with the mod event bus, and only on the client, as the value =
 * Dist.CLIENT setting asks.
 */
@Mod.EventBusSubscriber(modid = "arkanemagicka", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {

    /**
     * Makes three kinds of registration in order: a renderer factory for each listed block entity
     * type, a render layer for each listed block and fluid, then the spell item property for every
     * wand. Nothing is returned; each call stores its entry in a static vanilla or Forge table
     * that the game reads later when drawing.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRender(){


        // Each lambda takes the renderer context the game supplies (trd) and builds a new renderer
        // from it. The factory is stored here and called later when the game creates its
        // renderers, so a renderer constructor can rely only on that context. Fourteen block
        // entity types are covered, one line each.
        BlockEntityRenderers.m_173590_(ModTileEntity.ESSENCEJAR.get(), trd -> new RenderTileEssenceJar(trd));
        BlockEntityRenderers.m_173590_(ModTileEntity.ESSENCEPEDESTAL.get(), trd -> new RenderTileEssencePedestal(trd));
        BlockEntityRenderers.m_173590_(ModTileEntity.PEDESTAL.get(), trd -> new RenderTilePedestal(trd));
        BlockEntityRenderers.m_173590_(ModTileEntity.VOIDCONTROLLER.get(), trd -> new RenderVoidController(trd));
        BlockEntityRenderers.m_173590_(ModTileEntity.ARKANEOCULUS.get(), trd -> new RenderTileArkaneOculus(trd));
        BlockEntityRenderers.m_173590_(ModTileEntity.DARKSTONEBRICKTRAP.get(), trd -> new RenderDarkStoneBricksTrap(trd));
        BlockEntityRenderers.m_173590_(ModTileEntity.DARKSTONEDUNGEONDOOR.get(), trd -> new RenderDarkStoneDungeonDoor(trd));
        BlockEntityRenderers.m_173590_(ModTileEntity.ARKANEBREWER.get(), trd -> new RenderArkaneBrewer(trd));
        BlockEntityRenderers.m_173590_(ModTileEntity.RUNECRAFTER.get(), trd -> new RenderRuneCrafter(trd));
        BlockEntityRenderers.m_173590_(ModTileEntity.ARKANEPULVERIZER.get(), trd -> new RenderArkanePulverizer(trd));
        BlockEntityRenderers.m_173590_(ModTileEntity.RESEARCHTABLE.get(), trd -> new RenderResearchTable(trd));
        BlockEntityRenderers.m_173590_(ModTileEntity.HEARTJAR.get(), trd -> new RenderHeartJar(trd));
        BlockEntityRenderers.m_173590_(ModTileEntity.PLANTFERTILIZER.get(), trd -> new RenderPlantFertilizer(trd));
        BlockEntityRenderers.m_173590_(ModTileEntity.BRAZIER.get(), trd -> new RenderBrazier(trd));


        // The six essence crystals share one layer, the same one used below for the fluids, the
        // air and explosive traps, the pulverizer and amber. A block left out of this list stays
        // in the default solid layer, where any see-through pixels in its texture are drawn
        // opaque.
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.WATERESSENCECRYSTAL.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.FIREESSENCECRYSTAL.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.EARTHESSENCECRYSTAL.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.AIRESSENCECRYSTAL.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.LIGHTESSENCECRYSTAL.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.DARKESSENCECRYSTAL.get(), RenderType.m_110466_());

        // Machines, pedestals and the amethyst-style buds use a second layer,
        // RenderType.m_110457_(). A new block should join the group whose textures it resembles,
        // since the layer decides how the texture's alpha is drawn.
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.ARKANEBREWER.get(), RenderType.m_110457_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.RUNE_CRAFTER.get(), RenderType.m_110457_());
        // The pulverizer sits among the machines but takes the crystals' layer rather than the
        // machines' one.
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.ARKANEPULVERIZER.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.DARKSTONEBRIKSTRAP.get(), RenderType.m_110457_());

        ItemBlockRenderTypes.setRenderLayer(ModBlocks.PEDESTAL.get(), RenderType.m_110457_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.VOIDCONTROLLER.get(), RenderType.m_110457_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.ARKANEOCULUS.get(), RenderType.m_110457_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.ESSENCEPEDESTAL.get(), RenderType.m_110457_());

        ItemBlockRenderTypes.setRenderLayer(ModBlocks.DARK_AMETHYST_CLUSTER.get(), RenderType.m_110457_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.DARK_LARGE_AMETHYST_BUD.get(), RenderType.m_110457_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.DARK_MEDIUM_AMETHYST_BUD.get(), RenderType.m_110457_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.DARK_SMALL_AMETHYST_BUD.get(), RenderType.m_110457_());

        ItemBlockRenderTypes.setRenderLayer(ModBlocks.AIRTRAPBLOCK.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.EXPLOSIVETRAPBLOCK.get(), RenderType.m_110466_());

        // The sapling and the tulip are the only entries on a third layer, RenderType.m_110463_().
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.ANCIENT_SAPLING.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.ENDERTULIP.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.AMBERBLOCK.get(), RenderType.m_110466_());


        // Source and flowing forms are separate fluid objects, so each needs its own entry;
        // dropping a _FLOW line would draw moving fluid in a different layer from still fluid.
        // Seven fluids give fourteen entries.
        ItemBlockRenderTypes.setRenderLayer(ModFluids.PURIFIEDWATER.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModFluids.PURIFIEDWATER_FLOW.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModFluids.LIGHTESSENCE.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModFluids.LIGHTESSENCE_FLOW.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModFluids.FIREESSENCE.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModFluids.FIREESSENCE_FLOW.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModFluids.ENDERESSENCE.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModFluids.ENDERESSENCE_FLOW.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModFluids.EARTHESSENCE.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModFluids.EARTHESSENCE_FLOW.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModFluids.DARKESSENCE.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModFluids.DARKESSENCE_FLOW.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModFluids.AIRESSENCE.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModFluids.AIRESSENCE_FLOW.get(), RenderType.m_110466_());

        // Each wand gets an arkanemagicka:spell property whose value is what ItemWand.getSpellId
        // returns for the stack being drawn, so model overrides can pick a texture by the selected
        // spell. For example, a stack whose spell id is 2 reports 2.0 and matches overrides whose
        // spell threshold is 2 or lower. The property is bound per item, so a new wand needs its
        // own line here before its model can read it.
        ItemProperties.register(ModItems.WATER_IRON_WAND.get(), new ResourceLocation("arkanemagicka", "spell"), (item, level, entity, i) -> ItemWand.getSpellId(item));
        ItemProperties.register(ModItems.DARK_IRON_WAND.get(), new ResourceLocation("arkanemagicka", "spell"), (item, level, entity, i) -> ItemWand.getSpellId(item));
        ItemProperties.register(ModItems.LIGHT_IRON_WAND.get(), new ResourceLocation("arkanemagicka", "spell"), (item, level, entity, i) -> ItemWand.getSpellId(item));
        ItemProperties.register(ModItems.EARTH_IRON_WAND.get(), new ResourceLocation("arkanemagicka", "spell"), (item, level, entity, i) -> ItemWand.getSpellId(item));
        ItemProperties.register(ModItems.AIR_IRON_WAND.get(), new ResourceLocation("arkanemagicka", "spell"), (item, level, entity, i) -> ItemWand.getSpellId(item));
        ItemProperties.register(ModItems.FIRE_IRON_WAND.get(), new ResourceLocation("arkanemagicka", "spell"), (item, level, entity, i) -> ItemWand.getSpellId(item));

        // Ender and arkane wands use the same property name and the same function as the iron
        // ones, so override predicates written for one tier work unchanged for the others;
        // eighteen wands in all.
        ItemProperties.register(ModItems.ENDER_WATER_IRON_WAND.get(), new ResourceLocation("arkanemagicka", "spell"), (item, level, entity, i) -> ItemWand.getSpellId(item));
        ItemProperties.register(ModItems.ENDER_FIRE_IRON_WAND.get(), new ResourceLocation("arkanemagicka", "spell"), (item, level, entity, i) -> ItemWand.getSpellId(item));
        ItemProperties.register(ModItems.ENDER_EARTH_IRON_WAND.get(), new ResourceLocation("arkanemagicka", "spell"), (item, level, entity, i) -> ItemWand.getSpellId(item));
        ItemProperties.register(ModItems.ENDER_AIR_IRON_WAND.get(), new ResourceLocation("arkanemagicka", "spell"), (item, level, entity, i) -> ItemWand.getSpellId(item));
        ItemProperties.register(ModItems.ENDER_DARK_IRON_WAND.get(), new ResourceLocation("arkanemagicka", "spell"), (item, level, entity, i) -> ItemWand.getSpellId(item));
        ItemProperties.register(ModItems.ENDER_LIGHT_IRON_WAND.get(), new ResourceLocation("arkanemagicka", "spell"), (item, level, entity, i) -> ItemWand.getSpellId(item));

        ItemProperties.register(ModItems.ARKANE_WATER_IRON_WAND.get(), new ResourceLocation("arkanemagicka", "spell"), (item, level, entity, i) -> ItemWand.getSpellId(item));
        ItemProperties.register(ModItems.ARKANE_FIRE_IRON_WAND.get(), new ResourceLocation("arkanemagicka", "spell"), (item, level, entity, i) -> ItemWand.getSpellId(item));
        ItemProperties.register(ModItems.ARKANE_EARTH_IRON_WAND.get(), new ResourceLocation("arkanemagicka", "spell"), (item, level, entity, i) -> ItemWand.getSpellId(item));
        ItemProperties.register(ModItems.ARKANE_AIR_IRON_WAND.get(), new ResourceLocation("arkanemagicka", "spell"), (item, level, entity, i) -> ItemWand.getSpellId(item));
        ItemProperties.register(ModItems.ARKANE_DARK_IRON_WAND.get(), new ResourceLocation("arkanemagicka", "spell"), (item, level, entity, i) -> ItemWand.getSpellId(item));
        ItemProperties.register(ModItems.ARKANE_LIGHT_IRON_WAND.get(), new ResourceLocation("arkanemagicka", "spell"), (item, level, entity, i) -> ItemWand.getSpellId(item));
    }

    /**
     * Runs on the AddLayers event and maps each armor item class to one GeckoLib renderer object
     * built here. The table is keyed by item class, so a new armor item class needs its own entry
     * to get a model. Fourteen classes are mapped: six normal sets, six ender sets, the traveller
     * boots and the levitator.
     */
    @SubscribeEvent
    public static void registerRenderersLayers(EntityRenderersEvent.AddLayers event) {
        GeoArmorRenderer.registerArmorRenderer(WaterMagicArmorItem.class, new WaterMagicArmorItemRender());
        GeoArmorRenderer.registerArmorRenderer(FireMagicArmorItem.class, new FireMagicArmorItemRender());
        GeoArmorRenderer.registerArmorRenderer(DarkMagicArmorItem.class, new DarkMagicArmorItemRender());
        GeoArmorRenderer.registerArmorRenderer(LightMagicArmorItem.class, new LightMagicArmorItemRender());
        GeoArmorRenderer.registerArmorRenderer(AirMagicArmorItem.class, new AirMagicArmorItemRender());
        GeoArmorRenderer.registerArmorRenderer(EarthMagicArmorItem.class, new EarthMagicArmorItemRender());

        GeoArmorRenderer.registerArmorRenderer(WaterMagicEnderArmorItem.class, new WaterMagicEnderArmorItemRender());
        GeoArmorRenderer.registerArmorRenderer(FireMagicEnderArmorItem.class, new FireMagicEnderArmorItemRender());
        GeoArmorRenderer.registerArmorRenderer(DarkMagicEnderArmorItem.class, new DarkMagicEnderArmorItemRender());
        GeoArmorRenderer.registerArmorRenderer(LightMagicEnderArmorItem.class, new LightMagicEnderArmorItemRender());
        GeoArmorRenderer.registerArmorRenderer(AirMagicEnderArmorItem.class, new AirMagicEnderArmorItemRender());
        GeoArmorRenderer.registerArmorRenderer(EarthMagicEnderArmorItem.class, new EarthMagicEnderArmorItemRender());

        GeoArmorRenderer.registerArmorRenderer(TravellerBootsArmorItem.class, new TravellerBootsArmorItemRender());

        GeoArmorRenderer.registerArmorRenderer(ArkaneLevitatorArmorItem.class, new ArkaneLevitatorArmorItemRender());
    }

    /**
     * Binds each menu type to a screen constructor, so that when one of these menus is opened the
     * client builds the matching screen. A menu type with no entry here has no screen to show. The
     * ModContainer fields are passed directly, not through get(), so they must already hold the
     * menu types by the time this runs.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerMenuScreen(){
        MenuScreens.m_96206_(ModContainer.INVENTORYFUSION, ContainerScreenFusion::new);
        MenuScreens.m_96206_(ModContainer.WAND_CONTAINER, ContainerScreenWand::new);
        MenuScreens.m_96206_(ModContainer.GOLEM_CONTAINER, GolemInventoryScreen::new);
        MenuScreens.m_96206_(ModContainer.RUNE_CRAFTER_CONTAINER, ContainerScreenRuneCrafter::new);
        MenuScreens.m_96206_(ModContainer.ARKANECRAFTING, ArkaneCraftingScreen::new);
        MenuScreens.m_96206_(ModContainer.ARKANEPULVERIZER, ContainerScreenPulverizer::new);
        MenuScreens.m_96206_(ModContainer.RESEARCHTABLE, ContainerScreenResearchTable::new);
        MenuScreens.m_96206_(ModContainer.GLUTTONOUS_CHEST_CONTAINER, GluttonousChestInventoryScreen::new);
        MenuScreens.m_96206_(ModContainer.LEVITATOR_CONTAINER, ContainerScreenArkaneLevitator::new);

    }

    /**
     * Running total of partial ticks. It starts at 0 and changes only in onRenderLast, which adds
     * one frame's partial tick per call, so it counts render calls weighted by their partial tick
     * rather than wall-clock time.
     */
    @OnlyIn(Dist.CLIENT)
    static float clientTicks = 0;

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void onRenderLast(RenderLevelLastEvent event){
        // The partial tick is a fraction from 0 up to 1. For example, three calls at 0.25, 0.5 and
        // 0.75 add 1.5 to the total.
        clientTicks += event.getPartialTick();
    }

    /**
     * Returns the current total. It starts at 0 and never falls, since each addition is a partial
     * tick of at least 0.
     */
    @OnlyIn(Dist.CLIENT)
    public static float getClientTicks(){
        return clientTicks;
    }
}
