/*
 * Declares the mod's block entity types listed here in one Forge deferred register, bound to the
 * mod id "arkanemagicka". Each static RegistryObject holds a supplier that builds a
 * BlockEntityType from a tile constructor reference and an array of exactly one block from
 * ModBlocks. Forge runs these suppliers only when it fires block entity registration, which comes
 * after block registration, so the ModBlocks get() calls inside them resolve. Each tile class
 * shown calls back into one of these fields in its constructor, so a tile can only be created once
 * registration has filled them.
 */
package pelvitix.blocks.tile;

import pelvitix.blocks.ModBlocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static registrations and is never instantiated in the shown code.
 */
public class ModTileEntity {
	
    /**
     * TILE has to be attached to the mod event bus for any registry object below to resolve, and
     * calling get() on one before block entity registration has run throws.
     */
    public static final DeferredRegister<BlockEntityType<?>> TILE = DeferredRegister.create(
    		ForgeRegistries.BLOCK_ENTITIES, "arkanemagicka");
    
    /**
     * Each path string becomes the saved id of every placed block entity of that type, so renaming
     * "essence_jar_tile" or any other path orphans tiles already stored in worlds.
     */
    public static final RegistryObject<BlockEntityType<TileEssenceJar>> ESSENCEJAR =
    		TILE.register("essence_jar_tile", () -> BlockEntityType.Builder.m_155273_(
    				TileEssenceJar::new,
    				new Block[]{ModBlocks.ESSENCEJAR.get()}).m_58966_(null));
    
    public static final RegistryObject<BlockEntityType<TileEssencePedestal>> ESSENCEPEDESTAL =
    		TILE.register("essence_pedestal_tile", () -> BlockEntityType.Builder.m_155273_(
    				TileEssencePedestal::new,
    				new Block[]{ModBlocks.ESSENCEPEDESTAL.get()}).m_58966_(null));
    
    /**
     * The block array is the set of blocks a type accepts, so a PEDESTAL tile is valid only on
     * ModBlocks.PEDESTAL, and a type meant for several blocks would list each one here.
     */
    public static final RegistryObject<BlockEntityType<TilePedestal>> PEDESTAL =
    		TILE.register("pedestal_tile", () -> BlockEntityType.Builder.m_155273_(
    				TilePedestal::new,
    				new Block[]{ModBlocks.PEDESTAL.get()}).m_58966_(null));
    
    public static final RegistryObject<BlockEntityType<TileVoidController>> VOIDCONTROLLER =
    		TILE.register("void_controller_tile", () -> BlockEntityType.Builder.m_155273_(
    				TileVoidController::new,
    				new Block[]{ModBlocks.VOIDCONTROLLER.get()}).m_58966_(null));
    
    public static final RegistryObject<BlockEntityType<TileFusion>> FUSION =
    		TILE.register("fusion_tile", () -> BlockEntityType.Builder.m_155273_(
    				TileFusion::new,
    				new Block[]{ModBlocks.FUSION.get()}).m_58966_(null));
    
    public static final RegistryObject<BlockEntityType<TileArkaneTransmuter>> TRANSMUTER =
    		TILE.register("transmuter_tile", () -> BlockEntityType.Builder.m_155273_(
    				TileArkaneTransmuter::new,
    				new Block[]{ModBlocks.TRANSMUTER.get()}).m_58966_(null));
    
    public static final RegistryObject<BlockEntityType<TileOreGenerator>> OREGENERATOR =
    		TILE.register("ore_generator_tile", () -> BlockEntityType.Builder.m_155273_(
    				TileOreGenerator::new,
    				new Block[]{ModBlocks.OREGENERATOR.get()}).m_58966_(null));
    
    public static final RegistryObject<BlockEntityType<TileArkaneOculus>> ARKANEOCULUS =
    		TILE.register("arkane_oculus_tile", () -> BlockEntityType.Builder.m_155273_(
    				TileArkaneOculus::new,
    				new Block[]{ModBlocks.ARKANEOCULUS.get()}).m_58966_(null));
    
    /**
     * From this entry on, path strings drop the "_tile" suffix, and field, path and block names
     * are spelled differently (DARKSTONEBRICKTRAP, dark_stone_bricks_trap, DARKSTONEBRIKSTRAP), so
     * each must be referenced exactly as written.
     */
    public static final RegistryObject<BlockEntityType<TileDarkStoneBricksTrap>> DARKSTONEBRICKTRAP =
    		TILE.register("dark_stone_bricks_trap", () -> BlockEntityType.Builder.m_155273_(
    				TileDarkStoneBricksTrap::new,
    				new Block[]{ModBlocks.DARKSTONEBRIKSTRAP.get()}).m_58966_(null));
    
    public static final RegistryObject<BlockEntityType<TileDarkStoneDungeonDoor>> DARKSTONEDUNGEONDOOR = 
    		TILE.register("dark_stone_dungeon_door", () -> BlockEntityType.Builder.m_155273_(
    				TileDarkStoneDungeonDoor::new,
    				new Block[]{ModBlocks.DARKSTONEDUNGEONDOOR.get()}).m_58966_(null));
    
    /**
     * TileAirTrapBlock passes AIRTRAP's type to its superclass, which is what ties that tile to
     * ModBlocks.AIRTRAPBLOCK.
     */
    public static final RegistryObject<BlockEntityType<TileAirTrapBlock>> AIRTRAP =
    		TILE.register("air_trap_block", () -> BlockEntityType.Builder.m_155273_(
    				TileAirTrapBlock::new,
    				new Block[]{ModBlocks.AIRTRAPBLOCK.get()}).m_58966_(null));
    
    public static final RegistryObject<BlockEntityType<TileExplosiveTrapBlock>> EXPLOSIVETRAP =
    		TILE.register("explosive_trap_block", () -> BlockEntityType.Builder.m_155273_(
    				TileExplosiveTrapBlock::new,
    				new Block[]{ModBlocks.EXPLOSIVETRAPBLOCK.get()}).m_58966_(null));
    
    public static final RegistryObject<BlockEntityType<TileArkaneBrewer>> ARKANEBREWER =
    		TILE.register("arkane_brewer", () -> BlockEntityType.Builder.m_155273_(
    				TileArkaneBrewer::new,
    				new Block[]{ModBlocks.ARKANEBREWER.get()}).m_58966_(null));
    
    public static final RegistryObject<BlockEntityType<TileRuneCrafter>> RUNECRAFTER =
    		TILE.register("rune_crafter", () -> BlockEntityType.Builder.m_155273_(
    				TileRuneCrafter::new,
    				new Block[]{ModBlocks.RUNE_CRAFTER.get()}).m_58966_(null));
    
    public static final RegistryObject<BlockEntityType<TileGolemControllerBlock>> GOLEMCONTROLLER =
    		TILE.register("golem_controller_block", () -> BlockEntityType.Builder.m_155273_(
    	    		TileGolemControllerBlock::new,
    	    		new Block[]{ModBlocks.GOLEM_CONTROLLER_BLOCK.get()}).m_58966_(null));
    
    /**
     * get() runs each time a tile of this type is constructed, which includes loading a saved one,
     * not only placing a new block.
     */
    public static final RegistryObject<BlockEntityType<TileArkaneCraftingTable>> ARKANECRAFTINGTABLE = 
    		TILE.register("arkane_crafting_table", () -> BlockEntityType.Builder.m_155273_(
    				TileArkaneCraftingTable::new,
    				new Block[]{ModBlocks.ARKANECRAFTINGTABLE.get()}).m_58966_(null));
    
    public static final RegistryObject<BlockEntityType<TileArkanePulverizerBlock>> ARKANEPULVERIZER = 
    		TILE.register("arkane_pulverizer", () -> BlockEntityType.Builder.m_155273_(
    				TileArkanePulverizerBlock::new,
    				new Block[]{ModBlocks.ARKANEPULVERIZER.get()}).m_58966_(null));
    
    public static final RegistryObject<BlockEntityType<TileResearchTable>> RESEARCHTABLE = 
    		TILE.register("research_table", () -> BlockEntityType.Builder.m_155273_(
    				TileResearchTable::new,
    				new Block[]{ModBlocks.RESEARCHTABLE.get()}).m_58966_(null));
    
    public static final RegistryObject<BlockEntityType<TileHeartJar>> HEARTJAR = 
    		TILE.register("heart_jar", () -> BlockEntityType.Builder.m_155273_(
    				TileHeartJar::new,
    				new Block[]{ModBlocks.HEARTJAR.get()}).m_58966_(null));
    
    public static final RegistryObject<BlockEntityType<TilePlantFertilizer>> PLANTFERTILIZER = 
    		TILE.register("plant_fertilizer", () -> BlockEntityType.Builder.m_155273_(
    				TilePlantFertilizer::new,
    				new Block[]{ModBlocks.PLANTFERTILIZER.get()}).m_58966_(null));
    
    public static final RegistryObject<BlockEntityType<TileBrazier>> BRAZIER = 
    		TILE.register("brazier", () -> BlockEntityType.Builder.m_155273_(
    				TileBrazier::new,
    				new Block[]{ModBlocks.BRAZIER.get()}).m_58966_(null));
}
