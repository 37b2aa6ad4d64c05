/*
 * Declares every block of the mod as lazily built entries in one Forge DeferredRegister under the
 * "arkanemagicka" namespace. Each static field registers a path together with a supplier, and the
 * supplier builds the block from a chained Properties builder only when the register fires; the
 * returned RegistryObject hands out that instance through get() afterwards. Several suppliers call
 * get() on entries declared above them (the stairs on planks or dark stone, the buds on the
 * cluster), so they rely on the register building entries in the order they were added. BLOCKS has
 * to be registered with the mod event bus before any handle's get() can succeed. The two private
 * never overloads exist only to feed the amber block's four predicate properties.
 */
package pelvitix.blocks;

import pelvitix.blocks.Souls.BlackSoul;
import pelvitix.blocks.Souls.BlueSoul;
import pelvitix.blocks.Souls.BrownSoul;
import pelvitix.blocks.Souls.CyanSoul;
import pelvitix.blocks.Souls.GraySoul;
import pelvitix.blocks.Souls.GreenSoul;
import pelvitix.blocks.Souls.LightBlueSoul;
import pelvitix.blocks.Souls.LightGraySoul;
import pelvitix.blocks.Souls.LimeSoul;
import pelvitix.blocks.Souls.MagentaSoul;
import pelvitix.blocks.Souls.OrangeSoul;
import pelvitix.blocks.Souls.PinkSoul;
import pelvitix.blocks.Souls.PurpleSoul;
import pelvitix.blocks.Souls.RedSoul;
import pelvitix.blocks.Souls.WhiteSoul;
import pelvitix.blocks.Souls.YellowSoul;
import pelvitix.blocks.fluid.ModFluids;
import pelvitix.world.tree.AncientTree;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.AmethystBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.GlassBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state: the shared register, one RegistryObject handle per block and two helper
 * predicates; callers read a block through its handle's get() once registration has run.
 */
public class ModBlocks {
	
	/**
	 * Declared before every other field because static fields initialize in textual order, and
	 * each field below calls BLOCKS.register during that initialization; if it were moved lower,
	 * BLOCKS would still be null and loading the class would fail with a NullPointerException.
	 * Each path passed to register is joined with the "arkanemagicka" namespace, so "testblock"
	 * becomes arkanemagicka:testblock, and the register rejects a path that is added twice.
	 */
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"arkanemagicka");
	
	/**
	 * The lambda is stored, not run, at class load; the block is built only when the register
	 * fires. Each builder call returns the same Properties object, which is what the BlockMod
	 * constructor finally receives. The -1.0f and 3600000.0f pair here is the same one all seven
	 * dungeon blocks use.
	 */
	public static final RegistryObject<BlockMod> TESTBLOCK = BLOCKS.register("testblock",
			() -> new BlockMod(
					Block.Properties.m_60939_(Material.f_76278_)
					.m_60913_(-1.0f, 3600000.0f)));
	
	/**
	 * A new AncientTree is created inside the supplier, so it is constructed at the same moment as
	 * the sapling rather than when ModBlocks loads.
	 */
	public static final RegistryObject<SaplingBlock> ANCIENT_SAPLING = BLOCKS.register("ancient_sapling",
			() -> new SaplingBlock(new AncientTree(), Block.Properties.m_60939_(Material.f_76300_).m_60910_().m_60977_().m_60966_()
					.m_60918_(SoundType.f_56740_)));
	
	/**
	 * ANCIENT_LOG, ANCIENT_PLANKS, ANCIENT_SLAB, the fence gate, the fence, WAND_STATION and
	 * ARKANECRAFTINGTABLE each spell out the same material, 2.0f and 3.0f pair and sound; every
	 * entry builds its own Properties, so editing one chain leaves the others unchanged.
	 */
	public static final RegistryObject<RotatedPillarBlock> ANCIENT_LOG = BLOCKS.register("ancient_log",
			() -> new RotatedPillarBlock(Block.Properties.m_60939_(Material.f_76320_)
					.m_60913_(2.0f, 3.0f)
					.m_60918_(SoundType.f_56736_)));
	
	/**
	 * Unlike the wood blocks, the leaves pass a single value to m_60978_ in place of the two-value
	 * m_60913_ call, and add a no-argument m_60955_().
	 */
	public static final RegistryObject<LeavesBlock> ANCIENT_LEAVES = BLOCKS.register("ancient_leaves",
			() -> new LeavesBlock(Block.Properties
					.m_60939_(Material.f_76274_)
					.m_60978_(0.2f)
					.m_60955_()
					.m_60918_(SoundType.f_56740_)));
	
	/**
	 * ANCIENT_STAIRS reads this entry through get() inside its supplier, so the planks must stay
	 * declared, and therefore registered, above the stairs.
	 */
	public static final RegistryObject<BlockMod> ANCIENT_PLANKS = BLOCKS.register("ancient_planks",
			() -> new BlockMod(
					Block.Properties.m_60939_(Material.f_76320_)
					.m_60913_(2.0f, 3.0f)
					.m_60918_(SoundType.f_56736_)));
	
	/**
	 * Both constructor arguments come from ANCIENT_PLANKS.get(): the planks block's m_49966_ state
	 * becomes the StairBlock base state, and the planks block itself is passed to m_60926_ to
	 * produce the properties. This holds only because the register builds entries in the order
	 * they were added; declared above the planks, this supplier would call get() before the planks
	 * exist and fail.
	 */
	public static final RegistryObject<StairBlock> ANCIENT_STAIRS = BLOCKS.register("ancient_stairs",
			() -> new StairBlock(ANCIENT_PLANKS.get().m_49966_(), Block.Properties.m_60926_(ANCIENT_PLANKS.get())));
	
	/**
	 * Unlike the stairs, the slab does not go through ANCIENT_PLANKS but repeats the wood chain
	 * literally, so later changes to the planks chain do not reach it.
	 */
	public static final RegistryObject<SlabBlock> ANCIENT_SLAB = BLOCKS.register("ancient_slab",
			() -> new SlabBlock(Block.Properties
					.m_60939_(Material.f_76320_)
					.m_60913_(2.0f, 3.0f)
					.m_60918_(SoundType.f_56736_)));
	
	public static final RegistryObject<FenceGateBlock> ANCIENT_FENCE_GATE = BLOCKS.register("ancient_fence_gate",
			() -> new FenceGateBlock(
					Block.Properties.m_60939_(Material.f_76320_)
					.m_60913_(2.0f, 3.0f)
					.m_60918_(SoundType.f_56736_)));
	
	public static final RegistryObject<FenceBlock> ANCIENT_FENCE = BLOCKS.register("ancient_fence",
			() -> new FenceBlock(
					Block.Properties.m_60939_(Material.f_76320_)
					.m_60913_(2.0f, 3.0f)
					.m_60918_(SoundType.f_56736_)));
	
	/**
	 * WandStationBlock takes only a Properties argument here; this entry contributes nothing but
	 * the wood chain shared with the planks.
	 */
	public static final RegistryObject<WandStationBlock> WAND_STATION = BLOCKS.register("wand_station",
			() -> new WandStationBlock(Block.Properties
					.m_60939_(Material.f_76320_)
					.m_60913_(2.0f, 3.0f)
					.m_60918_(SoundType.f_56736_)));
	
	/**
	 * Four predicate properties receive method references to never, so each one answers false for
	 * every state, world and position. Java chooses the overload per call from the functional
	 * interface that call expects: a predicate that also receives an EntityType binds to the
	 * four-parameter never, and one with three parameters binds to the three-parameter never.
	 * m_60955_() sits in the same chain, just as it does on the crystal-adjacent machine blocks
	 * below.
	 */
	public static final RegistryObject<GlassBlock> AMBERBLOCK = BLOCKS.register("amber_block",
			() -> new GlassBlock(Block.Properties.m_60939_(Material.f_76275_)
					.m_60978_(0.3f)
					.m_60918_(SoundType.f_56744_)
					.m_60955_()
					.m_60922_(ModBlocks::never)
					.m_60924_(ModBlocks::never)
					.m_60960_(ModBlocks::never)
					.m_60971_(ModBlocks::never)));
	/**
	 * The six elemental iron blocks from here through LIGHTIRONBLOCK share one chain: material
	 * f_76279_, a 5.0f and 6.0f pair and sound f_56743_, the same values ARKANEBREWER uses. All
	 * six are plain BlockMod instances, so they differ only in registry path.
	 */
	public static final RegistryObject<BlockMod> WATERIRONBLOCK = BLOCKS.register("water_iron_block",
			() -> new BlockMod(
					BlockBehaviour.Properties.m_60939_(Material.f_76279_)
					.m_60913_(5.0f, 6.0f)
					.m_60918_(SoundType.f_56743_)));
	public static final RegistryObject<BlockMod> FIREIRONBLOCK = BLOCKS.register("fire_iron_block",
			() -> new BlockMod(
					BlockBehaviour.Properties.m_60939_(Material.f_76279_)
					.m_60913_(5.0f, 6.0f)
					.m_60918_(SoundType.f_56743_)));
	public static final RegistryObject<BlockMod> EARTHIRONBLOCK = BLOCKS.register("earth_iron_block",
			() -> new BlockMod(
					BlockBehaviour.Properties.m_60939_(Material.f_76279_)
					.m_60913_(5.0f, 6.0f)
					.m_60918_(SoundType.f_56743_)));
	public static final RegistryObject<BlockMod> AIRIRONBLOCK = BLOCKS.register("air_iron_block",
			() -> new BlockMod(
					BlockBehaviour.Properties.m_60939_(Material.f_76279_)
					.m_60913_(5.0f, 6.0f)
					.m_60918_(SoundType.f_56743_)));
	public static final RegistryObject<BlockMod> DARKIRONBLOCK = BLOCKS.register("dark_iron_block",
			() -> new BlockMod(
					BlockBehaviour.Properties.m_60939_(Material.f_76279_)
					.m_60913_(5.0f, 6.0f)
					.m_60918_(SoundType.f_56743_)));
	/**
	 * Last of the iron group; nothing here loops over element names, so a new element needs its
	 * own field with a full copy of the chain.
	 */
	public static final RegistryObject<BlockMod> LIGHTIRONBLOCK = BLOCKS.register("light_iron_block",
			() -> new BlockMod(
					BlockBehaviour.Properties.m_60939_(Material.f_76279_)
					.m_60913_(5.0f, 6.0f)
					.m_60918_(SoundType.f_56743_)));
	
	/**
	 * The MobEffects field and the integer 9 are handed to EnderTulipBlock ahead of the
	 * properties; that class decides how they are used, and this entry adds only a foliage-like
	 * chain with m_60910_() and m_60966_().
	 */
	public static final RegistryObject<EnderTulipBlock> ENDERTULIP = BLOCKS.register("ender_tulip",
			() -> new EnderTulipBlock(MobEffects.f_19613_, 9, Block.Properties.m_60939_(Material.f_76300_)
					.m_60910_()
					.m_60966_()
					.m_60918_(SoundType.f_56740_)));
	
	/**
	 * RUNE_CRAFTER, ARKANEPULVERIZER, HEARTJAR, PLANTFERTILIZER and BRAZIER share material
	 * f_76278_, the 2.0f and 3.0f pair, sound f_56742_ and a trailing m_60955_();
	 * GOLEM_CONTROLLER_BLOCK below uses the same chain without m_60955_().
	 */
	public static final RegistryObject<RuneCrafterBlock> RUNE_CRAFTER = BLOCKS.register("rune_crafter",
			() -> new RuneCrafterBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60913_(2.0f, 3.0f)
					.m_60918_(SoundType.f_56742_)
					.m_60955_()));
	
	public static final RegistryObject<GolemControllerBlock> GOLEM_CONTROLLER_BLOCK = BLOCKS.register("golem_controller_block",
			() -> new GolemControllerBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60913_(2.0f, 3.0f)
					.m_60918_(SoundType.f_56742_)));
	
	/**
	 * Uses the same literal wood chain as the planks, with no m_60955_() call.
	 */
	public static final RegistryObject<ArkaneCraftingTable> ARKANECRAFTINGTABLE = BLOCKS.register("arkane_crafting_table",
			() -> new ArkaneCraftingTable(BlockBehaviour.Properties.m_60939_(Material.f_76320_)
					.m_60913_(2.0f, 3.0f)
					.m_60918_(SoundType.f_56736_)));
	public static final RegistryObject<ArkanePulverizerBlock> ARKANEPULVERIZER = BLOCKS.register("arkane_pulverizer",
			() -> new ArkanePulverizerBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60913_(2.0f, 3.0f)
					.m_60918_(SoundType.f_56742_)
					.m_60955_()));
	
	/**
	 * RESEARCHTABLE and RESEARCHTABLECOMPONENT share the wood chain plus m_60955_(); only the
	 * component adds m_60993_(), a call that also appears on every dungeon block and every essence
	 * fluid block.
	 */
	public static final RegistryObject<ResearchTableBlock> RESEARCHTABLE = BLOCKS.register("research_table",
			() -> new ResearchTableBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_)
					.m_60913_(2.0f, 3.0f)
					.m_60918_(SoundType.f_56736_)
					.m_60955_()));
	public static final RegistryObject<ResearchTableComponentBlock> RESEARCHTABLECOMPONENT = BLOCKS.register("research_table_component",
			() -> new ResearchTableComponentBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_)
					.m_60913_(2.0f, 3.0f)
					.m_60918_(SoundType.f_56736_)
					.m_60955_()
					.m_60993_()));
	public static final RegistryObject<HeartJarBlock> HEARTJAR = BLOCKS.register("heart_jar",
			() -> new HeartJarBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60913_(2.0f, 3.0f)
					.m_60918_(SoundType.f_56742_)
					.m_60955_()));
	public static final RegistryObject<PlantFertilizerBlock> PLANTFERTILIZER = BLOCKS.register("plant_fertilizer",
			() -> new PlantFertilizerBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60913_(2.0f, 3.0f)
					.m_60918_(SoundType.f_56742_)
					.m_60955_()));
	public static final RegistryObject<BrazierBlock> BRAZIER = BLOCKS.register("brazier",
			() -> new BrazierBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60913_(2.0f, 3.0f)
					.m_60918_(SoundType.f_56742_)
					.m_60955_()));
	
	
	
	/* Dungeon Blocks */
	public static final RegistryObject<DungeonBlock> DUNGEONMOSSYBRICKS = BLOCKS.register("dungeon_mossy_bricks",
			() -> new DungeonBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60913_(-1.0f, 3600000.0f)
					.m_60993_()
					.m_60918_(SoundType.f_56742_)));
	/**
	 * Each remaining dungeon entry is a DungeonBlock with the same chain as the first one: the
	 * -1.0f and 3600000.0f pair shared with TESTBLOCK, m_60993_() and sound f_56742_.
	 */
	public static final RegistryObject<DungeonBlock> DUNGEONMOSSYPILLARTOP = BLOCKS.register("dungeon_mossy_pillar_top",
			() -> new DungeonBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60913_(-1.0f, 3600000.0f)
					.m_60993_()
					.m_60918_(SoundType.f_56742_)));
	public static final RegistryObject<DungeonBlock> DUNGEONMOSSYPILLAR = BLOCKS.register("dungeon_mossy_pillar",
			() -> new DungeonBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60913_(-1.0f, 3600000.0f)
					.m_60993_()
					.m_60918_(SoundType.f_56742_)));
	public static final RegistryObject<DungeonBlock> DUNGEONMOSSYBRICKSTOP = BLOCKS.register("dungeon_mossy_bricks_top",
			() -> new DungeonBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60913_(-1.0f, 3600000.0f)
					.m_60993_()
					.m_60918_(SoundType.f_56742_)));
	public static final RegistryObject<DungeonBlock> DUNGEONSMOOTHFLOOR = BLOCKS.register("dungeon_smooth_floor",
			() -> new DungeonBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60913_(-1.0f, 3600000.0f)
					.m_60993_()
					.m_60918_(SoundType.f_56742_)));
	/**
	 * Registered under the path "methor_core" while using exactly the dungeon chain and
	 * DungeonBlock class, so only its path and model set it apart from the bricks.
	 */
	public static final RegistryObject<DungeonBlock> METHORCOREBLOCK = BLOCKS.register("methor_core",
			() -> new DungeonBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60913_(-1.0f, 3600000.0f)
					.m_60993_()
					.m_60918_(SoundType.f_56742_)));
	/**
	 * Only this dungeon variant adds m_60953_; the lambda ignores its state argument and returns
	 * 14, so every state of the block yields the same value.
	 */
	public static final RegistryObject<DungeonBlock> DUNGEONMOSSYBRICKSLIGHT = BLOCKS.register("dungeon_mossy_bricks_light",
			() -> new DungeonBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60913_(-1.0f, 3600000.0f)
					.m_60993_()
					.m_60918_(SoundType.f_56742_)
					.m_60953_(state -> 14)));
	
	/* Dungeon Traps */
	public static final RegistryObject<AirTrapBlock> AIRTRAPBLOCK = BLOCKS.register("air_trap_block",
			() -> new AirTrapBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60913_(3.5f, 3.5f)
					.m_60918_(SoundType.f_56742_)
					.m_60955_()));
	/**
	 * AIRTRAPBLOCK and EXPLOSIVETRAPBLOCK share a 3.5f and 3.5f pair, stone sound f_56742_ and
	 * m_60955_(); what each trap does is defined in its own class.
	 */
	public static final RegistryObject<ExplosiveTrapBlock> EXPLOSIVETRAPBLOCK = BLOCKS.register("explosive_trap_block",
			() -> new ExplosiveTrapBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60913_(3.5f, 3.5f)
					.m_60918_(SoundType.f_56742_)
					.m_60955_()));
	
	/* Dark Amethyst */
	public static final RegistryObject<AmethystBlock> DARK_AMETHYST_BLOCK = BLOCKS.register("dark_amethyst_block",
			() -> new AmethystBlock(BlockBehaviour.Properties.m_60944_(Material.f_164531_, MaterialColor.f_76422_)
					.m_60978_(1.5F)
					.m_60918_(SoundType.f_154654_)
					.m_60999_()));
	/**
	 * Same chain as DARK_AMETHYST_BLOCK, built with m_60944_ so MaterialColor f_76422_ is supplied
	 * next to material f_164531_; only the block class differs between the two.
	 */
	public static final RegistryObject<BuddingDarkAmethystBlock> BUDDING_DARK_AMETHYST_BLOCK = BLOCKS.register("budding_dark_amethyst_block",
			() -> new BuddingDarkAmethystBlock(BlockBehaviour.Properties.m_60944_(Material.f_164531_, MaterialColor.f_76422_)
					.m_60978_(1.5F)
					.m_60918_(SoundType.f_154654_)
					.m_60999_()));
	/**
	 * The cluster is the source the three buds pass to m_60926_, so it must stay above them. Its
	 * integer arguments 7 and 3 go to DarkAmethystClusterBlock unchanged, and its state lambda
	 * returns 5 for every state; the buds return 4, 2 and 1.
	 */
	public static final RegistryObject<DarkAmethystClusterBlock> DARK_AMETHYST_CLUSTER = BLOCKS.register("dark_amethyst_cluster",
			() -> new DarkAmethystClusterBlock(7, 3, BlockBehaviour.Properties.m_60939_(Material.f_164531_)
					.m_60955_()
					.m_60977_()
					.m_60918_(SoundType.f_154655_)
					.m_60978_(1.5F)
					.m_60953_(state -> 5)));
	/**
	 * DARK_AMETHYST_CLUSTER.get() runs inside this supplier, which works because the cluster was
	 * added to the register first; after m_60926_ the chain sets sound f_154657_ and a lambda
	 * returning 4 for every state. The integer arguments drop from 7 to 5, the second stays 3.
	 */
	public static final RegistryObject<DarkAmethystClusterBlock> DARK_LARGE_AMETHYST_BUD = BLOCKS.register("dark_large_amethyst_bud",
			() -> new DarkAmethystClusterBlock(5, 3, BlockBehaviour.Properties.m_60926_(DARK_AMETHYST_CLUSTER.get())
					.m_60918_(SoundType.f_154657_)
					.m_60953_(state -> 4)));
	/**
	 * Same pattern with integer arguments 4 and 3, sound f_154658_ and a constant 2.
	 */
	public static final RegistryObject<DarkAmethystClusterBlock> DARK_MEDIUM_AMETHYST_BUD = BLOCKS.register("dark_medium_amethyst_bud",
			() -> new DarkAmethystClusterBlock(4, 3, BlockBehaviour.Properties.m_60926_(DARK_AMETHYST_CLUSTER.get())
					.m_60918_(SoundType.f_154658_)
					.m_60953_(state -> 2)));
	/**
	 * Integer arguments are 3 and 4 here, so the second value rises while the first keeps falling
	 * (7, 5, 4, 3); the lambda returns 1.
	 */
	public static final RegistryObject<DarkAmethystClusterBlock> DARK_SMALL_AMETHYST_BUD = BLOCKS.register("dark_small_amethyst_bud",
			() -> new DarkAmethystClusterBlock(3, 4, BlockBehaviour.Properties.m_60926_(DARK_AMETHYST_CLUSTER.get())
					.m_60918_(SoundType.f_154656_)
					.m_60953_(state -> 1)));
	
	/* Essences */
	public static final RegistryObject<CustomLiquidBlock> PURIFIEDWATERBLOCK = BLOCKS.register("purified_water",
			() -> new CustomLiquidBlock(ModFluids.PURIFIEDWATER,
					BlockBehaviour.Properties.m_60939_(Material.f_76305_)
					.m_60910_()
					.m_60978_(100.0f)
					.m_60993_()));
	/**
	 * Every essence block pairs one ModFluids field with an identical f_76305_ chain of
	 * m_60910_(), m_60978_(100.0f) and m_60993_(); the field passed to CustomLiquidBlock is the
	 * only thing that differs between the seven entries.
	 */
	public static final RegistryObject<CustomLiquidBlock> ENDERESSENCEBLOCK = BLOCKS.register("ender_essence",
			() -> new CustomLiquidBlock(ModFluids.ENDERESSENCE,
					BlockBehaviour.Properties.m_60939_(Material.f_76305_)
					.m_60910_()
					.m_60978_(100.0f)
					.m_60993_()));
	public static final RegistryObject<CustomLiquidBlock> FIREESSENCEBLOCK = BLOCKS.register("fire_essence",
			() -> new CustomLiquidBlock(ModFluids.FIREESSENCE,
					BlockBehaviour.Properties.m_60939_(Material.f_76305_)
					.m_60910_()
					.m_60978_(100.0f)
					.m_60993_()));
	public static final RegistryObject<CustomLiquidBlock> EARTHESSENCEBLOCK = BLOCKS.register("earth_essence",
			() -> new CustomLiquidBlock(ModFluids.EARTHESSENCE,
					BlockBehaviour.Properties.m_60939_(Material.f_76305_)
					.m_60910_()
					.m_60978_(100.0f)
					.m_60993_()));
	public static final RegistryObject<CustomLiquidBlock> AIRESSENCEBLOCK = BLOCKS.register("air_essence",
			() -> new CustomLiquidBlock(ModFluids.AIRESSENCE,
					BlockBehaviour.Properties.m_60939_(Material.f_76305_)
					.m_60910_()
					.m_60978_(100.0f)
					.m_60993_()));
	public static final RegistryObject<CustomLiquidBlock> LIGHTESSENCEBLOCK = BLOCKS.register("light_essence",
			() -> new CustomLiquidBlock(ModFluids.LIGHTESSENCE,
					BlockBehaviour.Properties.m_60939_(Material.f_76305_)
					.m_60910_()
					.m_60978_(100.0f)
					.m_60993_()));
	public static final RegistryObject<CustomLiquidBlock> DARKESSENCEBLOCK = BLOCKS.register("dark_essence",
			() -> new CustomLiquidBlock(ModFluids.DARKESSENCE,
					BlockBehaviour.Properties.m_60939_(Material.f_76305_)
					.m_60910_()
					.m_60978_(100.0f)
					.m_60993_()));
	
	/* Essence Jar */
	public static final RegistryObject<EssenceJarBlock> ESSENCEJAR = BLOCKS.register("essence_jar",
			() -> new EssenceJarBlock(BlockBehaviour.Properties.m_60939_(Material.f_76275_)
					.m_60913_(1.0F, 3.0F)));
	/**
	 * ESSENCEPEDESTAL, PEDESTAL, VOIDCONTROLLER and FUSION share material f_76278_, m_60955_(), a
	 * 3.0f pair and m_60999_(), the same chain DARKSTONEBRIKSTRAP and DARKSTONEDUNGEONDOOR use;
	 * ESSENCEJAR above instead uses f_76275_ with a 1.0F and 3.0F pair and sets no sound.
	 */
	public static final RegistryObject<EssencePedestalBlock> ESSENCEPEDESTAL = BLOCKS.register("essence_pedestal",
			() -> new EssencePedestalBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60955_()
					.m_60913_(3.0f, 3.0f)
					.m_60999_()));
	public static final RegistryObject<PedestalBlock> PEDESTAL = BLOCKS.register("pedestal",
			() -> new PedestalBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60955_()
					.m_60913_(3.0f, 3.0f)
					.m_60999_()));
	public static final RegistryObject<VoidControllerBlock> VOIDCONTROLLER = BLOCKS.register("void_controller",
			() -> new VoidControllerBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60955_()
					.m_60913_(3.0f, 3.0f)
					.m_60999_()));
	public static final RegistryObject<FusionBlock> FUSION = BLOCKS.register("fusion_block",
			() -> new FusionBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60955_()
					.m_60913_(3.0f, 3.0f)
					.m_60999_()));
	
	/* Ores */
	public static final RegistryObject<BlockMod> DARKESSSENCEORE = BLOCKS.register("dark_essence_ore",
			() -> new BlockMod(
					BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60999_()
					.m_60913_(3.0f, 3.0f)
					.m_60953_(state -> 5)));
	/**
	 * The ores are plain BlockMod entries with f_76278_, m_60999_() and a 3.0f pair; they differ
	 * only in whether a state lambda is added, returning 5 for dark, 12 for fire and light, and
	 * absent for water, earth and air.
	 */
	public static final RegistryObject<BlockMod> WATERESSENCEORE = BLOCKS.register("water_essence_ore",
			() -> new BlockMod(
					BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60999_()
					.m_60913_(3.0f, 3.0f)));
	/**
	 * Adds the constant 12 lambda that LIGHTESSENCEORE also uses.
	 */
	public static final RegistryObject<BlockMod> FIREESSENCEORE = BLOCKS.register("fire_essence_ore",
			() -> new BlockMod(
					BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60999_()
					.m_60913_(3.0f, 3.0f)
					.m_60953_(state -> 12)));
	public static final RegistryObject<BlockMod> EARTHESSENCEORE = BLOCKS.register("earth_essence_ore",
			() -> new BlockMod(
					BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60999_()
					.m_60913_(3.0f, 3.0f)));
	public static final RegistryObject<BlockMod> AIRESSENCEORE = BLOCKS.register("air_essence_ore",
			() -> new BlockMod(
					BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60999_()
					.m_60913_(3.0f, 3.0f)));
	public static final RegistryObject<BlockMod> LIGHTESSENCEORE = BLOCKS.register("light_essence_ore",
			() -> new BlockMod(
					BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60999_()
					.m_60913_(3.0f, 3.0f)
					.m_60953_(state -> 12)));
	
	/* Crystals */
	public static final RegistryObject<CrystalBlock> WATERESSENCECRYSTAL = BLOCKS.register("water_essence_crystal",
			() -> new CrystalBlock(BlockBehaviour.Properties.m_60939_(Material.f_76275_)
					.m_60978_(0.3f)
					.m_60918_(SoundType.f_56744_)));
	/**
	 * Each crystal repeats AMBERBLOCK's material, 0.3f value and sound f_56744_ without its never
	 * predicates or m_60955_(); the lambda constants follow the matching ores, 12 for fire and
	 * light and 5 for dark, none for the rest.
	 */
	public static final RegistryObject<CrystalBlock> FIREESSENCECRYSTAL = BLOCKS.register("fire_essence_crystal",
			() -> new CrystalBlock(BlockBehaviour.Properties.m_60939_(Material.f_76275_)
					.m_60978_(0.3f)
					.m_60918_(SoundType.f_56744_)
					.m_60953_(state -> 12)));
	public static final RegistryObject<CrystalBlock> EARTHESSENCECRYSTAL = BLOCKS.register("earth_essence_crystal",
			() -> new CrystalBlock(BlockBehaviour.Properties.m_60939_(Material.f_76275_)
					.m_60978_(0.3f)
					.m_60918_(SoundType.f_56744_)));
	public static final RegistryObject<CrystalBlock> AIRESSENCECRYSTAL = BLOCKS.register("air_essence_crystal",
			() -> new CrystalBlock(BlockBehaviour.Properties.m_60939_(Material.f_76275_)
					.m_60978_(0.3f)
					.m_60918_(SoundType.f_56744_)));
	public static final RegistryObject<CrystalBlock> LIGHTESSENCECRYSTAL = BLOCKS.register("light_essence_crystal",
			() -> new CrystalBlock(BlockBehaviour.Properties.m_60939_(Material.f_76275_)
					.m_60978_(0.3f)
					.m_60918_(SoundType.f_56744_)
					.m_60953_(state -> 12)));
	/**
	 * Returns 5 for every state, the same constant DARKESSSENCEORE uses.
	 */
	public static final RegistryObject<CrystalBlock> DARKESSENCECRYSTAL = BLOCKS.register("dark_essence_crystal",
			() -> new CrystalBlock(BlockBehaviour.Properties.m_60939_(Material.f_76275_)
					.m_60978_(0.3f)
					.m_60918_(SoundType.f_56744_)
					.m_60953_(state -> 5)));
	
	/* Dark Stone Blocks */
	public static final RegistryObject<BlockMod> DARKSTONE = BLOCKS.register("dark_stone",
			() -> new BlockMod(
					BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60999_()
					.m_60913_(3.0f, 3.0f)));
	
	/**
	 * Polished, chiseled and brick dark stone repeat DARKSTONE's chain exactly and set no sound,
	 * unlike the slabs below, which add sound f_56742_ and leave out m_60999_().
	 */
	public static final RegistryObject<BlockMod> DARKSTONEPOLISHED = BLOCKS.register("dark_stone_polished",
			() -> new BlockMod(
					BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60999_()
					.m_60913_(3.0f, 3.0f)));
	public static final RegistryObject<BlockMod> DARKSTONECHISELED = BLOCKS.register("dark_stone_chiseled",
			() -> new BlockMod(
					BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60999_()
					.m_60913_(3.0f, 3.0f)));
	public static final RegistryObject<BlockMod> DARKSTONEBRIKS = BLOCKS.register("dark_stone_bricks",
			() -> new BlockMod(
					BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60999_()
					.m_60913_(3.0f, 3.0f)));
	/**
	 * The four dark stone slabs share one literal chain and, like ANCIENT_SLAB, do not derive from
	 * their full block.
	 */
	public static final RegistryObject<SlabBlock> DARKSTONE_SLAB = BLOCKS.register("dark_stone_slab",
			() -> new SlabBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60913_(3.0f, 3.0f)
					.m_60918_(SoundType.f_56742_)));
	public static final RegistryObject<SlabBlock> DARKSTONEPOLISHED_SLAB = BLOCKS.register("dark_stone_polished_slab",
			() -> new SlabBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60913_(3.0f, 3.0f)
					.m_60918_(SoundType.f_56742_)));
	public static final RegistryObject<SlabBlock> DARKSTONECHISELED_SLAB = BLOCKS.register("dark_stone_chiseled_slab",
			() -> new SlabBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60913_(3.0f, 3.0f)
					.m_60918_(SoundType.f_56742_)));
	public static final RegistryObject<SlabBlock> DARKSTONEBRIKS_SLAB = BLOCKS.register("dark_stone_bricks_slab",
			() -> new SlabBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60913_(3.0f, 3.0f)
					.m_60918_(SoundType.f_56742_)));
	/**
	 * Base state and properties both come from DARKSTONE.get(), so DARKSTONE must stay declared
	 * above all four stairs.
	 */
	public static final RegistryObject<StairBlock> DARKSTONE_STAIRS = BLOCKS.register("darkstone_stairs",
			() -> new StairBlock(DARKSTONE.get().m_49966_(), Block.Properties.m_60926_(DARKSTONE.get())));

	/**
	 * The base state comes from the bricks block while the properties are produced from DARKSTONE,
	 * as in the chiseled and polished stairs that follow; each of those three stairs therefore
	 * depends on two entries having been registered earlier, its own base block and DARKSTONE.
	 */
	public static final RegistryObject<StairBlock> DARKSTONE_BRICKS_STAIRS = BLOCKS.register("darkstone_bricks_stairs",
			() -> new StairBlock(DARKSTONEBRIKS.get().m_49966_(), Block.Properties.m_60926_(DARKSTONE.get())));

	public static final RegistryObject<StairBlock> DARKSTONE_CHISELED_STAIRS = BLOCKS.register("darkstone_chiseled_stairs",
			() -> new StairBlock(DARKSTONECHISELED.get().m_49966_(), Block.Properties.m_60926_(DARKSTONE.get())));

	public static final RegistryObject<StairBlock> DARKSTONE_POLISHED_STAIRS = BLOCKS.register("darkstone_polished_stairs",
			() -> new StairBlock(DARKSTONEPOLISHED.get().m_49966_(), Block.Properties.m_60926_(DARKSTONE.get())));

	/**
	 * DARKSTONEBRIKSTRAP and DARKSTONEDUNGEONDOOR use the pedestal chain; any trap or door
	 * behaviour belongs to their own classes.
	 */
	public static final RegistryObject<DarkStoneBricksTrap> DARKSTONEBRIKSTRAP = BLOCKS.register("dark_stone_bricks_trap",
			() -> new DarkStoneBricksTrap(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60955_()
					.m_60913_(3.0f, 3.0f)
					.m_60999_()));
	
	public static final RegistryObject<DarkStoneDungeonDoor> DARKSTONEDUNGEONDOOR = BLOCKS.register("dark_stone_dungeon_door",
			() -> new DarkStoneDungeonDoor(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60955_()
					.m_60913_(3.0f, 3.0f)
					.m_60999_()));
	
	/**
	 * Shares the iron blocks' chain of f_76279_, the 5.0f and 6.0f pair and sound f_56743_.
	 */
	public static final RegistryObject<ArkaneBrewerBlock> ARKANEBREWER = BLOCKS.register("arkane_brewer",
			() -> new ArkaneBrewerBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_)
					.m_60913_(5.0f, 6.0f)
					.m_60918_(SoundType.f_56743_)));
	
	/**
	 * Stone ore chain plus m_60955_() and a lambda returning 4 for every state.
	 */
	public static final RegistryObject<ArkaneOculusBlock> ARKANEOCULUS = BLOCKS.register("arkane_oculus",
			() -> new ArkaneOculusBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
					.m_60999_()
					.m_60913_(3.0f, 3.0f)
					.m_60955_()
					.m_60953_(state -> 4)));
	
	/**
	 * TRANSMUTER and OREGENERATOR repeat the ore chain exactly, written with Block.Properties,
	 * which names the same nested type as BlockBehaviour.Properties because Block inherits it from
	 * BlockBehaviour.
	 */
	public static final RegistryObject<ArkaneTransmuterBlock> TRANSMUTER = BLOCKS.register("transmuter",
			() -> new ArkaneTransmuterBlock(Block.Properties.m_60939_(Material.f_76278_)
					.m_60999_()
					.m_60913_(3.0f, 3.0f)));
	
	public static final RegistryObject<OreGeneratorBlock> OREGENERATOR = BLOCKS.register("ore_generator",
			() -> new OreGeneratorBlock(Block.Properties.m_60939_(Material.f_76278_)
					.m_60999_()
					.m_60913_(3.0f, 3.0f)));
	
	/* Souls */
	
	public static final RegistryObject<WhiteSoul> WHITESOUL = BLOCKS.register("white_soul",
			() -> new WhiteSoul(BlockBehaviour.Properties.m_60939_(Material.f_76272_)
					.m_60913_(1.0f, 1.0f)
					.m_60955_()
					.m_60910_()
					.m_60953_(state -> 10)));
	/**
	 * Every soul entry is its own class from the Souls package built with the same f_76272_ chain:
	 * a 1.0f and 1.0f pair, m_60955_(), m_60910_() and a lambda returning 10 for every state; all
	 * sixteen colours share these values, so only the class and path tell them apart.
	 */
	public static final RegistryObject<OrangeSoul> ORANGESOUL = BLOCKS.register("orange_soul",
			() -> new OrangeSoul(BlockBehaviour.Properties.m_60939_(Material.f_76272_)
					.m_60913_(1.0f, 1.0f)
					.m_60955_()
					.m_60910_()
					.m_60953_(state -> 10)));
	public static final RegistryObject<MagentaSoul> MAGENTASOUL = BLOCKS.register("magenta_soul",
			() -> new MagentaSoul(BlockBehaviour.Properties.m_60939_(Material.f_76272_)
					.m_60913_(1.0f, 1.0f)
					.m_60955_()
					.m_60910_()
					.m_60953_(state -> 10)));
	public static final RegistryObject<LightBlueSoul> LIGHTBLUESOUL = BLOCKS.register("light_blue_soul",
			() -> new LightBlueSoul(BlockBehaviour.Properties.m_60939_(Material.f_76272_)
					.m_60913_(1.0f, 1.0f)
					.m_60955_()
					.m_60910_()
					.m_60953_(state -> 10)));
	public static final RegistryObject<YellowSoul> YELLOWSOUL = BLOCKS.register("yellow_soul",
			() -> new YellowSoul(BlockBehaviour.Properties.m_60939_(Material.f_76272_)
					.m_60913_(1.0f, 1.0f)
					.m_60955_()
					.m_60910_()
					.m_60953_(state -> 10)));
	public static final RegistryObject<LimeSoul> LIMESOUL = BLOCKS.register("lime_soul",
			() -> new LimeSoul(BlockBehaviour.Properties.m_60939_(Material.f_76272_)
					.m_60913_(1.0f, 1.0f)
					.m_60955_()
					.m_60910_()
					.m_60953_(state -> 10)));
	public static final RegistryObject<PinkSoul> PINKSOUL = BLOCKS.register("pink_soul",
			() -> new PinkSoul(BlockBehaviour.Properties.m_60939_(Material.f_76272_)
					.m_60913_(1.0f, 1.0f)
					.m_60955_()
					.m_60910_()
					.m_60953_(state -> 10)));
	public static final RegistryObject<GraySoul> GRAYSOUL = BLOCKS.register("gray_soul",
			() -> new GraySoul(BlockBehaviour.Properties.m_60939_(Material.f_76272_)
					.m_60913_(1.0f, 1.0f)
					.m_60955_()
					.m_60910_()
					.m_60953_(state -> 10)));
	
	public static final RegistryObject<LightGraySoul> LIGHTGRAYSOUL = BLOCKS.register("light_gray_soul",
			() -> new LightGraySoul(BlockBehaviour.Properties.m_60939_(Material.f_76272_)
					.m_60913_(1.0f, 1.0f)
					.m_60955_()
					.m_60910_()
					.m_60953_(state -> 10)));
	public static final RegistryObject<CyanSoul> CYANSOUL = BLOCKS.register("cyan_soul",
			() -> new CyanSoul(BlockBehaviour.Properties.m_60939_(Material.f_76272_)
					.m_60913_(1.0f, 1.0f)
					.m_60955_()
					.m_60910_()
					.m_60953_(state -> 10)));
	public static final RegistryObject<PurpleSoul> PURPLESOUL = BLOCKS.register("purple_soul",
			() -> new PurpleSoul(BlockBehaviour.Properties.m_60939_(Material.f_76272_)
					.m_60913_(1.0f, 1.0f)
					.m_60955_()
					.m_60910_()
					.m_60953_(state -> 10)));
	public static final RegistryObject<BlueSoul> BLUESOUL = BLOCKS.register("blue_soul",
			() -> new BlueSoul(BlockBehaviour.Properties.m_60939_(Material.f_76272_)
					.m_60913_(1.0f, 1.0f)
					.m_60955_()
					.m_60910_()
					.m_60953_(state -> 10)));
	public static final RegistryObject<GreenSoul> GREENSOUL = BLOCKS.register("green_soul",
			() -> new GreenSoul(BlockBehaviour.Properties.m_60939_(Material.f_76272_)
					.m_60913_(1.0f, 1.0f)
					.m_60955_()
					.m_60910_()
					.m_60953_(state -> 10)));
	public static final RegistryObject<RedSoul> REDSOUL = BLOCKS.register("red_soul",
			() -> new RedSoul(BlockBehaviour.Properties.m_60939_(Material.f_76272_)
					.m_60913_(1.0f, 1.0f)
					.m_60955_()
					.m_60910_()
					.m_60953_(state -> 10)));
	public static final RegistryObject<BlackSoul> BLACKSOUL = BLOCKS.register("black_soul",
			() -> new BlackSoul(BlockBehaviour.Properties.m_60939_(Material.f_76272_)
					.m_60913_(1.0f, 1.0f)
					.m_60955_()
					.m_60910_()
					.m_60953_(state -> 10)));
	/**
	 * Last of the sixteen soul entries; a new colour needs its own Souls class, an import and a
	 * full copy of this chain.
	 */
	public static final RegistryObject<BrownSoul> BROWNSOUL = BLOCKS.register("brown_soul",
			() -> new BrownSoul(BlockBehaviour.Properties.m_60939_(Material.f_76272_)
					.m_60913_(1.0f, 1.0f)
					.m_60955_()
					.m_60910_()
					.m_60953_(state -> 10)));
	
	/**
	 * Returns false for any arguments, autoboxed to Boolean because of the declared return type;
	 * the method reference still fits a predicate that returns boolean, since the result is
	 * unboxed. The fourth parameter, the EntityType, is what sets it apart from the overload below
	 * when ModBlocks::never is resolved.
	 */
	private static Boolean never(final BlockState state, final BlockGetter world, final BlockPos pos, final EntityType<?> type) {
		return false;
	}
	
	/**
	 * Three-parameter overload returning false for every state, world and position; it is the
	 * target of each ModBlocks::never reference whose expected predicate takes no entity type.
	 */
	private static boolean never(final BlockState state, final BlockGetter world, final BlockPos pos) {
		return false;
	}
}
