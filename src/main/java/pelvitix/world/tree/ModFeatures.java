/*
 * Sets up the mod's world-generation content in three layers. The FEATURES deferred register
 * creates the feature types, and the nested Features class binds those types, or built-in ones, to
 * fixed configurations under string ids. The nested Placements class then attaches ordered chains
 * of placement modifiers that decide where and how often each configured feature runs. States
 * caches default block states for the other two, and the private helpers build the tree
 * configuration and the ore modifier lists. Data flows one way: Placements reads Features, which
 * reads States and the registry objects. Each nested class initialises on first access, so the
 * block and feature registries must already be filled by then.
 */
package pelvitix.world.tree;

import com.google.common.collect.ImmutableList;

import pelvitix.blocks.ModBlocks;
import pelvitix.world.AmberConfiguration;
import pelvitix.world.AmberFeature;
import pelvitix.world.AmberPatchConfiguration;
import pelvitix.world.AmberPatchFeature;
import pelvitix.world.EssenceCrystalConfiguration;
import pelvitix.world.EssenceCrystalFeature;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.features.OreFeatures;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.GeodeBlockSettings;
import net.minecraft.world.level.levelgen.GeodeCrackSettings;
import net.minecraft.world.level.levelgen.GeodeLayerSettings;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.GeodeFeature;
import net.minecraft.world.level.levelgen.feature.TreeFeature;
import net.minecraft.world.level.levelgen.feature.configurations.GeodeConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.CaveSurface;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.EnvironmentScanPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RandomOffsetPlacement;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraft.world.level.levelgen.placement.SurfaceRelativeThresholdFilter;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * All members are static and no instance is ever created; the annotation only subscribes the class
 * to the mod event bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModFeatures {
	

	    /**
	     * Every feature type registered here is named under the arkanemagicka namespace. The
	     * supplier lambdas run only when this register fires during registry creation, so FEATURES
	     * has to be registered on the mod event bus before any entry below can hold a value.
	     */
	    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(ForgeRegistries.FEATURES, "arkanemagicka");
	    /**
	     * The two built-in feature classes are given the vanilla configuration codec, while the
	     * three custom ones take the CODEC of their own configuration class; a feature reads and
	     * writes its configuration from data through that codec.
	     */
	    public static final RegistryObject<Feature<TreeConfiguration>> ANCIENT_TREE = FEATURES.register("ancient_tree", () -> new TreeFeature(TreeConfiguration.f_68184_));
	    /**
	     * Each RegistryObject stays empty until registration has run, and calling get() earlier
	     * fails. Features calls get() on DARK_GEODE, AMBER, ESSENCECRYSTAL and AMBER_PATCH in its
	     * static initialisers, which is what fixes when Features may first be loaded.
	     */
	    public static final RegistryObject<Feature<GeodeConfiguration>> DARK_GEODE = FEATURES.register("dark_geode", () -> new GeodeFeature(GeodeConfiguration.f_160812_));
	    public static final RegistryObject<Feature<AmberConfiguration>> AMBER = FEATURES.register("amber", () -> new AmberFeature(AmberConfiguration.CODEC));
	    public static final RegistryObject<Feature<EssenceCrystalConfiguration>> ESSENCECRYSTAL = FEATURES.register("essence_crystal", () -> new EssenceCrystalFeature(EssenceCrystalConfiguration.CODEC));
	    public static final RegistryObject<Feature<AmberPatchConfiguration>> AMBER_PATCH = FEATURES.register("amber_patch", () -> new AmberPatchFeature(AmberPatchConfiguration.CODEC));

	    /**
	     * Reads the log and leaf blocks back out of the cached States, so the first call here also
	     * initialises States. With arguments 4, 2, 0 and 2, trunks come out 4 to 6 blocks tall
	     * with foliage radius 2, and one further builder call is chained onto the shared setup
	     * before the builder is returned.
	     */
	    private static TreeConfiguration.TreeConfigurationBuilder createAncientTree() {
	        return createStraightBlobTree(States.ANCIENT_LOG.m_60734_(), States.ANCIENT_LEAVES.m_60734_(), 4, 2, 0, 2).m_68244_();
	    }

	    /**
	     * Trunk height is baseHeight plus a random 0..heightRandA plus a random 0..heightRandB;
	     * for 4, 2, 0 that gives 4 + (0..2) + 0, so 4 to 6 blocks. Foliage is a blob of constant
	     * radius with offset 0 and height 3. TwoLayersFeatureSize(1, 0, 1) sets the clearance the
	     * tree needs: limit 1, lower size 0, upper size 1.
	     */
	    private static TreeConfiguration.TreeConfigurationBuilder createStraightBlobTree(Block trunkBlock, Block leavesBlock, int baseHeight, int heightRandA, int heightRandB, int radius) {
	        return new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.m_191382_(trunkBlock), new StraightTrunkPlacer(baseHeight, heightRandA, heightRandB), BlockStateProvider.m_191382_(leavesBlock), new BlobFoliagePlacer(ConstantInt.m_146483_(radius), ConstantInt.m_146483_(0), 3), new TwoLayersFeatureSize(1, 0, 1));
	    }

	   

	    /**
	     * The static initialisers call get() on ModBlocks entries and on this class's feature
	     * registry objects, so Features must first be touched only after both registries are
	     * filled. If it is touched earlier, the first failing get() aborts class initialisation,
	     * and every later access to Features, and so to Placements, fails as well.
	     */
	    public static final class Features {
	        
	        /**
	         * The builder from createAncientTree is completed by the two chained builder calls and
	         * bound to a built-in feature type under the id ancient_tree.
	         */
	        public static Holder<ConfiguredFeature<TreeConfiguration, ?>> ANCIENT_TREE_CONFIG = FeatureUtils.m_206488_("ancient_tree", Feature.f_65760_, ModFeatures.createAncientTree().m_161262_().m_68251_());
	        /**
	         * Block settings, in order: air filling, dark amethyst inner layer, budding dark
	         * amethyst as the alternate inner block, then the CALCITE and SMOOTH_BASALT cached
	         * states as middle and outer shells, and the four buds from small to cluster. Layer
	         * radii are 1.7, 2.2, 3.2 and 4.2. Cracks occur with chance 0.95, size 2.0 and offset
	         * 2. Buds appear with chance 0.35, the alternate inner block with chance 0.083, and
	         * buds are placed only on that alternate block. Then follow the outer wall distance
	         * 4–6, distribution points 3–4, point offset 1–2, generation offsets −16 to 16, noise
	         * 0.05 and invalid-block threshold 1.
	         */
	        public static Holder<ConfiguredFeature<GeodeConfiguration, ?>> DARK_GEODE_CONFIG = FeatureUtils.m_206488_("dark_geode_feature", ModFeatures.DARK_GEODE.get(), new GeodeConfiguration(new GeodeBlockSettings(BlockStateProvider.m_191384_(States.AIR), BlockStateProvider.m_191384_(States.DARK_AMETHYST_BLOCK), BlockStateProvider.m_191384_(States.DARK_BUDDING_AMETHYST), BlockStateProvider.m_191384_(States.CALCITE), BlockStateProvider.m_191384_(States.SMOOTH_BASALT), ImmutableList.of(ModBlocks.DARK_SMALL_AMETHYST_BUD.get().m_49966_(), ModBlocks.DARK_MEDIUM_AMETHYST_BUD.get().m_49966_(), ModBlocks.DARK_LARGE_AMETHYST_BUD.get().m_49966_(), ModBlocks.DARK_AMETHYST_CLUSTER.get().m_49966_()), BlockTags.f_144287_, BlockTags.f_144289_), new GeodeLayerSettings(1.7D, 2.2D, 3.2D, 4.2D), new GeodeCrackSettings(0.95D, 2.0D, 2), 0.35D, 0.083D, true, UniformInt.m_146622_(4, 6), UniformInt.m_146622_(3, 4), UniformInt.m_146622_(1, 2), -16, 16, 0.05D, 1));
	        public static Holder<ConfiguredFeature<AmberConfiguration, ?>> AMBER_CONFIG = FeatureUtils.m_206488_("amber_feature", ModFeatures.AMBER.get(), new AmberConfiguration(30, 10, 20));
	        /**
	         * The five elemental crystal configurations pass identical leading arguments and the
	         * same list of eight vanilla Blocks, and differ only in the crystal block placed. Each
	         * field builds its own immutable list through List.of.
	         */
	        public static Holder<ConfiguredFeature<EssenceCrystalConfiguration, ?>> WATER_ESSENCE_CRYSTAL_CONFIG = FeatureUtils.m_206488_("water_essence_crystal", ModFeatures.ESSENCECRYSTAL.get(), new EssenceCrystalConfiguration(20, false, true, true, List.of(Blocks.f_50069_, Blocks.f_50334_, Blocks.f_50228_, Blocks.f_50122_, Blocks.f_152537_, Blocks.f_152497_, Blocks.f_152496_, Blocks.f_152550_), ModBlocks.WATERESSENCECRYSTAL.get()));
	        public static Holder<ConfiguredFeature<EssenceCrystalConfiguration, ?>> FIRE_ESSENCE_CRYSTAL_CONFIG = FeatureUtils.m_206488_("fire_essence_crystal", ModFeatures.ESSENCECRYSTAL.get(), new EssenceCrystalConfiguration(20, false, true, true, List.of(Blocks.f_50069_, Blocks.f_50334_, Blocks.f_50228_, Blocks.f_50122_, Blocks.f_152537_, Blocks.f_152497_, Blocks.f_152496_, Blocks.f_152550_), ModBlocks.FIREESSENCECRYSTAL.get()));
	        public static Holder<ConfiguredFeature<EssenceCrystalConfiguration, ?>> EARTH_ESSENCE_CRYSTAL_CONFIG = FeatureUtils.m_206488_("earth_essence_crystal", ModFeatures.ESSENCECRYSTAL.get(), new EssenceCrystalConfiguration(20, false, true, true, List.of(Blocks.f_50069_, Blocks.f_50334_, Blocks.f_50228_, Blocks.f_50122_, Blocks.f_152537_, Blocks.f_152497_, Blocks.f_152496_, Blocks.f_152550_), ModBlocks.EARTHESSENCECRYSTAL.get()));
	        public static Holder<ConfiguredFeature<EssenceCrystalConfiguration, ?>> AIR_ESSENCE_CRYSTAL_CONFIG = FeatureUtils.m_206488_("air_essence_crystal", ModFeatures.ESSENCECRYSTAL.get(), new EssenceCrystalConfiguration(20, false, true, true, List.of(Blocks.f_50069_, Blocks.f_50334_, Blocks.f_50228_, Blocks.f_50122_, Blocks.f_152537_, Blocks.f_152497_, Blocks.f_152496_, Blocks.f_152550_), ModBlocks.AIRESSENCECRYSTAL.get()));
	        public static Holder<ConfiguredFeature<EssenceCrystalConfiguration, ?>> LIGHT_ESSENCE_CRYSTAL_CONFIG = FeatureUtils.m_206488_("light_essence_crystal", ModFeatures.ESSENCECRYSTAL.get(), new EssenceCrystalConfiguration(20, false, true, true, List.of(Blocks.f_50069_, Blocks.f_50334_, Blocks.f_50228_, Blocks.f_50122_, Blocks.f_152537_, Blocks.f_152497_, Blocks.f_152496_, Blocks.f_152550_), ModBlocks.LIGHTESSENCECRYSTAL.get()));
	        /**
	         * Unlike the elemental crystals, the block list holds only DARKSTONE, so this
	         * crystal's setup depends on the dark stone generated by DARK_STONE_CONFIG.
	         */
	        public static Holder<ConfiguredFeature<EssenceCrystalConfiguration, ?>> DARK_ESSENCE_CRYSTAL_CONFIG = FeatureUtils.m_206488_("dark_essence_crystal", ModFeatures.ESSENCECRYSTAL.get(), new EssenceCrystalConfiguration(20, false, true, true, List.of(ModBlocks.DARKSTONE.get()), ModBlocks.DARKESSENCECRYSTAL.get()));


	        /**
	         * Vein size 30 is six times the size 5 used by every essence ore below. The target is
	         * the same OreFeatures rule test that four of those ores use.
	         */
	        public static Holder<ConfiguredFeature<OreConfiguration, ?>> DARK_STONE_CONFIG = FeatureUtils.m_206488_("ore_dark_stone", Feature.f_65731_, new OreConfiguration(OreFeatures.f_195071_, ModBlocks.DARKSTONE.get().m_49966_(), 30));
	        /**
	         * BlockMatchTest accepts only DARKSTONE blocks, so dark essence ore replaces nothing
	         * but dark stone already in the world. If dark stone generation is removed or moved,
	         * this ore stops appearing.
	         */
	        public static Holder<ConfiguredFeature<OreConfiguration, ?>> ORE_DARK_ESSENCE_CONFIG = FeatureUtils.m_206488_("ore_dark_essence",  Feature.f_65731_, new OreConfiguration(new BlockMatchTest(ModBlocks.DARKSTONE.get()), ModBlocks.DARKESSSENCEORE.get().m_49966_(), 5));
	        public static Holder<ConfiguredFeature<OreConfiguration, ?>> ORE_LIGHT_ESSENCE_CONFIG = FeatureUtils.m_206488_("ore_light_essence",  Feature.f_65731_, new OreConfiguration(OreFeatures.f_195071_, ModBlocks.LIGHTESSENCEORE.get().m_49966_(), 5));
	        public static Holder<ConfiguredFeature<OreConfiguration, ?>> ORE_WATER_ESSENCE_CONFIG = FeatureUtils.m_206488_("ore_water_essence",  Feature.f_65731_, new OreConfiguration(OreFeatures.f_195071_, ModBlocks.WATERESSENCEORE.get().m_49966_(),5));
	        public static Holder<ConfiguredFeature<OreConfiguration, ?>> ORE_FIRE_ESSENCE_CONFIG = FeatureUtils.m_206488_("ore_fire_essence",  Feature.f_65731_, new OreConfiguration(OreFeatures.f_195071_, ModBlocks.FIREESSENCEORE.get().m_49966_(), 5));
	        public static Holder<ConfiguredFeature<OreConfiguration, ?>> ORE_EARTH_ESSENCE_CONFIG = FeatureUtils.m_206488_("ore_earth_essence",  Feature.f_65731_, new  OreConfiguration(OreFeatures.f_195071_, ModBlocks.EARTHESSENCEORE.get().m_49966_(), 5));
	        public static Holder<ConfiguredFeature<OreConfiguration, ?>> ORE_AIR_ESSENCE_CONFIG = FeatureUtils.m_206488_("ore_air_essence",  Feature.f_65731_, new OreConfiguration(OreFeatures.f_195071_, ModBlocks.AIRESSENCEORE.get().m_49966_(), 5));
	        
	        /**
	         * Makes 34 placement tries around the patch origin. Each try offsets x, z and y by
	         * nextInt(3) − nextInt(3), which gives −2..2 and favours the centre; for example,
	         * draws of 2 and 0 shift that axis by +2. At every shifted position, the inline placed
	         * feature sets the ENDER_TULIP state.
	         */
	        public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> ENDER_TULIP = FeatureUtils.m_206488_("ender_tulip" , Feature.f_65761_, new RandomPatchConfiguration(34, 2, 2,
	    	            PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191384_(States.ENDER_TULIP)))));

	        /**
	         * The ceiling and floor amber patches share the AMBER_PATCH feature and the amber
	         * block provider. They differ in the block tag, the CaveSurface side and each numeric
	         * argument: for example, a uniform 1–2 against a constant 3, and 5 against 2.
	         */
	        public static final Holder<ConfiguredFeature<AmberPatchConfiguration, ?>> AMBER_PATCH_CEILING = FeatureUtils.m_206488_("amber_patch_ceiling", AMBER_PATCH.get(), new AmberPatchConfiguration(
	                BlockTags.f_144276_, BlockStateProvider.m_191382_(ModBlocks.AMBERBLOCK.get()),
	                CaveSurface.CEILING, UniformInt.m_146622_(1, 2), 0.0F,
	                5, 0.08F, UniformInt.m_146622_(4, 7), 0.3F));
	        public static final Holder<ConfiguredFeature<AmberPatchConfiguration, ?>> AMBER_CAVES_FLOOR_AMBER = FeatureUtils.m_206488_("amber_caves_floor_amber", AMBER_PATCH.get(), new AmberPatchConfiguration(
	                BlockTags.f_144277_, BlockStateProvider.m_191382_(ModBlocks.AMBERBLOCK.get()),
	                CaveSurface.FLOOR, ConstantInt.m_146483_(3), 0.8F,
	                2, 0.05F, UniformInt.m_146622_(4, 7), 0.7F));
	       
	    }

	    
	    /**
	     * Each placed feature runs its modifiers left to right on a stream of positions that
	     * starts at the chunk origin. Count-type steps multiply positions, InSquarePlacement
	     * spreads each one within the chunk, height and scan steps move them vertically, and
	     * filters drop them. Order matters: a count placed after InSquarePlacement would stack
	     * every copy on one column.
	     */
	    public static final class Placements {
	        
	        /**
	         * After the spread and the height step, BlockPredicateFilter drops the candidate
	         * unless its predicate holds. BiomeFilter comes last and drops it unless the biome
	         * lists this placed feature.
	         */
	        public static final Holder<PlacedFeature> ANCIENT_TREE = PlacementUtils.m_206513_("ancient_tree", Features.ANCIENT_TREE_CONFIG,  PlacementUtils.m_195364_(0, 0.05F, 1), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BlockPredicateFilter.m_191576_(BlockPredicate.m_190399_(Blocks.f_50746_.m_49966_(), BlockPos.f_121853_)), BiomeFilter.m_191561_());
	        /**
	         * RarityFilter(24) lets a chunk through with chance 1/24, so on average about one
	         * chunk in 24 gets a single geode at a random column and height.
	         */
	        public static final Holder<PlacedFeature> DARK_GEODE = PlacementUtils.m_206513_("dark_geode", Features.DARK_GEODE_CONFIG, RarityFilter.m_191900_(24), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(6), VerticalAnchor.m_158922_(30)), BiomeFilter.m_191561_());
	        /**
	         * Runs 8 to 15 attempts per chunk. This chain has no BiomeFilter step, so the biome
	         * check applied to the other placements is not applied here.
	         */
	        public static final Holder<PlacedFeature> AMBER = PlacementUtils.m_206513_("amber", Features.AMBER_CONFIG, CountPlacement.m_191630_(UniformInt.m_146622_(8, 15)), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158921_(), VerticalAnchor.m_158922_(49)));
	        
	        /**
	         * The ore placements pass the ready-made List from commonOrePlacement rather than
	         * inline modifiers. Dark stone gets 36 veins of size 30 per chunk, and dark essence
	         * gets 16 small veins in the same height range, each of which replaces only dark
	         * stone.
	         */
	        public static final Holder<PlacedFeature> DARK_STONE = PlacementUtils.m_206509_("ore_dark_stone", Features.DARK_STONE_CONFIG,
	                commonOrePlacement(36, HeightRangePlacement.m_191680_(VerticalAnchor.m_158921_(), VerticalAnchor.m_158922_(0))));
	        public static final Holder<PlacedFeature> ORE_DARK_ESSENCE = PlacementUtils.m_206509_("ore_dark_essence", Features.ORE_DARK_ESSENCE_CONFIG,
	                commonOrePlacement(16, HeightRangePlacement.m_191680_(VerticalAnchor.m_158921_(), VerticalAnchor.m_158922_(0))));
	        /**
	         * Light, water, fire, earth and air essence ores share one height range that differs
	         * from the dark pair, and each makes 16 attempts per chunk.
	         */
	        public static final Holder<PlacedFeature> ORE_LIGHT_ESSENCE = PlacementUtils.m_206509_("ore_light_essence", Features.ORE_LIGHT_ESSENCE_CONFIG,
	                commonOrePlacement(16, HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(0), VerticalAnchor.m_158929_())));
	        public static final Holder<PlacedFeature> ORE_WATER_ESSENCE = PlacementUtils.m_206509_("ore_water_essence", Features.ORE_WATER_ESSENCE_CONFIG,
	                commonOrePlacement(16, HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(0), VerticalAnchor.m_158929_())));
	        public static final Holder<PlacedFeature> ORE_FIRE_ESSENCE = PlacementUtils.m_206509_("ore_fire_essence", Features.ORE_FIRE_ESSENCE_CONFIG,
	                commonOrePlacement(16, HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(0), VerticalAnchor.m_158929_())));
	        public static final Holder<PlacedFeature> ORE_EARTH_ESSENCE = PlacementUtils.m_206509_("ore_earth_essence", Features.ORE_EARTH_ESSENCE_CONFIG,
	                commonOrePlacement(16, HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(0), VerticalAnchor.m_158929_())));
	        public static final Holder<PlacedFeature> ORE_AIR_ESSENCE = PlacementUtils.m_206509_("ore_air_essence", Features.ORE_AIR_ESSENCE_CONFIG,
	                commonOrePlacement(16, HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(0), VerticalAnchor.m_158929_())));
	    
	        /**
	         * With no count step, each chunk yields one patch origin, and the patch itself then
	         * makes its 34 tries, so a chunk can get at most 34 tulips.
	         */
	        public static final Holder<PlacedFeature> ENDER_TULIP = PlacementUtils.m_206513_("ender_tulip", Features.ENDER_TULIP, InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_());
	        
	        /**
	         * Each chunk gets 20 to 25 candidates. InSquarePlacement must come before the
	         * threshold step because that filter reads the ocean-floor heightmap at the
	         * candidate's own column. The threshold keeps only positions at least 13 blocks below
	         * that surface; with the surface at 64, only y ≤ 51 survives. Integer.MIN_VALUE leaves
	         * the lower bound open.
	         */
	        public static final Holder<PlacedFeature> WATER_ESSENCE_CRYSTAL = PlacementUtils.m_206513_("water_essence_crystal", Features.WATER_ESSENCE_CRYSTAL_CONFIG, CountPlacement.m_191630_(UniformInt.m_146622_(20, 25)), PlacementUtils.f_195360_, InSquarePlacement.m_191715_(), SurfaceRelativeThresholdFilter.m_191930_(Heightmap.Types.OCEAN_FLOOR_WG, Integer.MIN_VALUE, -13),BiomeFilter.m_191561_());
	        public static final Holder<PlacedFeature> FIRE_ESSENCE_CRYSTAL = PlacementUtils.m_206513_("fire_essence_crystal", Features.FIRE_ESSENCE_CRYSTAL_CONFIG, CountPlacement.m_191630_(UniformInt.m_146622_(20, 25)), PlacementUtils.f_195360_, InSquarePlacement.m_191715_(), SurfaceRelativeThresholdFilter.m_191930_(Heightmap.Types.OCEAN_FLOOR_WG, Integer.MIN_VALUE, -13),BiomeFilter.m_191561_());
	        public static final Holder<PlacedFeature> EARTH_ESSENCE_CRYSTAL = PlacementUtils.m_206513_("earth_essence_crystal", Features.EARTH_ESSENCE_CRYSTAL_CONFIG, CountPlacement.m_191630_(UniformInt.m_146622_(20, 25)), PlacementUtils.f_195360_, InSquarePlacement.m_191715_(), SurfaceRelativeThresholdFilter.m_191930_(Heightmap.Types.OCEAN_FLOOR_WG, Integer.MIN_VALUE, -13),BiomeFilter.m_191561_());
	        public static final Holder<PlacedFeature> AIR_ESSENCE_CRYSTAL = PlacementUtils.m_206513_("air_essence_crystal", Features.AIR_ESSENCE_CRYSTAL_CONFIG, CountPlacement.m_191630_(UniformInt.m_146622_(20, 25)), PlacementUtils.f_195360_, InSquarePlacement.m_191715_(), SurfaceRelativeThresholdFilter.m_191930_(Heightmap.Types.OCEAN_FLOOR_WG, Integer.MIN_VALUE, -13),BiomeFilter.m_191561_());
	        public static final Holder<PlacedFeature> LIGHT_ESSENCE_CRYSTAL = PlacementUtils.m_206513_("light_essence_crystal", Features.LIGHT_ESSENCE_CRYSTAL_CONFIG, CountPlacement.m_191630_(UniformInt.m_146622_(20, 25)), PlacementUtils.f_195360_, InSquarePlacement.m_191715_(), SurfaceRelativeThresholdFilter.m_191930_(Heightmap.Types.OCEAN_FLOOR_WG, Integer.MIN_VALUE, -13),BiomeFilter.m_191561_());
	        public static final Holder<PlacedFeature> DARK_ESSENCE_CRYSTAL = PlacementUtils.m_206513_("dark_essence_crystal", Features.DARK_ESSENCE_CRYSTAL_CONFIG, CountPlacement.m_191630_(UniformInt.m_146622_(20, 25)), PlacementUtils.f_195360_, InSquarePlacement.m_191715_(), SurfaceRelativeThresholdFilter.m_191930_(Heightmap.Types.OCEAN_FLOOR_WG, Integer.MIN_VALUE, -13),BiomeFilter.m_191561_());

	        /**
	         * Ten candidates per chunk are picked inside the height range. Each then scans upward
	         * at most 12 steps for a spot matching the predicates, and a candidate with no match
	         * is dropped. The constant −1 offset that follows pairs with the upward scan, and the
	         * floor variant mirrors both.
	         */
	        public static final Holder<PlacedFeature> AMBER_CAVES_CEILING_AMBER= PlacementUtils.m_206513_("amber_caves_ceiling_amber", Features.AMBER_PATCH_CEILING,
	                CountPlacement.m_191628_(10), InSquarePlacement.m_191715_(),
	                HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(8), VerticalAnchor.m_158922_(35)),
	                EnvironmentScanPlacement.m_191657_(Direction.UP, BlockPredicate.m_190432_(), BlockPredicate.f_190393_, 12),
	                RandomOffsetPlacement.m_191877_(ConstantInt.m_146483_(-1)), BiomeFilter.m_191561_());
	    /**
	     * Mirrors the ceiling placement with 15 candidates per chunk, a downward scan of at most
	     * 12 steps and a constant +1 offset.
	     */
	    public static final Holder<PlacedFeature> AMBER_CAVES_FLOOR_AMBER = PlacementUtils.m_206513_("amber_caves_floor_amber", Features.AMBER_CAVES_FLOOR_AMBER,
	                CountPlacement.m_191628_(15), InSquarePlacement.m_191715_(),
	                HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(8), VerticalAnchor.m_158922_(35)),
	                EnvironmentScanPlacement.m_191657_(Direction.DOWN, BlockPredicate.m_190432_(), BlockPredicate.f_190393_, 12),
	                RandomOffsetPlacement.m_191877_(ConstantInt.m_146483_(1)), BiomeFilter.m_191561_());
	    }

	    /**
	     * Caches default states for reuse. The fields are private yet readable by Features and
	     * createAncientTree because they sit inside the same top-level class. Initialising States
	     * calls get() on ModBlocks entries, so it has the same timing rule as Features.
	     */
	    public static final class States {
	        private static final BlockState ANCIENT_LOG = ModBlocks.ANCIENT_LOG.get().m_49966_();
	        private static final BlockState ANCIENT_LEAVES = ModBlocks.ANCIENT_LEAVES.get().m_49966_();
	        private static final BlockState ANCIENT_SAPPLING = ModBlocks.ANCIENT_SAPLING.get().m_49966_();
	        
	        private static final BlockState ENDER_TULIP = ModBlocks.ENDERTULIP.get().m_49966_();
	        
	        private static final BlockState AIR = Blocks.f_50016_.m_49966_();
	        
	        private static final BlockState DARK_AMETHYST_BLOCK = ModBlocks.DARK_AMETHYST_BLOCK.get().m_49966_();
	        private static final BlockState DARK_BUDDING_AMETHYST = ModBlocks.BUDDING_DARK_AMETHYST_BLOCK.get().m_49966_();
	        private static final BlockState CALCITE = Blocks.f_152497_.m_49966_();
	        private static final BlockState SMOOTH_BASALT = Blocks.f_152597_.m_49966_();

	    }

	    /**
	     * The count step goes first so that every copy gets its own InSquarePlacement column and
	     * its own height. BiomeFilter goes last so that it checks the final position.
	     */
	    private static List<PlacementModifier> orePlacement(PlacementModifier countModifier, PlacementModifier heightModifier) {
	        return List.of(countModifier, InSquarePlacement.m_191715_(), heightModifier, BiomeFilter.m_191561_());
	     }

	     private static List<PlacementModifier> commonOrePlacement(int count, PlacementModifier heightModifier) {
	        return orePlacement(CountPlacement.m_191628_(count), heightModifier);
	     }

	     /**
	      * RarityFilter lets a chunk through with chance 1/rarity; for example, 24 gives one vein
	      * in about 24 chunks instead of a fixed count per chunk.
	      */
	     private static List<PlacementModifier> rareOrePlacement(int rarity, PlacementModifier heightModifier) {
	        return orePlacement(RarityFilter.m_191900_(rarity), heightModifier);
	     }
}
