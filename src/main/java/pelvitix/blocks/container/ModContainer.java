/*
 * Builds the mod's menu types once as static constants, each bound to a container constructor or a
 * client-side factory. It names and registers them under the arkanemagicka namespace when the mod
 * bus fires the menu registry event.
 */
package pelvitix.blocks.container;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Listens on the mod bus, where registry events fire, unlike Huds, which uses the default bus.
 */
@Mod.EventBusSubscriber(modid = "arkanemagicka", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModContainer {

    /**
     * Uses a dedicated client-side factory, while the others use constructor references.
     */
    public static final MenuType<ContainerFusion> INVENTORYFUSION = IForgeMenuType.create(ContainerFusion::createContainerClientSide);
    public static final MenuType<GolemInventoryContainer> GOLEM_CONTAINER = IForgeMenuType.create(GolemInventoryContainer::new);
    public static final MenuType<GluttonousChestInventoryContainer> GLUTTONOUS_CHEST_CONTAINER = IForgeMenuType.create(GluttonousChestInventoryContainer::new);
    public static final MenuType<ContainerWand> WAND_CONTAINER = IForgeMenuType.create(ContainerWand::new);
    public static final MenuType<ContainerRuneCrafter> RUNE_CRAFTER_CONTAINER = IForgeMenuType.create(ContainerRuneCrafter::new);
    public static final MenuType<ArkaneCraftingContainer> ARKANECRAFTING = IForgeMenuType.create(ArkaneCraftingContainer::new);
    public static final MenuType<ContainerPulverizer> ARKANEPULVERIZER = IForgeMenuType.create(ContainerPulverizer::new);
    public static final MenuType<ContainerResearchTable> RESEARCHTABLE = IForgeMenuType.create(ContainerResearchTable::new);
    public static final MenuType<ContainerArkaneLevitator> LEVITATOR_CONTAINER = IForgeMenuType.create(ContainerArkaneLevitator::new);

    @SubscribeEvent
    public static void register(RegistryEvent.Register<MenuType<?>> event) {
        final IForgeRegistry<MenuType<?>> registry = event.getRegistry();


        // Registration order differs from declaration order. Each of the nine constants is
        // registered once here, and some names differ from their constants, such as ARKANECRAFTING
        // as arkane_crafter_gui.
        registry.register(INVENTORYFUSION.setRegistryName("arkanemagicka", "fusion_gui"));

        registry.register(GOLEM_CONTAINER.setRegistryName("arkanemagicka", "golem_gui"));

        registry.register(WAND_CONTAINER.setRegistryName("arkanemagicka", "wand_gui"));

        registry.register(RUNE_CRAFTER_CONTAINER.setRegistryName("arkanemagicka", "rune_crafter_gui"));

        registry.register(ARKANECRAFTING.setRegistryName("arkanemagicka", "arkane_crafter_gui"));

        registry.register(ARKANEPULVERIZER.setRegistryName("arkanemagicka", "arkane_pulverizer_gui"));

        registry.register(RESEARCHTABLE.setRegistryName("arkanemagicka", "research_table_gui"));

        registry.register(GLUTTONOUS_CHEST_CONTAINER.setRegistryName("arkanemagicka", "gluttonous_chest_gui"));

        registry.register(LEVITATOR_CONTAINER.setRegistryName("arkanemagicka", "arkane_levitator_gui"));

    }

    /**
     * Only names the type and does not touch the registry, so the result still has to be
     * registered, as register does for the constants.
     */
    public static MenuType registerContainer(MenuType type, String name) {
        type.setRegistryName(name);
        return type;
    }

}
