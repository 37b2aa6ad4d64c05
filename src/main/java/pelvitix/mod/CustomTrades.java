/*
 * Holds custom villager trade listings. TreasureMapForEmeralds stores its offer settings at
 * construction and, each time the game asks it for an offer, looks up a structure position from
 * the trader's server level and turns it into a decorated map sold as a MerchantOffer.
 */
package pelvitix.mod;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.MapItem;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature;
import net.minecraft.world.level.saveddata.maps.MapDecoration;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

public class CustomTrades {

    /**
     * Sells a map of the nearest structure in the tag (searched within 100 chunks, skipping
     * known ones) for emeralds and a compass. No offer when nothing is found.
     */
    public static class TreasureMapForEmeralds implements VillagerTrades.ItemListing {
        /**
         * Count of the first cost item in the offer.
         */
        private final int emeraldCost;
        private final TagKey<ConfiguredStructureFeature<?, ?>> destination;
        private final String displayName;
        private final MapDecoration.Type destinationType;
        private final int maxUses;
        private final int villagerXp;

        public TreasureMapForEmeralds(int emeraldCost, TagKey<ConfiguredStructureFeature<?, ?>> destination, String displayName, MapDecoration.Type destinationType, int maxUses, int villagerXp) {
            this.emeraldCost = emeraldCost;
            this.destination = destination;
            this.displayName = displayName;
            this.destinationType = destinationType;
            this.maxUses = maxUses;
            this.villagerXp = villagerXp;
        }

        @Nullable
        @Override
        public MerchantOffer m_5670_(Entity trader, Random random) {
            // The structure lookup needs a ServerLevel, so on any other level no offer is made; a
            // null return means this listing contributes no trade.
            if (!(trader.f_19853_ instanceof ServerLevel level)) {
                return null;
            }
            BlockPos pos = level.m_207546_(destination, trader.m_142538_(), 100, true);
            if (pos == null) {
                return null;
            }
            // The map stack is built for the found position, the position is then recorded on it
            // with destinationType and the "+" string, and the stack gets a translatable name
            // keyed by displayName.
            ItemStack map = MapItem.m_42886_(level, pos.m_123341_(), pos.m_123343_(), (byte) 2, true, true);
            MapItemSavedData.m_77925_(map, pos, "+", destinationType);
            map.m_41714_(new TranslatableComponent(displayName));
            // The cost is emeraldCost of one item plus a single second item; maxUses and
            // villagerXp pass straight through, and 0.2F is the offer's price multiplier.
            return new MerchantOffer(new ItemStack(Items.f_42616_, emeraldCost), new ItemStack(Items.f_42522_), map, maxUses, villagerXp, 0.2F);
        }
    }
}
