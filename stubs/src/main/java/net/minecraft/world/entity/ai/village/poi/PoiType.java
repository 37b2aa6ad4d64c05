// Stand-in for Minecraft's PoiType: a point-of-interest kind registry entry (the block states that make it).
package net.minecraft.world.entity.ai.village.poi;
import java.util.Set;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistryEntry;
public class PoiType extends ForgeRegistryEntry<PoiType> {
    private final String name;
    public final Set<BlockState> states;
    public PoiType(String name, Set<BlockState> matchingStates, int maxTickets, int validRange) { this.name = name; states = matchingStates; }
    public String toString() { return name; }
}
