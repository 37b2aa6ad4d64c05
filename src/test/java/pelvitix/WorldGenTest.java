/*
 * Checks the mod's world generation in four ways. It reads which placed features the biome loading
 * event gave vanilla and mod biomes at each decoration step. It runs each configured feature
 * inside a prepared stone box and checks that the feature places its block. It checks that dark
 * essence ore, dark crystals and ender tulips place nothing without their host block. Last, it
 * checks that the TerraBlender region and the overworld surface rule are registered. Feature runs
 * sit 20 blocks apart along x, so neither the boxes (x±4) nor the count windows (x±8) of two runs
 * overlap.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.*;
import static pelvitix.blocks.ModBlocks.*;
import static pelvitix.world.tree.ModFeatures.Features.*;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.GenerationStep.Decoration;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import pelvitix.world.biomes.ModBiomeGenertion;
import terrablender.api.*;

// Jobs H1 (features added to biomes and placing their blocks) and H2 (amber cave region, surface rules), in x 15400..15799.
class WorldGenTest extends GameTest {
    static final Set<String> ORES = Set.of("ore_dark_stone", "ore_dark_essence", "ore_light_essence", "ore_water_essence", "ore_fire_essence", "ore_earth_essence", "ore_air_essence",
            "water_essence_crystal", "fire_essence_crystal", "earth_essence_crystal", "air_essence_crystal", "light_essence_crystal", "dark_essence_crystal");

    // The ids of the placed features the biome loading event gave the biome for the step.
    static Set<String> ids(String biome, Decoration step) {
        // Feature holders are mapped back to names by scanning every placed feature PlacementUtils
        // registered and keeping those in the biome's list; any feature added without that
        // registration is left out, and the set collapses duplicates.
        Set<String> out = new HashSet<>();
        List<Holder<PlacedFeature>> added = Biomes.LOADED.get(new ResourceLocation(biome)).getGeneration().getFeatures(step);
        PlacementUtils.REGISTERED.forEach((id, h) -> { if (added.contains(h)) out.add(id.m_135815_()); });
        return out;
    }

    // Runs the feature in a 9x9x9 box of the wall block at (x, 20, 0), hollow 5x5x5 inside and topped with the top block; counts the placed block.
    static int run(Holder<? extends ConfiguredFeature<?, ?>> feature, int x, Block wall, Block top, int dy, int dz, Block placed) {
        // A cell is air when its largest offset from the centre is at most 2, giving a 5x5x5
        // hollow at y 18..22 with two-block walls, and the j = 5 layer (y 25) is the top block;
        // e.g. (2,2,2) is air, (3,0,0) is wall.
        for (int i = -4; i <= 4; i++) for (int j = -4; j <= 5; j++) for (int k = -4; k <= 4; k++)
            level().m_7731_(new BlockPos(x + i, 20 + j, k), (j == 5 ? top : Math.max(Math.abs(i), Math.max(Math.abs(j), Math.abs(k))) <= 2 ? Blocks.f_50016_ : wall).m_49966_(), 2);
        // Seeding with x makes each run repeatable. The origin is (x, 20 + dy, dz). So dy 6 starts
        // on the top layer at y 26, dy 2 and -2 start at the hollow's top and bottom rows, and dz
        // 3 starts inside the wall.
        feature.m_203334_().place(level(), new Random(x), new BlockPos(x, 20 + dy, dz));
        int n = 0;
        // The count window is wider than the box, x±8, y 12..36, z±8, so blocks a feature places
        // outside the box, such as a tree growing up to 16 above the centre, still count.
        for (int i = -8; i <= 8; i++) for (int j = -8; j <= 16; j++) for (int k = -8; k <= 8; k++) if (level().m_8055_(new BlockPos(x + i, 20 + j, k)).m_60713_(placed)) n++;
        return n;
    }

    @Test
    void biomeLoadingAddsOresCrystalsGeodesAndTreesToOverworldBiomes() {
        // Both biomes must get exactly the thirteen ore and crystal features and the ancient tree;
        // for underground decoration only dark_geode is required here, the exact sets are in the
        // next test.
        for (String biome : List.of("plains", "arkanemagicka:amber_cave")) {
            assertEquals(ORES, ids(biome, Decoration.UNDERGROUND_ORES));
            assertTrue(ids(biome, Decoration.UNDERGROUND_DECORATION).contains("dark_geode"));
            assertEquals(Set.of("ancient_tree"), ids(biome, Decoration.VEGETAL_DECORATION));
        }
    }

    @Test
    void theEndGetsTulipsTheNetherOnlyOresAndCrystalsTheAmberCaveAmberPatches() {
        assertEquals(Set.of("ender_tulip"), ids("the_end", Decoration.VEGETAL_DECORATION));
        assertEquals(ORES, ids("nether_wastes", Decoration.UNDERGROUND_ORES));
        for (String b : List.of("the_end", "nether_wastes")) assertEquals(Set.of(), ids(b, Decoration.UNDERGROUND_DECORATION));
        assertEquals(Set.of(), ids("nether_wastes", Decoration.VEGETAL_DECORATION));
        assertEquals(Set.of("dark_geode", "amber_caves_ceiling_amber", "amber_caves_floor_amber"), ids("arkanemagicka:amber_cave", Decoration.UNDERGROUND_DECORATION));
        assertEquals(Set.of("dark_geode"), ids("plains", Decoration.UNDERGROUND_DECORATION));
    }

    @Test
    @SuppressWarnings("unchecked")
    void eachFeatureRunOnStoneAndAirPlacesItsBlocks() {
        Block s = Blocks.f_50069_, d = DARKSTONE.get();
        // Each row holds the feature, wall block, top block, dy, dz and the block to count. Dark
        // essence ore and crystal get dark stone walls, and the dark stone row counts dark stone
        // placed into stone.
        Object[][] runs = {{ANCIENT_TREE_CONFIG, s, Blocks.f_50493_, 6, 0, ANCIENT_LOG.get()}, {DARK_GEODE_CONFIG, s, s, 0, 0, DARK_AMETHYST_BLOCK.get()},
                {WATER_ESSENCE_CRYSTAL_CONFIG, s, s, 0, 0, WATERESSENCECRYSTAL.get()}, {FIRE_ESSENCE_CRYSTAL_CONFIG, s, s, 0, 0, FIREESSENCECRYSTAL.get()},
                {EARTH_ESSENCE_CRYSTAL_CONFIG, s, s, 0, 0, EARTHESSENCECRYSTAL.get()}, {AIR_ESSENCE_CRYSTAL_CONFIG, s, s, 0, 0, AIRESSENCECRYSTAL.get()},
                {LIGHT_ESSENCE_CRYSTAL_CONFIG, s, s, 0, 0, LIGHTESSENCECRYSTAL.get()}, {DARK_ESSENCE_CRYSTAL_CONFIG, d, d, 0, 0, DARKESSENCECRYSTAL.get()},
                {DARK_STONE_CONFIG, s, s, 0, 3, d}, {ORE_DARK_ESSENCE_CONFIG, d, d, 0, 3, DARKESSSENCEORE.get()}, {ORE_LIGHT_ESSENCE_CONFIG, s, s, 0, 3, LIGHTESSENCEORE.get()},
                {ORE_WATER_ESSENCE_CONFIG, s, s, 0, 3, WATERESSENCEORE.get()}, {ORE_FIRE_ESSENCE_CONFIG, s, s, 0, 3, FIREESSENCEORE.get()},
                {ORE_EARTH_ESSENCE_CONFIG, s, s, 0, 3, EARTHESSENCEORE.get()}, {ORE_AIR_ESSENCE_CONFIG, s, s, 0, 3, AIRESSENCEORE.get()},
                {ENDER_TULIP, s, Blocks.f_50259_, 6, 0, ENDERTULIP.get()}, {AMBER_PATCH_CEILING, s, s, 2, 0, AMBERBLOCK.get()},
                {AMBER_CAVES_FLOOR_AMBER, s, s, -2, 0, AMBERBLOCK.get()}};
        for (int i = 0; i < runs.length; i++) {
            Object[] r = runs[i];
            // The message is the expected block, so a failure names the feature that placed
            // nothing.
            assertTrue(run((Holder<? extends ConfiguredFeature<?, ?>>) r[0], 15420 + 20 * i, (Block) r[1], (Block) r[2], (int) r[3], (int) r[4], (Block) r[5]) > 0, "" + r[5]);
        }
    }

    @Test
    void darkEssenceOreAndDarkCrystalsNeedDarkStoneAndTulipsEndStone() {
        Block stone = Blocks.f_50069_;
        // Same layout but all stone, so a count of 0 shows these features refuse plain stone as
        // their host or top block.
        assertEquals(0, run(ORE_DARK_ESSENCE_CONFIG, 15780, stone, stone, 0, 3, DARKESSSENCEORE.get()));
        assertEquals(0, run(DARK_ESSENCE_CRYSTAL_CONFIG, 15800, stone, stone, 0, 0, DARKESSENCECRYSTAL.get()));
        assertEquals(0, run(ENDER_TULIP, 15820, stone, stone, 6, 0, ENDERTULIP.get()));
    }

    @Test
    void amberCaveRegionAndSurfaceRulesAreRegistered() {
        // orElseThrow fails the test when no region was registered under that name.
        Region region = Regions.REGISTERED.stream().filter(r -> r.getName().equals(new ResourceLocation("arkanemagicka", "arkane_biome_provider"))).findFirst().orElseThrow();
        assertEquals(RegionType.OVERWORLD, region.getType());
        List<ResourceKey<Biome>> biomes = new ArrayList<>();
        // A null is passed as the first argument, with a consumer that keeps the second element of
        // each pair, the biome key.
        region.addBiomes(null, p -> biomes.add(p.getSecond()));
        assertTrue(biomes.contains(ModBiomeGenertion.AMBER_CAVE) && !biomes.contains(Biomes.f_151784_));
        assertNotNull(ForgeRegistries.BIOMES.getValue(ModBiomeGenertion.AMBER_CAVE.m_135782_()));
        // The expected rule is rebuilt from the same SurfaceRules factory calls and compared by
        // assertEquals, so this passes only if the registered rule was built the same way and
        // these rule objects compare by value.
        SurfaceRules.RuleSource grassOverWater = SurfaceRules.m_189394_(SurfaceRules.m_189382_(-1, 0), SurfaceRules.m_189390_(Blocks.f_50440_.m_49966_()));
        assertEquals(SurfaceRules.m_198272_(grassOverWater, SurfaceRules.m_189390_(Blocks.f_50493_.m_49966_())), SurfaceRuleManager.RULES.get(SurfaceRuleManager.RuleCategory.OVERWORLD).get("arkanemagicka"));
    }
}
