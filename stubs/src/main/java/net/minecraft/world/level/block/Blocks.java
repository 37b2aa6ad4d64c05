// Stand-in for Minecraft's Blocks: the vanilla blocks the mod uses, named as in the game.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;
public class Blocks {
    /**
     * air, chest and oak_sapling are plain Block here, not Minecraft's AirBlock, ChestBlock and
     * SaplingBlock.
     */
    public static final Block f_50016_ = reg("air", new Block(Properties.m_60939_(Material.f_76296_).m_60910_().m_60993_())),
        f_50069_ = stone("stone"), f_50122_ = stone("granite"), f_50228_ = stone("diorite"), f_50334_ = stone("andesite"),
        f_50440_ = reg("grass_block", new Block(Properties.m_60939_(Material.f_76315_).m_60978_(0.6f))),
        f_50493_ = reg("dirt", new Block(Properties.m_60939_(Material.f_76314_).m_60978_(0.5f))),
        f_49990_ = reg("water", new LiquidBlock(() -> Fluids.f_76193_, Properties.m_60939_(Material.f_76305_).m_60910_().m_60978_(100).m_60993_())),
        f_50058_ = reg("glass", new GlassBlock(Properties.m_60939_(Material.f_76275_).m_60978_(0.3f).m_60955_())),
        f_50087_ = reg("chest", new Block(Properties.m_60939_(Material.f_76320_).m_60978_(2.5f))),
        f_50129_ = reg("clay", new Block(Properties.m_60939_(Material.f_76313_).m_60978_(0.6f))),
        f_50746_ = reg("oak_sapling", new Block(Properties.m_60939_(Material.f_76300_).m_60910_().m_60966_())),
        f_50083_ = reg("fire", new BaseFireBlock(Properties.m_60939_(Material.f_76309_).m_60910_().m_60966_())),
        f_50077_ = reg("tnt", new TntBlock(Properties.m_60939_(Material.f_76273_).m_60966_())),
        f_50683_ = reg("campfire", new CampfireBlock(Properties.m_60939_(Material.f_76320_).m_60978_(2).m_60955_())),
        f_152482_ = reg("candle", new CandleBlock(Properties.m_60939_(Material.f_76272_).m_60978_(0.1f).m_60955_())),
        f_152525_ = reg("candle_cake", new CandleCakeBlock(Properties.m_60939_(Material.f_76272_).m_60978_(0.5f))),
        f_50259_ = reg("end_stone", new Block(Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3, 9))),
        f_152496_ = stone("tuff"), f_152497_ = stone("calcite"), f_152537_ = stone("dripstone_block"), f_152550_ = stone("deepslate"), f_152597_ = stone("smooth_basalt");
    /**
     * Every caller gets the same strength, though in Minecraft deepslate, calcite and others
     * differ.
     */
    private static Block stone(String name) { return reg(name, new Block(Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(1.5f, 6))); }
    private static Block reg(String name, Block b) { b.setRegistryName("minecraft:" + name); ForgeRegistries.BLOCKS.register(b); return b; }
}
