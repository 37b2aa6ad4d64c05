/*
 * Registers a long list of items under the arkanemagicka namespace, from crafting materials and
 * elemental armor sets to rings, scrolls, wands, runes, tools, gems, phials, spawn eggs, golem
 * cores, fluid buckets, elixirs and block items. Each entry goes through the one static
 * DeferredRegister ITEMS, and each field stores the RegistryObject returned by ITEMS.register. The
 * supplier passed with each name builds the item only when Forge fires the item registry event,
 * which happens after ITEMS has been registered on a mod event bus. Other code reaches an item
 * through a field's get(), which works only after that event. Item construction reads tab fields
 * from ArkaneMagicka and, for some entries, registry objects held by ModBlocks, ModFluids and
 * EntityInit.
 */
package pelvitix.items;

import pelvitix.blocks.ModBlocks;
import pelvitix.blocks.fluid.ModFluids;
import pelvitix.entity.EntityInit;
import pelvitix.items.Scrolls.AirTrapTouchScroll;
import pelvitix.items.Scrolls.DarkMinionsShootScroll;
import pelvitix.items.Scrolls.DarkStoneShootScroll;
import pelvitix.items.Scrolls.DigTouchScroll;
import pelvitix.items.Scrolls.ExplosiveTrapTouchScroll;
import pelvitix.items.Scrolls.FireShootScroll;
import pelvitix.items.Scrolls.FireTouchScroll;
import pelvitix.items.Scrolls.FrostShootScroll;
import pelvitix.items.Scrolls.HealingSelfScroll;
import pelvitix.items.Scrolls.NighVisionSelfScroll;
import pelvitix.items.Scrolls.SparkShootScroll;
import pelvitix.items.armor.ArkaneLevitator.ArkaneLevitatorArmorItem;
import pelvitix.items.armor.TravellerBoots.TravellerBootsArmorItem;
import pelvitix.items.armor.ender.AirMagicEnderArmorItem;
import pelvitix.items.armor.ender.DarkMagicEnderArmorItem;
import pelvitix.items.armor.ender.EarthMagicEnderArmorItem;
import pelvitix.items.armor.ender.FireMagicEnderArmorItem;
import pelvitix.items.armor.ender.LightMagicEnderArmorItem;
import pelvitix.items.armor.ender.WaterMagicEnderArmorItem;
import pelvitix.items.armor.normal.AirMagicArmorItem;
import pelvitix.items.armor.normal.DarkMagicArmorItem;
import pelvitix.items.armor.normal.EarthMagicArmorItem;
import pelvitix.items.armor.normal.FireMagicArmorItem;
import pelvitix.items.armor.normal.LightMagicArmorItem;
import pelvitix.items.armor.normal.WaterMagicArmorItem;
import pelvitix.items.blockitems.ArkanePulverizerBlockItem;
import pelvitix.items.blockitems.BrazierBlockItem;
import pelvitix.items.blockitems.ResearchTableBlockItem;
import pelvitix.items.curio.AmberNecklace;
import pelvitix.items.curio.DarkAmethystNecklace;
import pelvitix.items.curio.rings.copper.AirCopperRing;
import pelvitix.items.curio.rings.copper.DarkCopperRing;
import pelvitix.items.curio.rings.copper.EarthCopperRing;
import pelvitix.items.curio.rings.copper.FireCopperRing;
import pelvitix.items.curio.rings.copper.LightCopperRing;
import pelvitix.items.curio.rings.copper.WaterCopperRing;
import pelvitix.items.curio.rings.golden.AirGoldenRing;
import pelvitix.items.curio.rings.golden.DarkGoldenRing;
import pelvitix.items.curio.rings.golden.EarthGoldenRing;
import pelvitix.items.curio.rings.golden.FireGoldenRing;
import pelvitix.items.curio.rings.golden.LightGoldenRing;
import pelvitix.items.curio.rings.golden.WaterGoldenRing;
import pelvitix.items.curio.rings.iron.AirIronRing;
import pelvitix.items.curio.rings.iron.DarkIronRing;
import pelvitix.items.curio.rings.iron.EarthIronRing;
import pelvitix.items.curio.rings.iron.FireIronRing;
import pelvitix.items.curio.rings.iron.LightIronRing;
import pelvitix.items.curio.rings.iron.WaterIronRing;
import pelvitix.items.elixirs.AirAffinityElixir;
import pelvitix.items.elixirs.AirResistanceElixir;
import pelvitix.items.elixirs.DarkAffinityElixir;
import pelvitix.items.elixirs.DarkResistanceElixir;
import pelvitix.items.elixirs.EarthAffinityElixir;
import pelvitix.items.elixirs.EarthResistanceElixir;
import pelvitix.items.elixirs.FireAffinityElixir;
import pelvitix.items.elixirs.FireResistanceElixir;
import pelvitix.items.elixirs.LightAffinityElixir;
import pelvitix.items.elixirs.LightResistanceElixir;
import pelvitix.items.elixirs.WaterAffinityElixir;
import pelvitix.items.elixirs.WaterResistanceElixir;
import pelvitix.items.wands.arkane.ArkaneAirIronWand;
import pelvitix.items.wands.arkane.ArkaneDarkIronWand;
import pelvitix.items.wands.arkane.ArkaneEarthIronWand;
import pelvitix.items.wands.arkane.ArkaneFireIronWand;
import pelvitix.items.wands.arkane.ArkaneLightIronWand;
import pelvitix.items.wands.arkane.ArkaneWaterIronWand;
import pelvitix.items.wands.ender.EnderAirIronWand;
import pelvitix.items.wands.ender.EnderDarkIronWand;
import pelvitix.items.wands.ender.EnderEarthIronWand;
import pelvitix.items.wands.ender.EnderFireIronWand;
import pelvitix.items.wands.ender.EnderLightIronWand;
import pelvitix.items.wands.ender.EnderWaterIronWand;
import pelvitix.items.wands.normal.AirIronWand;
import pelvitix.items.wands.normal.DarkIronWand;
import pelvitix.items.wands.normal.EarthIronWand;
import pelvitix.items.wands.normal.FireIronWand;
import pelvitix.items.wands.normal.LightIronWand;
import pelvitix.items.wands.normal.WaterIronWand;
import pelvitix.mod.ArkaneMagicka;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static final fields and no methods, so it acts as a lookup table of RegistryObject
 * handles. Its static initializers run top to bottom the first time the class is touched, and each
 * one adds one named entry to ITEMS. The items themselves are not built at that point, because
 * every entry hands over a lambda instead of an item.
 */
public class ModItems 
{
	/**
	 * Created with the item registry and the namespace arkanemagicka, so every name registered
	 * below becomes arkanemagicka:<name>, for example arkanemagicka:ender_dust. It has to stay the
	 * first field. Java runs static initializers in source order, and every later field calls
	 * ITEMS.register, which would throw a NullPointerException if ITEMS were still null.
	 * Registering the same name twice fails, so each string below must be unique and lowercase,
	 * and may use only characters a resource location allows.
	 */
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "arkanemagicka");
	
	/**
	 * The lambda means new Item(...) and the chained Item.Properties calls run only when the
	 * registry event calls the supplier. ArkaneMagicka.tab is therefore read at that moment, not
	 * when ModItems loads, so it must be set by then. This entry passes 10 to m_41487_, where most
	 * plain materials below pass 64 or make no such call.
	 */
	public static final RegistryObject<Item> ENDERDUST = ITEMS.register("ender_dust", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(10)));
	/**
	 * Same shape as ender_dust but with 64 passed to m_41487_. The string ender_petal, not the
	 * field name ENDERPETAL, is the identifier that saved worlds, recipes, loot tables and model
	 * files refer to. Renaming the field is harmless, but changing the string breaks every
	 * reference to the item.
	 */
	public static final RegistryObject<Item> ENDERPETAL = ITEMS.register("ender_petal", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(64)));
	/**
	 * Another plain Item with 64 passed to m_41487_; only its registry name ancient_stick tells it
	 * apart from the two entries above.
	 */
	public static final RegistryObject<Item> ANCIENTSTICK = ITEMS.register("ancient_stick", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(64)));
	/**
	 * No m_41487_ call here, so the default that Item.Properties already carries is kept. The same
	 * holds for each other entry in this file that chains only m_41491_.
	 */
	public static final RegistryObject<Item> DARK_AMETHYST_SHARD = ITEMS.register("dark_amethyst_shard", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
	/**
	 * Typed as RegistryObject<ItemSoul> rather than RegistryObject<Item>, so callers get an
	 * ItemSoul from get() without a cast. Every field below whose generic type names a subclass
	 * works the same way.
	 */
	public static final RegistryObject<ItemSoul> SOUL = ITEMS.register("soul", () -> new ItemSoul(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
	/**
	 * Passes 1 to m_41487_, like the rings, wands, inscribed runes, golem cores, buckets and
	 * elixirs further down.
	 */
	public static final RegistryObject<Item> TRANSMUTER_CORE = ITEMS.register("transmuter_core", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	public static final RegistryObject<Item> AMBER_SHARD = ITEMS.register("amber_shard", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
	/**
	 * The necklaces are the first entries to pass ArkaneMagicka.accessoriesTab instead of
	 * ArkaneMagicka.tab, and every ring further down uses that same field. Both necklace classes
	 * take only the properties object.
	 */
	public static final RegistryObject<AmberNecklace> AMBER_NECKLACE = ITEMS.register("amber_necklace", () -> new AmberNecklace(new Item.Properties().m_41491_(ArkaneMagicka.accessoriesTab)));
	/**
	 * Same construction as the amber necklace, with a separate class and the name
	 * dark_amethyst_necklace; it pairs with the dark_amethyst_shard material registered above.
	 */
	public static final RegistryObject<DarkAmethystNecklace> DARK_AMETHYST_NECKLACE = ITEMS.register("dark_amethyst_necklace", () -> new DarkAmethystNecklace(new Item.Properties().m_41491_(ArkaneMagicka.accessoriesTab)));
	/**
	 * A plain Item with no behavior of its own, reached only through this field or the name
	 * dreamcatcher.
	 */
	public static final RegistryObject<Item> DREAMCATCHER = ITEMS.register("dreamcatcher", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
	/**
	 * old_notes and completed_old_notes share the OldNotesItem class and identical properties. The
	 * only difference is the boolean second constructor argument, false here and true on the next
	 * line, so each registered instance keeps its own value of that flag.
	 */
	public static final RegistryObject<OldNotesItem> OLDNOTES = ITEMS.register("old_notes", () -> new OldNotesItem(new Item.Properties().m_41491_(ArkaneMagicka.tab), false));
	/**
	 * The field is COMPLETEOLDNOTES but the registry name is completed_old_notes, so any lookup by
	 * name must use the string.
	 */
	public static final RegistryObject<OldNotesItem> COMPLETEOLDNOTES = ITEMS.register("completed_old_notes", () -> new OldNotesItem(new Item.Properties().m_41491_(ArkaneMagicka.tab), true));
	/**
	 * A plain Item passing 64, separate from ender_dust and ender_petal only by name.
	 */
	public static final RegistryObject<Item> ENDERHEART = ITEMS.register("ender_heart", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(64)));
	/**
	 * Registered as darkstone_golem_head_trophy, a longer name than the field. ItemBossTrophy
	 * receives properties with 64 passed to m_41487_ and 10 as a second constructor argument,
	 * which that class consumes.
	 */
	public static final RegistryObject<ItemBossTrophy> DARKSTONEGOLEMHEAD = ITEMS.register("darkstone_golem_head_trophy", () -> new ItemBossTrophy(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(64), 10));
	/**
	 * The only entry in the file that also calls m_41503_, with 20, after m_41487_(1). The extra
	 * parentheses around new Item.Properties() change nothing.
	 */
	public static final RegistryObject<ItemScribingTools> SCRIBING_TOOLS = ITEMS.register("scribing_tools", () -> new ItemScribingTools((new Item.Properties()).m_41491_(ArkaneMagicka.tab).m_41487_(1).m_41503_(20)));
	/**
	 * The six strings (water, fire, dark, light, earth, air) are plain Item instances with no
	 * behavior of their own, told apart only by registry name.
	 */
	public static final RegistryObject<Item> WATERSTRING = ITEMS.register("water_string", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
	public static final RegistryObject<Item> FIRESTRING = ITEMS.register("fire_string", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
	public static final RegistryObject<Item> DARKSTRING = ITEMS.register("dark_string", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
	public static final RegistryObject<Item> LIGHTSTRING = ITEMS.register("light_string", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
	public static final RegistryObject<Item> EARTHSTRING = ITEMS.register("earth_string", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
	public static final RegistryObject<Item> AIRSTRING = ITEMS.register("air_string", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
	/**
	 * The six crystal shards pass ArkaneMagicka.essencesTab instead of tab. This groups them with
	 * the gems, phials, buckets and elixirs that use the same field.
	 */
	public static final RegistryObject<Item> WATERCRYSTAL = ITEMS.register("water_crystal_shard", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.essencesTab)));
	public static final RegistryObject<Item> FIRECRYSTAL = ITEMS.register("fire_crystal_shard", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.essencesTab)));
	public static final RegistryObject<Item> EARTHCRYSTAL = ITEMS.register("earth_crystal_shard", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.essencesTab)));
	public static final RegistryObject<Item> AIRCRYSTAL = ITEMS.register("air_crystal_shard", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.essencesTab)));
	public static final RegistryObject<Item> LIGHTCRYSTAL = ITEMS.register("light_crystal_shard", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.essencesTab)));
	public static final RegistryObject<Item> DARKCRYSTAL = ITEMS.register("dark_crystal_shard", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.essencesTab)));
	/**
	 * magic_dust ends the materials block and is the only FoilBasicItem in the file. It shares
	 * essencesTab with the crystal shards above.
	 */
	public static final RegistryObject<FoilBasicItem> MAGICDUST = ITEMS.register("magic_dust", () -> new FoilBasicItem(new Item.Properties().m_41491_(ArkaneMagicka.essencesTab)));

	
	// Armor
	public static final RegistryObject<TravellerBootsArmorItem> TRAVELLERBOOTS = ITEMS.register("traveller_boots", () -> new TravellerBootsArmorItem(MagicArmorMaterials.TRAVELLERBOOTS, EquipmentSlot.FEET, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
	
	/**
	 * The traveller boots on the previous line and this levitator are single pieces, fixed to FEET
	 * and CHEST. Each armor constructor takes a material from MagicArmorMaterials, then the slot,
	 * then the properties, in that order. This one uses MagicArmorMaterials.AKRANELEVITATOR, and
	 * both single pieces pass armorTab.
	 */
	public static final RegistryObject<ArkaneLevitatorArmorItem> ARKANELEVITATOR = ITEMS.register("arkane_levitator", () -> new ArkaneLevitatorArmorItem(MagicArmorMaterials.AKRANELEVITATOR, EquipmentSlot.CHEST, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
	
	//Normal Armor
		public static final RegistryObject<WaterMagicArmorItem> WATERMAGICHAT = ITEMS.register("water_magic_hat", () -> new WaterMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.HEAD, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		/**
		 * Normal armor comes in six elemental sets (water, fire, dark, light, earth, air) of four
		 * pieces each, 24 items, all on MagicArmorMaterials.MAGICSTRING. Within a set one class is
		 * reused and only the EquipmentSlot changes: HEAD for the hat on the line above, CHEST
		 * here, LEGS for pants and FEET for boots. The slot must match the piece, because
		 * ArmorItem uses it to decide where the item can be worn.
		 */
		public static final RegistryObject<WaterMagicArmorItem> WATERMAGICTUNIC = ITEMS.register("water_magic_tunic", () -> new WaterMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.CHEST, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		/**
		 * Names follow <element>_magic_<hat|tunic|pants|boots>. The pattern keeps each of the 24
		 * names unique and in step with the ender versions below, which add only the ender_
		 * prefix.
		 */
		public static final RegistryObject<WaterMagicArmorItem> WATERMAGICPANTS = ITEMS.register("water_magic_pants", () -> new WaterMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.LEGS, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		/**
		 * Boots close each set with FEET. Moving a slot here without also changing the name would
		 * register, for example, a pair of boots that goes on the head.
		 */
		public static final RegistryObject<WaterMagicArmorItem> WATERMAGICBOOTS = ITEMS.register("water_magic_boots", () -> new WaterMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.FEET, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
	
		/**
		 * Fire set: the same material and the same HEAD, CHEST, LEGS, FEET order as water, with
		 * FireMagicArmorItem in all four slots.
		 */
		public static final RegistryObject<FireMagicArmorItem> FIREMAGICHAT = ITEMS.register("fire_magic_hat", () -> new FireMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.HEAD, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		public static final RegistryObject<FireMagicArmorItem> FIREMAGICTUNIC = ITEMS.register("fire_magic_tunic", () -> new FireMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.CHEST, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		public static final RegistryObject<FireMagicArmorItem> FIREMAGICPANTS = ITEMS.register("fire_magic_pants", () -> new FireMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.LEGS, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		public static final RegistryObject<FireMagicArmorItem> FIREMAGICBOOTS = ITEMS.register("fire_magic_boots", () -> new FireMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.FEET, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
	
		/**
		 * Dark set, DarkMagicArmorItem for all four pieces on MAGICSTRING.
		 */
		public static final RegistryObject<DarkMagicArmorItem> DARKMAGICHAT = ITEMS.register("dark_magic_hat", () -> new DarkMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.HEAD, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		public static final RegistryObject<DarkMagicArmorItem> DARKMAGICTUNIC = ITEMS.register("dark_magic_tunic", () -> new DarkMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.CHEST, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		public static final RegistryObject<DarkMagicArmorItem> DARKMAGICPANTS = ITEMS.register("dark_magic_pants", () -> new DarkMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.LEGS, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		public static final RegistryObject<DarkMagicArmorItem> DARKMAGICBOOTS = ITEMS.register("dark_magic_boots", () -> new DarkMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.FEET, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		
		/**
		 * Light set, LightMagicArmorItem for all four pieces on MAGICSTRING.
		 */
		public static final RegistryObject<LightMagicArmorItem> LIGHTMAGICHAT = ITEMS.register("light_magic_hat", () -> new LightMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.HEAD, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		public static final RegistryObject<LightMagicArmorItem> LIGHTMAGICTUNIC = ITEMS.register("light_magic_tunic", () -> new LightMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.CHEST, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		public static final RegistryObject<LightMagicArmorItem> LIGHTMAGICPANTS = ITEMS.register("light_magic_pants", () -> new LightMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.LEGS, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		public static final RegistryObject<LightMagicArmorItem> LIGHTMAGICBOOTS = ITEMS.register("light_magic_boots", () -> new LightMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.FEET, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));

		/**
		 * Earth set, EarthMagicArmorItem for all four pieces on MAGICSTRING.
		 */
		public static final RegistryObject<EarthMagicArmorItem> EARTHMAGICHAT = ITEMS.register("earth_magic_hat", () -> new EarthMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.HEAD, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		public static final RegistryObject<EarthMagicArmorItem> EARTHMAGICTUNIC = ITEMS.register("earth_magic_tunic", () -> new EarthMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.CHEST, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		public static final RegistryObject<EarthMagicArmorItem> EARTHMAGICPANTS = ITEMS.register("earth_magic_pants", () -> new EarthMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.LEGS, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		public static final RegistryObject<EarthMagicArmorItem> EARTHMAGICBOOTS = ITEMS.register("earth_magic_boots", () -> new EarthMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.FEET, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		
		/**
		 * Air set, the last of the six normal sets, AirMagicArmorItem on MAGICSTRING.
		 */
		public static final RegistryObject<AirMagicArmorItem> AIRMAGICHAT = ITEMS.register("air_magic_hat", () -> new AirMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.HEAD, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		public static final RegistryObject<AirMagicArmorItem> AIRMAGICTUNIC = ITEMS.register("air_magic_tunic", () -> new AirMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.CHEST, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		public static final RegistryObject<AirMagicArmorItem> AIRMAGICPANTS = ITEMS.register("air_magic_pants", () -> new AirMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.LEGS, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		public static final RegistryObject<AirMagicArmorItem> AIRMAGICBOOTS = ITEMS.register("air_magic_boots", () -> new AirMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.FEET, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));

	//Ender Armor
		public static final RegistryObject<WaterMagicEnderArmorItem> ENDERWATERMAGICHAT = ITEMS.register("ender_water_magic_hat", () -> new WaterMagicEnderArmorItem(MagicArmorMaterials.ENDERMAGICSTRING, EquipmentSlot.HEAD, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		/**
		 * Ender armor repeats the six element sets with Ender classes and
		 * MagicArmorMaterials.ENDERMAGICSTRING, and prefixes each name with ender_, for example
		 * ender_water_magic_tunic. Without the prefix these names would collide with the normal
		 * sets and registration would fail on the duplicate.
		 */
		public static final RegistryObject<WaterMagicEnderArmorItem> ENDERWATERMAGICTUNIC = ITEMS.register("ender_water_magic_tunic", () -> new WaterMagicEnderArmorItem(MagicArmorMaterials.ENDERMAGICSTRING, EquipmentSlot.CHEST, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		public static final RegistryObject<WaterMagicEnderArmorItem> ENDERWATERMAGICPANTS = ITEMS.register("ender_water_magic_pants", () -> new WaterMagicEnderArmorItem(MagicArmorMaterials.ENDERMAGICSTRING, EquipmentSlot.LEGS, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		public static final RegistryObject<WaterMagicEnderArmorItem> ENDERWATERMAGICBOOTS = ITEMS.register("ender_water_magic_boots", () -> new WaterMagicEnderArmorItem(MagicArmorMaterials.ENDERMAGICSTRING, EquipmentSlot.FEET, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
	
		public static final RegistryObject<FireMagicEnderArmorItem> ENDERFIREMAGICHAT = ITEMS.register("ender_fire_magic_hat", () -> new FireMagicEnderArmorItem(MagicArmorMaterials.ENDERMAGICSTRING, EquipmentSlot.HEAD, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		/**
		 * Ender fire set, FireMagicEnderArmorItem in HEAD, CHEST, LEGS and FEET.
		 */
		public static final RegistryObject<FireMagicEnderArmorItem> ENDERFIREMAGICTUNIC = ITEMS.register("ender_fire_magic_tunic", () -> new FireMagicEnderArmorItem(MagicArmorMaterials.ENDERMAGICSTRING, EquipmentSlot.CHEST, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		public static final RegistryObject<FireMagicEnderArmorItem> ENDERFIREMAGICPANTS = ITEMS.register("ender_fire_magic_pants", () -> new FireMagicEnderArmorItem(MagicArmorMaterials.ENDERMAGICSTRING, EquipmentSlot.LEGS, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		public static final RegistryObject<FireMagicEnderArmorItem> ENDERFIREMAGICBOOTS = ITEMS.register("ender_fire_magic_boots", () -> new FireMagicEnderArmorItem(MagicArmorMaterials.ENDERMAGICSTRING, EquipmentSlot.FEET, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
	
		public static final RegistryObject<DarkMagicEnderArmorItem> ENDERDARKMAGICHAT = ITEMS.register("ender_dark_magic_hat", () -> new DarkMagicEnderArmorItem(MagicArmorMaterials.ENDERMAGICSTRING, EquipmentSlot.HEAD, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		/**
		 * Ender dark set, DarkMagicEnderArmorItem on ENDERMAGICSTRING.
		 */
		public static final RegistryObject<DarkMagicEnderArmorItem> ENDERDARKMAGICTUNIC = ITEMS.register("ender_dark_magic_tunic", () -> new DarkMagicEnderArmorItem(MagicArmorMaterials.ENDERMAGICSTRING, EquipmentSlot.CHEST, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		public static final RegistryObject<DarkMagicEnderArmorItem> ENDERDARKMAGICPANTS = ITEMS.register("ender_dark_magic_pants", () -> new DarkMagicEnderArmorItem(MagicArmorMaterials.ENDERMAGICSTRING, EquipmentSlot.LEGS, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		public static final RegistryObject<DarkMagicEnderArmorItem> ENDERDARKMAGICBOOTS = ITEMS.register("ender_dark_magic_boots", () -> new DarkMagicEnderArmorItem(MagicArmorMaterials.ENDERMAGICSTRING, EquipmentSlot.FEET, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		
		public static final RegistryObject<LightMagicEnderArmorItem> ENDERLIGHTMAGICHAT = ITEMS.register("ender_light_magic_hat", () -> new LightMagicEnderArmorItem(MagicArmorMaterials.ENDERMAGICSTRING, EquipmentSlot.HEAD, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		/**
		 * Ender light set, LightMagicEnderArmorItem on ENDERMAGICSTRING.
		 */
		public static final RegistryObject<LightMagicEnderArmorItem> ENDERLIGHTMAGICTUNIC = ITEMS.register("ender_light_magic_tunic", () -> new LightMagicEnderArmorItem(MagicArmorMaterials.ENDERMAGICSTRING, EquipmentSlot.CHEST, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		public static final RegistryObject<LightMagicEnderArmorItem> ENDERLIGHTMAGICPANTS = ITEMS.register("ender_light_magic_pants", () -> new LightMagicEnderArmorItem(MagicArmorMaterials.ENDERMAGICSTRING, EquipmentSlot.LEGS, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		public static final RegistryObject<LightMagicEnderArmorItem> ENDERLIGHTMAGICBOOTS = ITEMS.register("ender_light_magic_boots", () -> new LightMagicEnderArmorItem(MagicArmorMaterials.ENDERMAGICSTRING, EquipmentSlot.FEET, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));

		public static final RegistryObject<EarthMagicEnderArmorItem> ENDEREARTHMAGICHAT = ITEMS.register("ender_earth_magic_hat", () -> new EarthMagicEnderArmorItem(MagicArmorMaterials.ENDERMAGICSTRING, EquipmentSlot.HEAD, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		/**
		 * Ender earth set, EarthMagicEnderArmorItem on ENDERMAGICSTRING.
		 */
		public static final RegistryObject<EarthMagicEnderArmorItem> ENDEREARTHMAGICTUNIC = ITEMS.register("ender_earth_magic_tunic", () -> new EarthMagicEnderArmorItem(MagicArmorMaterials.ENDERMAGICSTRING, EquipmentSlot.CHEST, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		public static final RegistryObject<EarthMagicEnderArmorItem> ENDEREARTHMAGICPANTS = ITEMS.register("ender_earth_magic_pants", () -> new EarthMagicEnderArmorItem(MagicArmorMaterials.ENDERMAGICSTRING, EquipmentSlot.LEGS, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		public static final RegistryObject<EarthMagicEnderArmorItem> ENDEREARTHMAGICBOOTS = ITEMS.register("ender_earth_magic_boots", () -> new EarthMagicEnderArmorItem(MagicArmorMaterials.ENDERMAGICSTRING, EquipmentSlot.FEET, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		
		public static final RegistryObject<AirMagicEnderArmorItem> ENDERAIRMAGICHAT = ITEMS.register("ender_air_magic_hat", () -> new AirMagicEnderArmorItem(MagicArmorMaterials.ENDERMAGICSTRING, EquipmentSlot.HEAD, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		/**
		 * Ender air set closes the 24 ender pieces, all passing armorTab like every armor entry in
		 * this file.
		 */
		public static final RegistryObject<AirMagicEnderArmorItem> ENDERAIRMAGICTUNIC = ITEMS.register("ender_air_magic_tunic", () -> new AirMagicEnderArmorItem(MagicArmorMaterials.ENDERMAGICSTRING, EquipmentSlot.CHEST, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		public static final RegistryObject<AirMagicEnderArmorItem> ENDERAIRMAGICPANTS = ITEMS.register("ender_air_magic_pants", () -> new AirMagicEnderArmorItem(MagicArmorMaterials.ENDERMAGICSTRING, EquipmentSlot.LEGS, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
		public static final RegistryObject<AirMagicEnderArmorItem> ENDERAIRMAGICBOOTS = ITEMS.register("ender_air_magic_boots", () -> new AirMagicEnderArmorItem(MagicArmorMaterials.ENDERMAGICSTRING, EquipmentSlot.FEET, new Item.Properties().m_41491_(ArkaneMagicka.armorTab)));
	
		
		// RINGS
		
		// NORMAL RINGS
		
		public static final RegistryObject<Item> IRON_RING = ITEMS.register("iron_ring", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
		/**
		 * Three base rings on plain Item: iron_ring on the line above, golden_ring here and
		 * copper_ring next. The field is GOLD_RING but the name is golden_ring, which matches the
		 * golden element rings below.
		 */
		public static final RegistryObject<Item> GOLD_RING = ITEMS.register("golden_ring", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
		public static final RegistryObject<Item> COPPER_RING = ITEMS.register("copper_ring", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
	
		/**
		 * Six element rings, also plain Items passing 1 to m_41487_, named by element alone with
		 * no metal.
		 */
		public static final RegistryObject<Item> WATER_RING = ITEMS.register("water_ring", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
		public static final RegistryObject<Item> FIRE_RING = ITEMS.register("fire_ring", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
		public static final RegistryObject<Item> EARTH_RING = ITEMS.register("earth_ring", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
		public static final RegistryObject<Item> AIR_RING = ITEMS.register("air_ring", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
		public static final RegistryObject<Item> DARK_RING = ITEMS.register("dark_ring", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
		public static final RegistryObject<Item> LIGHT_RING = ITEMS.register("light_ring", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
	
	
		/**
		 * Metal element rings form a three by six grid. Copper, iron and golden each come in
		 * water, fire, earth, air, dark and light, for 18 entries with one class apiece named
		 * <Element><Metal>Ring, and their registry names follow <element>_<metal>_ring.
		 */
		public static final RegistryObject<WaterCopperRing> WATER_COPPER_RING = ITEMS.register("water_copper_ring", () -> new WaterCopperRing(new Item.Properties().m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
		public static final RegistryObject<FireCopperRing> FIRE_COPPER_RING = ITEMS.register("fire_copper_ring", () -> new FireCopperRing(new Item.Properties().m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
		public static final RegistryObject<EarthCopperRing> EARTH_COPPER_RING = ITEMS.register("earth_copper_ring", () -> new EarthCopperRing(new Item.Properties().m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
		public static final RegistryObject<AirCopperRing> AIR_COPPER_RING = ITEMS.register("air_copper_ring", () -> new AirCopperRing(new Item.Properties().m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
		public static final RegistryObject<DarkCopperRing> DARK_COPPER_RING = ITEMS.register("dark_copper_ring", () -> new DarkCopperRing(new Item.Properties().m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
		public static final RegistryObject<LightCopperRing> LIGHT_COPPER_RING = ITEMS.register("light_copper_ring", () -> new LightCopperRing(new Item.Properties().m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
		
		/**
		 * Iron row of the grid, same element order as copper.
		 */
		public static final RegistryObject<WaterIronRing> WATER_IRON_RING = ITEMS.register("water_iron_ring", () -> new WaterIronRing(new Item.Properties().m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
		public static final RegistryObject<FireIronRing> FIRE_IRON_RING = ITEMS.register("fire_iron_ring", () -> new FireIronRing(new Item.Properties().m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
		public static final RegistryObject<EarthIronRing> EARTH_IRON_RING = ITEMS.register("earth_iron_ring", () -> new EarthIronRing(new Item.Properties().m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
		public static final RegistryObject<AirIronRing> AIR_IRON_RING = ITEMS.register("air_iron_ring", () -> new AirIronRing(new Item.Properties().m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
		public static final RegistryObject<DarkIronRing> DARK_IRON_RING = ITEMS.register("dark_iron_ring", () -> new DarkIronRing(new Item.Properties().m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
		public static final RegistryObject<LightIronRing> LIGHT_IRON_RING = ITEMS.register("light_iron_ring", () -> new LightIronRing(new Item.Properties().m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
	
	
		/**
		 * Golden row of the grid; its class names and registry names use Golden and golden, not
		 * Gold.
		 */
		public static final RegistryObject<WaterGoldenRing> WATER_GOLDEN_RING = ITEMS.register("water_golden_ring", () -> new WaterGoldenRing(new Item.Properties().m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
		public static final RegistryObject<FireGoldenRing> FIRE_GOLDEN_RING = ITEMS.register("fire_golden_ring", () -> new FireGoldenRing(new Item.Properties().m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
		public static final RegistryObject<EarthGoldenRing> EARTH_GOLDEN_RING = ITEMS.register("earth_golden_ring", () -> new EarthGoldenRing(new Item.Properties().m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
		public static final RegistryObject<AirGoldenRing> AIR_GOLDEN_RING = ITEMS.register("air_golden_ring", () -> new AirGoldenRing(new Item.Properties().m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
		public static final RegistryObject<DarkGoldenRing> DARK_GOLDEN_RING = ITEMS.register("dark_golden_ring", () -> new DarkGoldenRing(new Item.Properties().m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
		public static final RegistryObject<LightGoldenRing> LIGHT_GOLDEN_RING = ITEMS.register("light_golden_ring", () -> new LightGoldenRing(new Item.Properties().m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));;
	
	
	// SCROLLS
	
	public static final RegistryObject<SparkShootScroll> SPARKSHOOT = ITEMS.register("spark_shoot_scroll", () -> new SparkShootScroll(new Item.Properties().m_41491_(ArkaneMagicka.tab)));

	/**
	 * Scrolls run from spark_shoot_scroll on the previous line to explosive_trap_touch_scroll, 11
	 * in all. Each has its own class and chains only m_41491_ with ArkaneMagicka.tab.
	 */
	public static final RegistryObject<DigTouchScroll> DIGTOUCH = ITEMS.register("dig_touch_scroll", () -> new DigTouchScroll(new Item.Properties().m_41491_(ArkaneMagicka.tab)));

	public static final RegistryObject<HealingSelfScroll> HEALINGSELF = ITEMS.register("healing_self_scroll", () -> new HealingSelfScroll(new Item.Properties().m_41491_(ArkaneMagicka.tab)));

	/**
	 * The class NighVisionSelfScroll is registered under the name night_vision_self_scroll and the
	 * field NIGHTVISIONSELF.
	 */
	public static final RegistryObject<NighVisionSelfScroll> NIGHTVISIONSELF = ITEMS.register("night_vision_self_scroll", () -> new NighVisionSelfScroll(new Item.Properties().m_41491_(ArkaneMagicka.tab)));

	public static final RegistryObject<FireTouchScroll> FIRETOUCH = ITEMS.register("fire_touch_scroll", () -> new FireTouchScroll(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
	
	public static final RegistryObject<FrostShootScroll> FROSTSHOOT = ITEMS.register("frost_shoot_scroll", () -> new FrostShootScroll(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
	
	public static final RegistryObject<FireShootScroll> FIRESHOOT = ITEMS.register("fire_shoot_scroll", () -> new FireShootScroll(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
	
	public static final RegistryObject<DarkStoneShootScroll> DARKSTONESHOOT = ITEMS.register("dark_stone_shoot_scroll", () -> new DarkStoneShootScroll(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
	
	/**
	 * The field DARKSHOOT registers dark_minions_shoot_scroll, separate from DARKSTONESHOOT and
	 * dark_stone_shoot_scroll above.
	 */
	public static final RegistryObject<DarkMinionsShootScroll> DARKSHOOT = ITEMS.register("dark_minions_shoot_scroll", () -> new DarkMinionsShootScroll(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
	
	public static final RegistryObject<AirTrapTouchScroll> AIRTRAPTOUCH = ITEMS.register("air_trap_touch_scroll", () -> new AirTrapTouchScroll(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
	
	public static final RegistryObject<ExplosiveTrapTouchScroll> EXPLOSIVETRAPTOUCH = ITEMS.register("explosive_trap_touch_scroll", () -> new ExplosiveTrapTouchScroll(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
	
	
	// WANDS
	
	public static final RegistryObject<Item> WATER_INGOT_CAP = ITEMS.register("water_ingot_wand_cap", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
	/**
	 * Six wand caps, from water_ingot_wand_cap above through air_ingot_wand_cap, are plain Items
	 * passing ArkaneMagicka.tab only.
	 */
	public static final RegistryObject<Item> FIRE_INGOT_CAP = ITEMS.register("fire_ingot_wand_cap", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
	
	public static final RegistryObject<Item> DARK_INGOT_CAP = ITEMS.register("dark_ingot_wand_cap", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
	public static final RegistryObject<Item> LIGHT_INGOT_CAP = ITEMS.register("light_ingot_wand_cap", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
	
	public static final RegistryObject<Item> EARTH_INGOT_CAP = ITEMS.register("earth_ingot_wand_cap", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
	public static final RegistryObject<Item> AIR_INGOT_CAP = ITEMS.register("air_ingot_wand_cap", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab)));

	// Normal
	
	public static final RegistryObject<WaterIronWand> WATER_IRON_WAND = ITEMS.register("water_iron_wand", () -> new WaterIronWand(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	/**
	 * Wands come in three tiers, normal, ender_ and arkane_, each covering the same six elements
	 * with a class per element and tier, 18 in all, and every wand passes 1 to m_41487_. Names
	 * follow [tier_]<element>_iron_wand, for example fire_iron_wand here.
	 */
	public static final RegistryObject<FireIronWand> FIRE_IRON_WAND = ITEMS.register("fire_iron_wand", () -> new FireIronWand(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	
	public static final RegistryObject<LightIronWand> LIGHT_IRON_WAND = ITEMS.register("light_iron_wand", () -> new LightIronWand(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	public static final RegistryObject<DarkIronWand> DARK_IRON_WAND = ITEMS.register("dark_iron_wand", () -> new DarkIronWand(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	
	public static final RegistryObject<AirIronWand> AIR_IRON_WAND = ITEMS.register("air_iron_wand", () -> new AirIronWand(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	public static final RegistryObject<EarthIronWand> EARTH_IRON_WAND = ITEMS.register("earth_iron_wand", () -> new EarthIronWand(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	
	// Ender
	
	public static final RegistryObject<EnderWaterIronWand> ENDER_WATER_IRON_WAND = ITEMS.register("ender_water_iron_wand", () -> new EnderWaterIronWand(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	/**
	 * Ender tier: same elements and order as the normal wands, with names prefixed ender_ and
	 * Ender classes.
	 */
	public static final RegistryObject<EnderFireIronWand> ENDER_FIRE_IRON_WAND = ITEMS.register("ender_fire_iron_wand", () -> new EnderFireIronWand(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	
	public static final RegistryObject<EnderLightIronWand> ENDER_LIGHT_IRON_WAND = ITEMS.register("ender_light_iron_wand", () -> new EnderLightIronWand(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	public static final RegistryObject<EnderDarkIronWand> ENDER_DARK_IRON_WAND = ITEMS.register("ender_dark_iron_wand", () -> new EnderDarkIronWand(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	
	public static final RegistryObject<EnderAirIronWand> ENDER_AIR_IRON_WAND = ITEMS.register("ender_air_iron_wand", () -> new EnderAirIronWand(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	public static final RegistryObject<EnderEarthIronWand> ENDER_EARTH_IRON_WAND = ITEMS.register("ender_earth_iron_wand", () -> new EnderEarthIronWand(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	
	// Arkane
	
	public static final RegistryObject<ArkaneWaterIronWand> ARKANE_WATER_IRON_WAND = ITEMS.register("arkane_water_iron_wand", () -> new ArkaneWaterIronWand(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	/**
	 * Arkane tier: names prefixed arkane_ and classes prefixed Arkane, so arkane_fire_iron_wand
	 * here pairs with fire_iron_wand and ender_fire_iron_wand.
	 */
	public static final RegistryObject<ArkaneFireIronWand> ARKANE_FIRE_IRON_WAND = ITEMS.register("arkane_fire_iron_wand", () -> new ArkaneFireIronWand(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	
	public static final RegistryObject<ArkaneLightIronWand> ARKANE_LIGHT_IRON_WAND = ITEMS.register("arkane_light_iron_wand", () -> new ArkaneLightIronWand(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	public static final RegistryObject<ArkaneDarkIronWand> ARKANE_DARK_IRON_WAND = ITEMS.register("arkane_dark_iron_wand", () -> new ArkaneDarkIronWand(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	
	public static final RegistryObject<ArkaneAirIronWand> ARKANE_AIR_IRON_WAND = ITEMS.register("arkane_air_iron_wand", () -> new ArkaneAirIronWand(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	public static final RegistryObject<ArkaneEarthIronWand> ARKANE_EARTH_IRON_WAND = ITEMS.register("arkane_earth_iron_wand", () -> new ArkaneEarthIronWand(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));

	// RUNES
	
	public static final RegistryObject<Item> BLANKRUNE = ITEMS.register("blank_rune", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(64)));
	
	/**
	 * blank_rune on the previous line passes 64. Each of the nine inscribed runes, rune_ta through
	 * rune_yu, is a separate ItemRune instance passing 1. They share the class and identical
	 * properties and differ in this file only by registry name.
	 */
	public static final RegistryObject<ItemRune> RUNE_TA = ITEMS.register("rune_ta", () -> new ItemRune(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	public static final RegistryObject<ItemRune> RUNE_DEO = ITEMS.register("rune_deo", () -> new ItemRune(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	public static final RegistryObject<ItemRune> RUNE_UH = ITEMS.register("rune_uh", () -> new ItemRune(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	public static final RegistryObject<ItemRune> RUNE_AO = ITEMS.register("rune_ao", () -> new ItemRune(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	public static final RegistryObject<ItemRune> RUNE_EJH = ITEMS.register("rune_ejh", () -> new ItemRune(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	public static final RegistryObject<ItemRune> RUNE_URU = ITEMS.register("rune_uru", () -> new ItemRune(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	public static final RegistryObject<ItemRune> RUNE_OMH = ITEMS.register("rune_omh", () -> new ItemRune(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	public static final RegistryObject<ItemRune> RUNE_SEP = ITEMS.register("rune_sep", () -> new ItemRune(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	public static final RegistryObject<ItemRune> RUNE_YU = ITEMS.register("rune_yu", () -> new ItemRune(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	
	// WATER SHIT
	
	public static final RegistryObject<AxeItem> WATERIRONAXE = ITEMS.register("water_iron_axe", () -> new AxeItem(ModItemTier.WATERIRON, 5.5f, -3.0f, new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	/**
	 * Water iron tools on ModItemTier.WATERIRON take a damage modifier and then an attack speed
	 * modifier. The vanilla tool classes add the tier's damage bonus and the player's base 1 to
	 * the modifier, and add the speed modifier to the base attack speed of 4.0. The axe above,
	 * with -3.0f, gives 1.0 swings per second, and this pickaxe, with -2.8f, gives 1.2. The
	 * pickaxe takes an int modifier, 1, while the axe takes a float, 5.5f.
	 */
	public static final RegistryObject<PickaxeItem> WATERIRONPICKAXE = ITEMS.register("water_iron_pickaxe", () -> new PickaxeItem(ModItemTier.WATERIRON, 1, -2.8f, new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	
	/**
	 * Shovel: float modifier 1.5f and -3.0f, giving 4.0 - 3.0 = 1.0 attack speed, the same as the
	 * axe.
	 */
	public static final RegistryObject<ShovelItem> WATERIRONSHOVEL = ITEMS.register("water_iron_shovel", () -> new ShovelItem(ModItemTier.WATERIRON, 1.5f, -3.0f, new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	
	/**
	 * Sword: int 3 and -2.4f, so 4.0 - 2.4 = 1.6 attacks per second. Its damage is 3 plus the
	 * WATERIRON tier bonus plus the player's base 1.
	 */
	public static final RegistryObject<SwordItem> WATERIRONSWORD = ITEMS.register("water_iron_sword", () -> new SwordItem(ModItemTier.WATERIRON, 3, -2.4f, new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	
	/**
	 * Hoe: -2 is added to the tier bonus, and -1.0F gives 4.0 - 1.0 = 3.0 attack speed. The ender
	 * scythe after it passes the sword's 3 and -2.4F to EnderScythe but uses vanilla Tiers.IRON,
	 * so it does not depend on ModItemTier.
	 */
	public static final RegistryObject<HoeItem> WATERIRONHOE = ITEMS.register("water_iron_hoe", () -> new HoeItem(ModItemTier.WATERIRON, -2, -1.0F, new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	
	// RANDOM TOOLS 
	
	public static final RegistryObject<EnderScythe> ENDERSCYTHE = ITEMS.register("ender_scythe", () -> new EnderScythe(Tiers.IRON, 3, -2.4F, new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	
	// GEMS
	
	public static final RegistryObject<ItemEssence> WATERESSENCE = ITEMS.register("water_gem", () -> new ItemEssence(new Item.Properties().m_41491_(ArkaneMagicka.essencesTab).m_41487_(64)));
	/**
	 * Seven gems use ItemEssence with essencesTab and 64, six elements plus ender. Names end in
	 * _gem while fields end in ESSENCE, for example water_gem above and air_gem here, and recipes
	 * and models must use the _gem strings.
	 */
	public static final RegistryObject<ItemEssence> AIRESSENCE = ITEMS.register("air_gem", () -> new ItemEssence(new Item.Properties().m_41491_(ArkaneMagicka.essencesTab).m_41487_(64)));
	public static final RegistryObject<ItemEssence> EARTHESSENCE = ITEMS.register("earth_gem", () -> new ItemEssence(new Item.Properties().m_41491_(ArkaneMagicka.essencesTab).m_41487_(64)));
	public static final RegistryObject<ItemEssence> FIREESSENCE = ITEMS.register("fire_gem", () -> new ItemEssence(new Item.Properties().m_41491_(ArkaneMagicka.essencesTab).m_41487_(64)));
	public static final RegistryObject<ItemEssence> DARKESSENCE = ITEMS.register("dark_gem", () -> new ItemEssence(new Item.Properties().m_41491_(ArkaneMagicka.essencesTab).m_41487_(64)));
	public static final RegistryObject<ItemEssence> LIGHTESSENCE = ITEMS.register("light_gem", () -> new ItemEssence(new Item.Properties().m_41491_(ArkaneMagicka.essencesTab).m_41487_(64)));
	public static final RegistryObject<ItemEssence> ENDERESSENCE = ITEMS.register("ender_gem", () -> new ItemEssence(new Item.Properties().m_41491_(ArkaneMagicka.essencesTab).m_41487_(64)));
	
	// Ingots
	
	public static final RegistryObject<Item> WATERINGOT = ITEMS.register("water_ingot", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(64)));
	/**
	 * Six elemental ingots, plain Items passing 64 and registered as <element>_ingot.
	 */
	public static final RegistryObject<Item> FIREINGOT = ITEMS.register("fire_ingot", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(64)));
	public static final RegistryObject<Item> AIRINGOT = ITEMS.register("air_ingot", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(64)));
	public static final RegistryObject<Item> LIGHTINGOT = ITEMS.register("light_ingot", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(64)));
	public static final RegistryObject<Item> DARKINGOT = ITEMS.register("dark_ingot", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(64)));
	public static final RegistryObject<Item> EARTHINGOT = ITEMS.register("earth_ingot", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(64)));
	
	/**
	 * golden_plate and glass_phial are plain tab materials with 64. glass_phial is distinct from
	 * the seven filled phials below, which sit on essencesTab and pass 2.
	 */
	public static final RegistryObject<Item> GOLDENPLATE = ITEMS.register("golden_plate", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(64)));
	public static final RegistryObject<Item> GLASSPHIAL = ITEMS.register("glass_phial", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(64)));
	
	// Essences
	
	public static final RegistryObject<Item> DARKGLASSPHIAL = ITEMS.register("dark_glass_phial", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.essencesTab).m_41487_(2)));
	/**
	 * Filled phials cover dark, light, earth, fire, pure water, air and ender, seven entries. The
	 * water one is named pure_water_glass_phial, with the field PUREWATERGLASSPHIAL.
	 */
	public static final RegistryObject<Item> LIGHTGLASSPHIAL = ITEMS.register("light_glass_phial", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.essencesTab).m_41487_(2)));
	public static final RegistryObject<Item> EARTHGLASSPHIAL = ITEMS.register("earth_glass_phial", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.essencesTab).m_41487_(2)));
	public static final RegistryObject<Item> FIREGLASSPHIAL = ITEMS.register("fire_glass_phial", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.essencesTab).m_41487_(2)));
	public static final RegistryObject<Item> PUREWATERGLASSPHIAL = ITEMS.register("pure_water_glass_phial", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.essencesTab).m_41487_(2)));
	public static final RegistryObject<Item> AIRGLASSPHIAL = ITEMS.register("air_glass_phial", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.essencesTab).m_41487_(2)));
	public static final RegistryObject<Item> ENDERGLASSPHIAL = ITEMS.register("ender_glass_phial", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.essencesTab).m_41487_(2)));
	
	// Spawn Eggs
	
	public static final RegistryObject<ForgeSpawnEggItem> CLAY_GOLEM_SPAWN_EGG = ITEMS.register("clay_golem_spawn_egg", () -> new ForgeSpawnEggItem(EntityInit.CLAYGOLEM, 0xA1A7B1, 0xAFB9D6, new Item.Properties().m_41491_(ArkaneMagicka.tab)));
	/**
	 * Spawn eggs run from clay_golem_spawn_egg above to gluttonous_chest_spawn, nine in all.
	 * ForgeSpawnEggItem receives the EntityInit registry object itself, not its get() result, so
	 * the entity type is resolved later rather than while items register. The two ints are the
	 * egg's background and highlight colors, written as 0xRRGGBB values.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> ANCIENT_SPAWN_EGG = ITEMS.register("ancient_golem_spawn_egg", () -> new ForgeSpawnEggItem(EntityInit.ANCIENTGOLEM, 0x4F3421, 0x966333, new Item.Properties().m_41491_(ArkaneMagicka.tab)));
	public static final RegistryObject<ForgeSpawnEggItem> MAGE_SPAWN_EGG = ITEMS.register("mage_spawn_egg", () -> new ForgeSpawnEggItem(EntityInit.MAGE, 0x3333CC, 0xCCCCCC, new Item.Properties().m_41491_(ArkaneMagicka.tab)));
	public static final RegistryObject<ForgeSpawnEggItem> DARK_STONE_GOLEM_SPAWN_EGG = ITEMS.register("dark_stone_golem_spawn_egg", () -> new ForgeSpawnEggItem(EntityInit.DARKSTONEGOLEMBOSS, 0x474547, 0x5D5D5D, new Item.Properties().m_41491_(ArkaneMagicka.tab)));
	public static final RegistryObject<ForgeSpawnEggItem> AMBER_BEETLE_SPAWN_EGG = ITEMS.register("amber_beetle_spawn_egg", () -> new ForgeSpawnEggItem(EntityInit.AMBERBEETLE, 0x767474, 0xFF9900, new Item.Properties().m_41491_(ArkaneMagicka.tab)));
	public static final RegistryObject<ForgeSpawnEggItem> AMBER_GOLEM_SPAWN_EGG = ITEMS.register("amber_golem_spawn_egg", () -> new ForgeSpawnEggItem(EntityInit.AMBERGOLEM, 0xFF9900, 0xFFBB00, new Item.Properties().m_41491_(ArkaneMagicka.tab)));
	public static final RegistryObject<ForgeSpawnEggItem> FAIRY_SPAWN_EGG = ITEMS.register("fairy_spawn_egg", () -> new ForgeSpawnEggItem(EntityInit.FAIRY, 0xF157FF, 0xFFC300, new Item.Properties().m_41491_(ArkaneMagicka.tab)));
	/**
	 * The field SKELETON_BOSS_SPAWN_EGG registers methor_boss_spawn_egg, so the field name and the
	 * registry name differ.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> SKELETON_BOSS_SPAWN_EGG = ITEMS.register("methor_boss_spawn_egg", () -> new ForgeSpawnEggItem(EntityInit.SKELETONBOSS, 0x808080, 0x565656, new Item.Properties().m_41491_(ArkaneMagicka.tab)));
	/**
	 * Registered as gluttonous_chest_spawn, without the _spawn_egg ending the other eggs carry.
	 * Both color ints are 0xFFFFFF, so the two egg layers share one color.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> GLUTTONOUS_CHEST = ITEMS.register("gluttonous_chest_spawn", () -> new ForgeSpawnEggItem(EntityInit.GLUTTONOUSCHEST, 0xFFFFFF, 0xFFFFFF, new Item.Properties().m_41491_(ArkaneMagicka.tab)));
	
	// Golem Cores
	
	public static final RegistryObject<ItemGolemCore> COMBATCORE = ITEMS.register("combat_core", () -> new ItemGolemCore(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	/**
	 * Four golem cores (combat, lumberjack, harvest and carrier) share ItemGolemCore and identical
	 * properties passing 1, so only the registry name separates them here.
	 */
	public static final RegistryObject<ItemGolemCore> LUMBERJACKCORE = ITEMS.register("lumberjack_core", () -> new ItemGolemCore(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	public static final RegistryObject<ItemGolemCore> HARVESTCORE = ITEMS.register("harvest_core", () -> new ItemGolemCore(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	public static final RegistryObject<ItemGolemCore> CARRIERCORE = ITEMS.register("carrier_core", () -> new ItemGolemCore(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
	
	// Fluids
	
	public static final RegistryObject<BucketItem> PURIFIEDWATER_BUCKET = ITEMS.register("purified_water_bucket", () -> new BucketItem(ModFluids.PURIFIEDWATER, new Item.Properties().m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));
	
	/**
	 * Fluid buckets hand BucketItem the ModFluids registry object rather than a resolved fluid, so
	 * the fluid is looked up later instead of during item registration. There are seven buckets:
	 * purified water above, then ender, fire, earth, air, light and dark essence, each on
	 * essencesTab and passing 1.
	 */
	public static final RegistryObject<BucketItem> ENDERESSENCE_BUCKET = ITEMS.register("ender_essence_bucket", () -> new BucketItem(ModFluids.ENDERESSENCE, new Item.Properties().m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));
	
	/**
	 * The five elemental essence buckets pair each ModFluids field with a name of the form
	 * <element>_essence_bucket.
	 */
	public static final RegistryObject<BucketItem> FIREESSENCE_BUCKET = ITEMS.register("fire_essence_bucket", () -> new BucketItem(ModFluids.FIREESSENCE, new Item.Properties().m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));
	public static final RegistryObject<BucketItem> EARTHESSENCE_BUCKET = ITEMS.register("earth_essence_bucket", () -> new BucketItem(ModFluids.EARTHESSENCE, new Item.Properties().m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));
	public static final RegistryObject<BucketItem> AIRESSENCE_BUCKET = ITEMS.register("air_essence_bucket", () -> new BucketItem(ModFluids.AIRESSENCE, new Item.Properties().m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));
	public static final RegistryObject<BucketItem> LIGHTESSENCE_BUCKET = ITEMS.register("light_essence_bucket", () -> new BucketItem(ModFluids.LIGHTESSENCE, new Item.Properties().m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));
	public static final RegistryObject<BucketItem> DARKESSENCE_BUCKET = ITEMS.register("dark_essence_bucket", () -> new BucketItem(ModFluids.DARKESSENCE, new Item.Properties().m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));

	// Elixirs
	
	public static final RegistryObject<WaterAffinityElixir> WATERAFFINITYELIXIR = ITEMS.register("water_affinity_elixir", () -> new WaterAffinityElixir((new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));
	/**
	 * Elixirs come in two groups of six, affinity and resistance, with a class for each element,
	 * all on essencesTab and passing 1. Names follow <element>_affinity_elixir and
	 * <element>_resistance_elixir.
	 */
	public static final RegistryObject<FireAffinityElixir> FIREAFFINITYELIXIR = ITEMS.register("fire_affinity_elixir", () -> new FireAffinityElixir((new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));
	public static final RegistryObject<EarthAffinityElixir> EARTHAFFINITYELIXIR = ITEMS.register("earth_affinity_elixir", () -> new EarthAffinityElixir((new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));
	public static final RegistryObject<AirAffinityElixir> AIRAFFINITYELIXIR = ITEMS.register("air_affinity_elixir", () -> new AirAffinityElixir((new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));
	public static final RegistryObject<DarkAffinityElixir> DARKAFFINITYELIXIR = ITEMS.register("dark_affinity_elixir", () -> new DarkAffinityElixir((new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));
	public static final RegistryObject<LightAffinityElixir> LIGHTAFFINITYELIXIR = ITEMS.register("light_affinity_elixir", () -> new LightAffinityElixir((new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));

	/**
	 * Resistance elixirs: the same six elements in the same order as the affinity group above.
	 */
	public static final RegistryObject<WaterResistanceElixir> WATERRESISTANCEELIXIR = ITEMS.register("water_resistance_elixir", () -> new WaterResistanceElixir((new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));
	public static final RegistryObject<FireResistanceElixir> FIRERESISTANCEELIXIR = ITEMS.register("fire_resistance_elixir", () -> new FireResistanceElixir((new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));
	public static final RegistryObject<EarthResistanceElixir> EARTHRESISTANCEELIXIR = ITEMS.register("earth_resistance_elixir", () -> new EarthResistanceElixir((new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));
	public static final RegistryObject<AirResistanceElixir> AIRRESISTANCEELIXIR = ITEMS.register("air_resistance_elixir", () -> new AirResistanceElixir((new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));
	public static final RegistryObject<DarkResistanceElixir> DARKRESISTANCEELIXIR = ITEMS.register("dark_resistance_elixir", () -> new DarkResistanceElixir((new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));
	public static final RegistryObject<LightResistanceElixir> LIGHTRESISTANCEELIXIR = ITEMS.register("light_resistance_elixir", () -> new LightResistanceElixir((new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));

	// Block Items
	
	public static final RegistryObject<ResearchTableBlockItem> RESEARCHTABLEBLOCKITEM = ITEMS.register("research_table", () -> new ResearchTableBlockItem(ModBlocks.RESEARCHTABLE.get(), new Item.Properties().m_41491_(ArkaneMagicka.blocksTab)));
	/**
	 * Block items call get() on the ModBlocks registry objects inside the supplier. That works
	 * only because Forge registers blocks before items. Calling get() outside the lambda, at class
	 * load, would fail because the block does not exist yet. Each block item is named after its
	 * block, for example research_table and arkane_pulverizer, while the field here is
	 * ARKANEPULVERIZIERBLOCKITEM.
	 */
	public static final RegistryObject<ArkanePulverizerBlockItem> ARKANEPULVERIZIERBLOCKITEM = ITEMS.register("arkane_pulverizer", () -> new ArkanePulverizerBlockItem(ModBlocks.ARKANEPULVERIZER.get(), new Item.Properties().m_41491_(ArkaneMagicka.blocksTab)));
	/**
	 * brazier uses BrazierBlockItem with blocksTab, one of five tab fields passed to m_41491_ in
	 * this file, alongside tab, accessoriesTab, armorTab and essencesTab.
	 */
	public static final RegistryObject<BrazierBlockItem> BRAZIERBLOCKITEM = ITEMS.register("brazier", () -> new BrazierBlockItem(ModBlocks.BRAZIER.get(), new Item.Properties().m_41491_(ArkaneMagicka.blocksTab)));
}
