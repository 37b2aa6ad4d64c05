/*
 * Checks the mage profession's registration and its single first-level trade. The trade is built
 * for a mob spawned at x 15900. The map it sells must point at a chunk where the ancient ruins
 * structure can start.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import pelvitix.blocks.ModBlocks;
import pelvitix.entity.EntityInit;
import pelvitix.mod.ModPOI;
import pelvitix.world.structures.ModStructureFeature;

// Job H4: the mage villager, its work site and its first-level trade, at x 15900.
class MageVillagerTest extends GameTest {
    @AfterEach
    void clear() {
        // Removing spawned mobs after each test keeps them out of later tests.
        MobsTest.discardAll();
    }

    @Test
    void mageWorksAtTheWandStationAndSellsAMapOfTheNearestAncientRuinsForEmeralds() {
        VillagerProfession mage = ForgeRegistries.PROFESSIONS.getValue(new ResourceLocation("arkanemagicka", "mage"));
        assertSame(ModPOI.MAGE_POI.get(), mage.poi);
        // The wand station's default state must be among the states the profession's work site
        // accepts.
        assertTrue(mage.poi.states.contains(ModBlocks.WAND_STATION.get().m_49966_()));
        List<VillagerTrades.ItemListing> first = VillagerTrades.TRADES.get(mage).get(1);
        assertEquals(1, first.size());

        Entity trader = MobsTest.spawn(EntityInit.AMBERBEETLE.get(), 15900, 100, 0);
        MerchantOffer offer = first.get(0).m_5670_(trader, new Random());
        // The cost is 13 of the first item plus a second item.
        assertTrue(offer.baseCostA.m_150930_(Items.f_42616_) && offer.baseCostA.m_41613_() == 13 && offer.costB.m_150930_(Items.f_42522_));
        assertTrue(offer.result.m_150930_(Items.f_42573_));
        CompoundTag map = offer.result.m_41783_();
        assertEquals("Ancient Ruins Map", map.m_128469_("display").m_128461_("Name"));
        CompoundTag mark = map.m_128437_("Decorations", 10).m_128728_(0);
        // Shifting by 4 turns the marker's block coordinates into chunk coordinates, flooring
        // negatives: x = -17 gives chunk -2.
        ChunkPos ruins = new ChunkPos(mark.m_128451_("x") >> 4, mark.m_128451_("z") >> 4);
        assertTrue(ModStructureFeature.ANCIENT_RUINS.get().canStart(new ChunkGenerator(), level().seed, ruins, null).isPresent());
        // The map must also be centred on the marker's x.
        assertEquals(mark.m_128451_("x"), map.m_128451_("xCenter"));
    }
}
