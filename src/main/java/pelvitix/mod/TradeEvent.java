/*
 * Adds a treasure-map trade for structures in the arkanemagicka:ancient_ruins tag to the mage
 * profession's level-1 trade list when Forge fires VillagerTradesEvent.
 */
package pelvitix.mod;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature;
import net.minecraft.world.level.saveddata.maps.MapDecoration;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class TradeEvent {


    static TagKey<ConfiguredStructureFeature<?, ?>> ANCIENT_RUINS = TagKey.m_203882_(Registry.f_122882_,
            new ResourceLocation("arkanemagicka", "ancient_ruins"));


    @SubscribeEvent
    public static void registerTrades(VillagerTradesEvent event) {
        // The event fires once per profession, so only the mage list gains the map and the others
        // are untouched.
        if (event.getType() == ModVillagerProfession.MAGE.get()) {
            event.getTrades().get(1).add(new CustomTrades.TreasureMapForEmeralds(13, ANCIENT_RUINS,
                    "filled_map.arkanemagicka:ancient_ruins", MapDecoration.Type.RED_X, 12, 5));
        }
    }
}
