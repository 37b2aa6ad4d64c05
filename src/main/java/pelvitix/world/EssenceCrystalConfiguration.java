/*
 * Holds the crystal placement settings, which are either decoded through CODEC or built directly.
 * The constructor turns the three placement flags into validDirections, the sides the crystal
 * feature searches along and checks for support. Because the list is derived in the constructor,
 * it always agrees with the flags.
 */
package pelvitix.world;

import com.google.common.collect.Lists;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public class EssenceCrystalConfiguration implements FeatureConfiguration {
    /**
     * A missing search_range defaults to 10, and missing flags default to false. A search_range
     * outside 1 to 64 fails decoding. can_be_placed_on and crystal_type have no default, so both
     * must be present, and they are resolved as blocks by registry id.
     */
    public static final Codec<EssenceCrystalConfiguration> CODEC = RecordCodecBuilder.create((instance) -> {
        return instance.group(
                Codec.intRange(1, 64).fieldOf("search_range").orElse(10).forGetter((config) -> {
                    return config.searchRange;
                }),
                Codec.BOOL.fieldOf("can_place_on_floor").orElse(false).forGetter((config) -> {
                    return config.canPlaceOnFloor;
                }),
                Codec.BOOL.fieldOf("can_place_on_ceiling").orElse(false).forGetter((config) -> {
                    return config.canPlaceOnCeiling;
                }),
                Codec.BOOL.fieldOf("can_place_on_wall").orElse(false).forGetter((config) -> {
                    return config.canPlaceOnWall;
                }),
                Registry.f_122824_.m_194605_().listOf().fieldOf("can_be_placed_on").forGetter((config) -> {
                    return config.canBePlacedOn;
                }),
                Registry.f_122824_.m_194605_().fieldOf("crystal_type").forGetter((config) -> {
                    return config.crystal;
                })
        ).apply(instance, EssenceCrystalConfiguration::new);
    });
    public final int searchRange;
    public final boolean canPlaceOnFloor;
    public final boolean canPlaceOnCeiling;
    public final boolean canPlaceOnWall;
    public final Block crystal;
    public final List<Block> canBePlacedOn;
    /**
     * This list is never decoded; it is rebuilt from the flags and cannot be modified afterwards.
     */
    public final List<Direction> validDirections;

    public EssenceCrystalConfiguration(int searchRange, boolean canPlaceOnFloor, boolean canPlaceOnCeiling, boolean canPlaceOnWall, List<Block> canBePlacedOn, Block crystal) {
        this.searchRange = searchRange;
        this.canPlaceOnFloor = canPlaceOnFloor;
        this.canPlaceOnCeiling = canPlaceOnCeiling;
        this.canPlaceOnWall = canPlaceOnWall;
        this.canBePlacedOn = canBePlacedOn;
        this.crystal = crystal;
        // The order is UP for ceiling, DOWN for floor, then the four horizontal sides for walls.
        // With only floor and wall set, the list holds DOWN plus four sides. With no flags set, it
        // is empty and the feature has nothing to try.
        List<Direction> list = Lists.newArrayList();
        if (this.canPlaceOnCeiling) {
            list.add(Direction.UP);
        }

        if (this.canPlaceOnFloor) {
            list.add(Direction.DOWN);
        }

        if (this.canPlaceOnWall) {
            Direction.Plane.HORIZONTAL.forEach(list::add);
        }

        this.validDirections = Collections.unmodifiableList(list);
    }
}
