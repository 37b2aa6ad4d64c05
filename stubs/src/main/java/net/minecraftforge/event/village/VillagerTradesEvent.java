// Stand-in for Forge's VillagerTradesEvent: the trade lists, by level, of one profession, open to additions.
package net.minecraftforge.event.village;
import java.util.List;
import java.util.Map;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
public class VillagerTradesEvent extends net.minecraftforge.eventbus.api.Event {
    private final Map<Integer, List<VillagerTrades.ItemListing>> trades;
    private final VillagerProfession type;
    public VillagerTradesEvent(Map<Integer, List<VillagerTrades.ItemListing>> trades, VillagerProfession type) { this.trades = trades; this.type = type; }
    public Map<Integer, List<VillagerTrades.ItemListing>> getTrades() { return trades; }
    public VillagerProfession getType() { return type; }
}
