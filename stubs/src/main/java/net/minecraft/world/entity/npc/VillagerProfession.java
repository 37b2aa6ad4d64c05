// Stand-in for Minecraft's VillagerProfession: a named job registry entry with its workplace kind.
package net.minecraft.world.entity.npc;
import com.google.common.collect.ImmutableSet;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;
public class VillagerProfession extends ForgeRegistryEntry<VillagerProfession> {
    private final String name;
    public final PoiType poi;
    /**
     * Keeps only name and workplace; Minecraft also keeps items, blocks and sound.
     */
    public VillagerProfession(String name, PoiType jobPoi, ImmutableSet<Item> requestedItems, ImmutableSet<Block> secondaryPoi, SoundEvent workSound) { this.name = name; poi = jobPoi; }
    public String toString() { return name; }
}
