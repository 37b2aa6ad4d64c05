// Stand-in for Minecraft's VillagerTrades: the trade offer factory interface and the trades per profession and level, filled through Forge's VillagerTradesEvent.
package net.minecraft.world.entity.npc;
import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.registries.ForgeRegistries;
public class VillagerTrades {
    public static final Map<VillagerProfession, Map<Integer, List<ItemListing>>> TRADES = new HashMap<>();
    public interface ItemListing {
        MerchantOffer m_5670_(Entity trader, Random random);
    }
    // As Forge does on server start: each profession's five levels, open to the event's additions.
    public static void load() {
        TRADES.clear();
        for (VillagerProfession p : ForgeRegistries.PROFESSIONS.getValues()) {
            Map<Integer, List<ItemListing>> m = new HashMap<>();
            for (int i = 1; i <= 5; i++) m.put(i, new ArrayList<>());
            MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(m, p));
            TRADES.put(p, m);
        }
    }
}
