/*
 * Keeps a static registry of rituals, each reached both by its registry name and by the sacrifice
 * that triggers it. Every register overload records the ritual under its name in a map, appends
 * the name to a public id list and binds the sacrifice key to the ritual in a Guava BiMap. init
 * builds each ritual by naming it and chaining its essence and item requirements, then also stores
 * it in a public static field. find(Level, BlockPos, ItemStack, Player) walks the BiMap, tests
 * each key against the offered stack with matches, and returns the first hit only if the player's
 * server-side research has discovered that ritual. The fields stay null and both lookups return
 * null until init has run.
 */
package pelvitix.rituals;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import pelvitix.blocks.ModBlocks;
import pelvitix.blocks.fluid.ModFluids;
import pelvitix.items.ModItems;
import pelvitix.research.PlayerResearches;
import pelvitix.research.ResearchUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.Tag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.LogicalSide;

public class RitualRegistry
{

	/**
	 * Name-to-ritual index used by find(ResourceLocation). A second ritual registered under a name
	 * already present replaces the first here, while ritualIdList keeps both entries.
	 */
	static Map<ResourceLocation, Ritual> rituals = new HashMap<ResourceLocation, Ritual>();
	/**
	 * Sacrifice-to-ritual binding. Keys may be an ItemStack, an Item, a Tag or whatever
	 * Item.m_41439_ returns for a Block, which is why the key type is Object. As a BiMap, put
	 * throws IllegalArgumentException if the ritual is already bound under a different key, and a
	 * repeated key replaces the ritual bound to it.
	 */
	static BiMap<Object, Ritual> matches = HashBiMap.create();
	/**
	 * Registry names in registration order, duplicates included. Each call to init appends 18
	 * names, so calling it twice leaves every name listed twice.
	 */
	public static List<ResourceLocation> ritualIdList = new ArrayList<ResourceLocation>();

	//Rituals
	
	public static Ritual DAYLIGHT_RITUAL;
	/**
	 * Handles to the rituals built by init, null before it runs. They hold the same instances that
	 * the register overloads put into rituals and matches.
	 */
	public static Ritual ENDER_WATER_IRON_WAND;
	public static Ritual ENDER_FIRE_IRON_WAND;
	public static Ritual ENDER_EARTH_IRON_WAND;
	public static Ritual ENDER_AIR_IRON_WAND;
	public static Ritual ENDER_DARK_IRON_WAND;
	public static Ritual ENDER_LIGHT_IRON_WAND;
	
	public static Ritual ARKANE_WATER_IRON_WAND;
	public static Ritual ARKANE_FIRE_IRON_WAND;
	public static Ritual ARKANE_EARTH_IRON_WAND;
	public static Ritual ARKANE_AIR_IRON_WAND;
	public static Ritual ARKANE_DARK_IRON_WAND;
	public static Ritual ARKANE_LIGHT_IRON_WAND;
	
	public static Ritual ARKANE_OCULUS;
	public static Ritual ARKANE_BREWER;
	public static Ritual PLANT_FERTILIZER;
	public static Ritual GLUTTONOUS_CHEST;
	public static Ritual ARKANE_LEVITATOR;

	/**
	 * Binds an exact ItemStack as sacrifice, which matches later tests with ItemStack.m_41658_
	 * rather than by reference. Unlike the other overloads it returns nothing, so it cannot be
	 * used inline in an assignment the way init uses them.
	 */
	public static void register(ItemStack sacrifice, Ritual ritual)
	{
		ResourceLocation name = ritual.getRegistryName();
		// The assert runs only when assertions are enabled with -ea. Otherwise a null name is
		// still added to the list and used as a HashMap key, which HashMap accepts.
		assert name != null;
		ritualIdList.add(name);
		rituals.put(name, ritual);
		// This put comes last, so if it throws because the ritual is already bound to another key,
		// the name has already gone into ritualIdList and rituals.
		matches.put(sacrifice, ritual);
	}

	/**
	 * Binds a single Item. matches accepts a stack only when its m_41720_() is this same instance,
	 * compared by reference. Returns the ritual so init can assign it to a field in one
	 * expression.
	 */
	public static Ritual register(Item sacrifice, Ritual ritual)
	{
		ResourceLocation name = ritual.getRegistryName();
		assert name != null;
		ritualIdList.add(name);
		rituals.put(name, ritual);
		matches.put(sacrifice, ritual);
		return ritual;
	}

	/**
	 * Stores not the Block itself but the value Item.m_41439_ gives for it, so later matching of
	 * this key runs through whichever instanceof branch that value falls into.
	 */
	public static Ritual register(Block sacrifice, Ritual ritual)
	{
		ResourceLocation name = ritual.getRegistryName();
		assert name != null;
		ritualIdList.add(name);
		rituals.put(name, ritual);
		matches.put(Item.m_41439_(sacrifice), ritual);
		return ritual;
	}

	/**
	 * Binds a Tag. The tag object itself is the BiMap key, and any stack whose m_41720_() is in
	 * the tag's m_6497_() collection triggers the ritual.
	 */
	public static Ritual register(Tag<Item> sacrifice, Ritual ritual)
	{
		ResourceLocation name = ritual.getRegistryName();
		assert name != null;
		ritualIdList.add(name);
		rituals.put(name, ritual);
		matches.put(sacrifice, ritual);
		return ritual;
	}

	/**
	 * Plain lookup by registry name, giving null for unknown names or before init. Unlike the
	 * other find, it does no research check.
	 */
	public static Ritual find(ResourceLocation name)
	{
		return rituals.get(name);
	}

	/**
	 * Decides whether one BiMap key accepts the offered stack by checking the key's runtime type
	 * in the order ItemStack, Block, Item, Tag. A key of any other type, or a null key, fails
	 * every instanceof and yields false.
	 */
	static boolean matches(Level world, BlockPos pos, Object match, ItemStack sacrifice)
	{
		if (match instanceof ItemStack)
		{
			// ItemStack keys go through the static ItemStack.m_41658_, with the key first and the
			// offered stack second, instead of ==.
			if (ItemStack.m_41658_((ItemStack) match, sacrifice))
				return true;
		}
		else if (match instanceof Block)
		{
			// A raw Block key is converted with Item.m_41439_ at match time and compared by
			// reference with the stack's m_41720_().
			if (Item.m_41439_((Block) match) == sacrifice.m_41720_())
				return true;
		}
		else if (match instanceof Item)
		{
			// Reference comparison: the key must be the very instance that the stack's m_41720_()
			// returns.
			if (match == sacrifice.m_41720_())
				return true;
		}
		else if (match instanceof Tag)
		{
			// Raw Tag cast. A tag whose m_6497_() collection is empty never matches.
			if (((Tag) match).m_6497_().contains(sacrifice.m_41720_()))
				return true;
		}
		return false;
	}

	/**
	 * Resolves the ritual for a sacrifice offered at pos by player pl by returning the first BiMap
	 * entry whose key accepts the stack. HashBiMap iterates by hashing, not by registration order.
	 * If two keys could accept the same stack, such as an Item and a Tag containing it, init does
	 * not decide which one is tried first.
	 */
	public static Ritual find(Level world, BlockPos pos, ItemStack sacrifice, Player pl)
	{
		for (Map.Entry<Object, Ritual> entry : matches.entrySet())
		{
			// Each key is tested with a new BlockPos that copies pos but lowers its m_123342_()
			// component by 2, so 64 becomes 62.
			if (matches(world, new BlockPos(pos.m_123341_(), pos.m_123342_() - 2, pos.m_123343_()), entry.getKey(), sacrifice))
			{
				// Research data is fetched only after a key matches, and always for
				// LogicalSide.SERVER.
				PlayerResearches research = ResearchUtil.getPlayerResearches(pl, LogicalSide.SERVER);

				// Discovery is checked by the matched ritual's registry name, the same name that
				// register stored in rituals.
				if(research.hasDicoverInfusion(entry.getValue().getRegistryName()))
				{
					return entry.getValue();
				}
				else
				{
					// For the first matching key whose ritual is undiscovered, the
					// TranslatableComponent is passed to the player's m_5661_ with true and the
					// search stops with null. Later keys that might also match are never tried.
					pl.m_5661_(new TranslatableComponent("arkanemagicka.research.no_knowledge"), true);
					return null;
				}
			}
		}
		// Reached when no key accepts the stack, including when matches is still empty before
		// init.
		return null;
	}

	/**
	 * Builds and registers all 18 rituals. Each setRegistryName call gives the ritual the
	 * namespace arkanemagicka and a path. Each addRequirement adds one EssenceRequirement, holding
	 * an amount and a fluid, or one ItemRequirement, holding a single item or block. Every
	 * ModBlocks, ModItems and ModFluids holder is read through get() while init runs, so init
	 * needs them to be available by then. A second call would rebind each sacrifice to a new
	 * ritual instance.
	 */
	public static void init() {
	
	// Keyed on the vanilla Items.f_42408_. It has 15 requirements, 8 of them items: two
	// Items.f_42416_, two ANCIENT_PLANKS, two DARK_AMETHYST_SHARD, one DARKESSENCE item and one
	// AIRESSENCE item. The other 7 are essences: air 1000+1000+500 = 2500, dark 1000+1000+500 =
	// 2500, and ender 1000.
	ARKANE_LEVITATOR = register(Items.f_42408_, new ArkaneLevitatorRitual().setRegistryName("arkanemagicka", "arkane_levitator")
			.addRequirement(new EssenceRequirement(1000, ModFluids.ENDERESSENCE.get()))
			.addRequirement(new ItemRequirement(Items.f_42416_))
			.addRequirement(new ItemRequirement(Items.f_42416_))
			.addRequirement(new EssenceRequirement(1000,ModFluids.AIRESSENCE.get()))
			.addRequirement(new ItemRequirement(ModBlocks.ANCIENT_PLANKS.get()))
			.addRequirement(new ItemRequirement(ModBlocks.ANCIENT_PLANKS.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.DARKESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.DARK_AMETHYST_SHARD.get()))
			.addRequirement(new ItemRequirement(ModItems.DARK_AMETHYST_SHARD.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.AIRESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.DARKESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.DARKESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.AIRESSENCE.get()))
			.addRequirement(new EssenceRequirement(500,ModFluids.AIRESSENCE.get()))
			.addRequirement(new EssenceRequirement(500,ModFluids.DARKESSENCE.get())));
	
	// Keyed on DARK_AMETHYST_BLOCK through the Block overload. It has 10 requirements: earth
	// essence 1000+500 = 1500, purified water 1000+500 = 1500, and two each of GOLDENPLATE,
	// EARTHINGOT and ANCIENT_PLANKS.
	PLANT_FERTILIZER = register(ModBlocks.DARK_AMETHYST_BLOCK.get(), new PlantFertilizerRitual().setRegistryName("arkanemagicka",
			"plant_fertilizer").addRequirement(new EssenceRequirement(1000,ModFluids.EARTHESSENCE.get())).
			addRequirement(new ItemRequirement(ModItems.GOLDENPLATE.get())).
			addRequirement(new ItemRequirement(ModItems.GOLDENPLATE.get())).
			addRequirement(new EssenceRequirement(1000,ModFluids.PURIFIEDWATER.get())).
		addRequirement(new ItemRequirement(ModItems.EARTHINGOT.get())).
		addRequirement(new ItemRequirement(ModItems.EARTHINGOT.get())).
		addRequirement(new EssenceRequirement(500,ModFluids.EARTHESSENCE.get())).
		addRequirement(new ItemRequirement(ModBlocks.ANCIENT_PLANKS.get())).
		addRequirement(new ItemRequirement(ModBlocks.ANCIENT_PLANKS.get())).
		addRequirement(new EssenceRequirement(500,ModFluids.PURIFIEDWATER.get())));
				
	// Keyed on the RUNE_YU item. It has 8 requirements: ender essence 1000 at each end of the
	// chain (2000 total), four ENDERESSENCE items, one DARK_AMETHYST_SHARD and one SOUL.
	ARKANE_BREWER = register(ModItems.RUNE_YU.get(), new ArkaneBrewerRitual().setRegistryName("arkanemagicka",	"arkane_brewer")
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get())).
			addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get())).
			addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get())).
			addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get())).
			addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get())).
			addRequirement(new ItemRequirement(ModItems.DARK_AMETHYST_SHARD.get())).
		addRequirement(new ItemRequirement(ModItems.SOUL.get())).
		addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get())));
		
	// Keyed on the PEDESTAL block. It has 10 requirements: ender essence 1000 at each end, six
	// RUNE_AO items, one ENDERESSENCE item and one SOUL.
	ARKANE_OCULUS = register(ModBlocks.PEDESTAL.get(), new ArkaneOculusRitual().setRegistryName("arkanemagicka",	"arkane_oculus")
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get())).
			addRequirement(new ItemRequirement(ModItems.RUNE_AO.get())).
			addRequirement(new ItemRequirement(ModItems.RUNE_AO.get())).
			addRequirement(new ItemRequirement(ModItems.RUNE_AO.get())).
			addRequirement(new ItemRequirement(ModItems.RUNE_AO.get())).
			addRequirement(new ItemRequirement(ModItems.RUNE_AO.get())).
		addRequirement(new ItemRequirement(ModItems.RUNE_AO.get())).
		addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get())).
		addRequirement(new ItemRequirement(ModItems.SOUL.get())).
		addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get())));
		
	// The six Ender wand rituals share one 13-step chain with only the element swapped. Element
	// fluid 1000 sits at steps 1, 3, 10 and 13 (4000), and ender essence 1000 at steps 5, 7, 11
	// and 12 (4000). The rest are two element INGOT_CAP items, two ENDERESSENCE items and one
	// ENDERDUST. Here the element is PURIFIEDWATER and the sacrifice is WATER_IRON_WAND.
	ENDER_WATER_IRON_WAND = register(ModItems.WATER_IRON_WAND.get(), new EnderWaterIronWand().setRegistryName("arkanemagicka","ender_water_wand")
			.addRequirement(new EssenceRequirement(1000,ModFluids.PURIFIEDWATER.get()))
			.addRequirement(new ItemRequirement(ModItems.WATER_INGOT_CAP.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.PURIFIEDWATER.get()))
			.addRequirement(new ItemRequirement(ModItems.WATER_INGOT_CAP.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.ENDERDUST.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.PURIFIEDWATER.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.PURIFIEDWATER.get())));

	// Same chain with FIREESSENCE, FIRE_INGOT_CAP and the FIRE_IRON_WAND sacrifice.
	ENDER_FIRE_IRON_WAND = register(ModItems.FIRE_IRON_WAND.get(), new EnderFireIronWand().setRegistryName("arkanemagicka","ender_fire_wand")
			.addRequirement(new EssenceRequirement(1000,ModFluids.FIREESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.FIRE_INGOT_CAP.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.FIREESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.FIRE_INGOT_CAP.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.ENDERDUST.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.FIREESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.FIREESSENCE.get())));
	
	// Same chain with EARTHESSENCE, EARTH_INGOT_CAP and the EARTH_IRON_WAND sacrifice.
	ENDER_EARTH_IRON_WAND = register(ModItems.EARTH_IRON_WAND.get(), new EnderEarthIronWand().setRegistryName("arkanemagicka","ender_earth_wand")
			.addRequirement(new EssenceRequirement(1000,ModFluids.EARTHESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.EARTH_INGOT_CAP.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.EARTHESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.EARTH_INGOT_CAP.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.ENDERDUST.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.EARTHESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.EARTHESSENCE.get())));

	// Same chain with AIRESSENCE, AIR_INGOT_CAP and the AIR_IRON_WAND sacrifice.
	ENDER_AIR_IRON_WAND = register(ModItems.AIR_IRON_WAND.get(), new EnderAirIronWand().setRegistryName("arkanemagicka","ender_air_wand")
			.addRequirement(new EssenceRequirement(1000,ModFluids.AIRESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.AIR_INGOT_CAP.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.AIRESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.AIR_INGOT_CAP.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.ENDERDUST.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.AIRESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.AIRESSENCE.get())));
	
	// Same chain with DARKESSENCE, DARK_INGOT_CAP and the DARK_IRON_WAND sacrifice.
	ENDER_DARK_IRON_WAND = register(ModItems.DARK_IRON_WAND.get(), new EnderDarkIronWand().setRegistryName("arkanemagicka","ender_dark_wand")
			.addRequirement(new EssenceRequirement(1000,ModFluids.DARKESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.DARK_INGOT_CAP.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.DARKESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.DARK_INGOT_CAP.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.ENDERDUST.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.DARKESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.DARKESSENCE.get())));
	
	// Same chain with LIGHTESSENCE, LIGHT_INGOT_CAP and the LIGHT_IRON_WAND sacrifice.
	ENDER_LIGHT_IRON_WAND = register(ModItems.LIGHT_IRON_WAND.get(), new EnderLightIronWand().setRegistryName("arkanemagicka","ender_light_wand")
			.addRequirement(new EssenceRequirement(1000,ModFluids.LIGHTESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.LIGHT_INGOT_CAP.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.LIGHTESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.LIGHT_INGOT_CAP.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.ENDERDUST.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.LIGHTESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.LIGHTESSENCE.get())));

			// The six Arkane wand rituals are keyed on the ModItems.ENDER_* wand items rather than
			// the plain wands used above, and they share their own 13-step chain. Element fluid
			// 1000 sits at steps 1, 3, 10 and 13 (4000), and ender essence 1000 at steps 5, 7, 11
			// and 12 (4000). The rest are two RUNE_DEO items, one ENDERESSENCE item and two
			// vanilla Items.f_42418_. Purified water is the element here.
			ARKANE_WATER_IRON_WAND = register(ModItems.ENDER_WATER_IRON_WAND.get(), new ArkaneWaterIronWand().setRegistryName("arkanemagicka","arkane_water_wand")
			.addRequirement(new EssenceRequirement(1000,ModFluids.PURIFIEDWATER.get()))
			.addRequirement(new ItemRequirement(ModItems.RUNE_DEO.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.PURIFIEDWATER.get()))
			.addRequirement(new ItemRequirement(ModItems.RUNE_DEO.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new ItemRequirement(Items.f_42418_))
			.addRequirement(new ItemRequirement(Items.f_42418_))
			.addRequirement(new EssenceRequirement(1000,ModFluids.PURIFIEDWATER.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.PURIFIEDWATER.get())));
	
	// Same chain with FIREESSENCE, keyed on ENDER_FIRE_IRON_WAND.
	ARKANE_FIRE_IRON_WAND = register(ModItems.ENDER_FIRE_IRON_WAND.get(), new ArkaneFireIronWand().setRegistryName("arkanemagicka","arkane_fire_wand")
			.addRequirement(new EssenceRequirement(1000,ModFluids.FIREESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.RUNE_DEO.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.FIREESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.RUNE_DEO.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new ItemRequirement(Items.f_42418_))
			.addRequirement(new ItemRequirement(Items.f_42418_))
			.addRequirement(new EssenceRequirement(1000,ModFluids.FIREESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.FIREESSENCE.get())));
	
	// Same chain with EARTHESSENCE, keyed on ENDER_EARTH_IRON_WAND.
	ARKANE_EARTH_IRON_WAND = register(ModItems.ENDER_EARTH_IRON_WAND.get(), new ArkaneEarthIronWand().setRegistryName("arkanemagicka","arkane_earth_wand")
			.addRequirement(new EssenceRequirement(1000,ModFluids.EARTHESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.RUNE_DEO.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.EARTHESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.RUNE_DEO.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new ItemRequirement(Items.f_42418_))
			.addRequirement(new ItemRequirement(Items.f_42418_))
			.addRequirement(new EssenceRequirement(1000,ModFluids.EARTHESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.EARTHESSENCE.get())));
	// Same chain with AIRESSENCE, keyed on ENDER_AIR_IRON_WAND.
	ARKANE_AIR_IRON_WAND = register(ModItems.ENDER_AIR_IRON_WAND.get(), new ArkaneAirIronWand().setRegistryName("arkanemagicka","arkane_air_wand")
			.addRequirement(new EssenceRequirement(1000,ModFluids.AIRESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.RUNE_DEO.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.AIRESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.RUNE_DEO.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new ItemRequirement(Items.f_42418_))
			.addRequirement(new ItemRequirement(Items.f_42418_))
			.addRequirement(new EssenceRequirement(1000,ModFluids.AIRESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.AIRESSENCE.get())));

	// Same chain with DARKESSENCE, keyed on ENDER_DARK_IRON_WAND.
	ARKANE_DARK_IRON_WAND = register(ModItems.ENDER_DARK_IRON_WAND.get(), new ArkaneDarkIronWand().setRegistryName("arkanemagicka","arkane_dark_wand")
			.addRequirement(new EssenceRequirement(1000,ModFluids.DARKESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.RUNE_DEO.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.DARKESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.RUNE_DEO.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new ItemRequirement(Items.f_42418_))
			.addRequirement(new ItemRequirement(Items.f_42418_))
			.addRequirement(new EssenceRequirement(1000,ModFluids.DARKESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.DARKESSENCE.get())));
	
	// Same chain with LIGHTESSENCE, keyed on ENDER_LIGHT_IRON_WAND.
	ARKANE_LIGHT_IRON_WAND = register(ModItems.ENDER_LIGHT_IRON_WAND.get(), new ArkaneLightIronWand().setRegistryName("arkanemagicka","arkane_light_wand")
			.addRequirement(new EssenceRequirement(1000,ModFluids.LIGHTESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.RUNE_DEO.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.LIGHTESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.RUNE_DEO.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new ItemRequirement(Items.f_42418_))
			.addRequirement(new ItemRequirement(Items.f_42418_))
			.addRequirement(new EssenceRequirement(1000,ModFluids.LIGHTESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.LIGHTESSENCE.get())));
	
	// Keyed on the vanilla Blocks.f_50087_ through the Block overload. It has 9 requirements:
	// dark, earth and ender essence at 1000 each, three ANCIENT_PLANKS, one DARKINGOT, one
	// ENDERESSENCE item and one SOUL.
	GLUTTONOUS_CHEST = register(Blocks.f_50087_, new GluttonousChestRitual().setRegistryName("arkanemagicka", "gluttonous_chest")
			.addRequirement(new EssenceRequirement(1000,ModFluids.DARKESSENCE.get()))
			.addRequirement(new ItemRequirement(ModBlocks.ANCIENT_PLANKS.get()))
			.addRequirement(new ItemRequirement(ModBlocks.ANCIENT_PLANKS.get()))
			.addRequirement(new ItemRequirement(ModBlocks.ANCIENT_PLANKS.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.EARTHESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.DARKINGOT.get()))
			.addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
			.addRequirement(new EssenceRequirement(1000,ModFluids.ENDERESSENCE.get()))
			.addRequirement(new ItemRequirement(ModItems.SOUL.get())));
	
	// Keyed on the vanilla Items.f_42414_. It has 10 requirements: 500 of each of the six fluids
	// (purified water, air, earth, dark, light and fire, 3000 in all), three Items.f_42416_ and
	// one WATERESSENCE item.
	DAYLIGHT_RITUAL = register(Items.f_42414_, new DaylightRitual().setRegistryName("arkanemagicka", "daylight")
				.addRequirement(new EssenceRequirement(500,ModFluids.PURIFIEDWATER.get()))
				.addRequirement(new EssenceRequirement(500,ModFluids.AIRESSENCE.get()))
				.addRequirement(new EssenceRequirement(500,ModFluids.EARTHESSENCE.get()))
				.addRequirement(new EssenceRequirement(500,ModFluids.DARKESSENCE.get()))
				.addRequirement(new EssenceRequirement(500,ModFluids.LIGHTESSENCE.get()))
				.addRequirement(new EssenceRequirement(500,ModFluids.FIREESSENCE.get()))
				.addRequirement(new ItemRequirement(Items.f_42416_))
				.addRequirement(new ItemRequirement(Items.f_42416_))
				.addRequirement(new ItemRequirement(Items.f_42416_))
				.addRequirement(new ItemRequirement(ModItems.WATERESSENCE.get())));
	}
}
