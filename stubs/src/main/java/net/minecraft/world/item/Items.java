// Stand-in for Minecraft's Items: the vanilla items the mod and the host's own data name, registered under their minecraft ids.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = reg("air");
    public static final Item f_42102_ = reg("end_stone");
    public static final Item f_42408_ = reg("scute");
    public static final Item f_42414_ = reg("charcoal");
    public static final Item f_42415_ = reg("diamond");
    public static final Item f_42416_ = reg("iron_ingot");
    public static final Item f_42418_ = reg("netherite_ingot");
    public static final Item f_42446_ = reg("bucket", new BucketItem(() -> Fluids.f_76191_, new Item.Properties().m_41487_(16)));
    public static final Item f_42447_ = reg("water_bucket", new BucketItem(() -> Fluids.f_76193_, new Item.Properties().m_41487_(1)));
    public static final Item f_42516_ = reg("paper");
    public static final Item f_42590_ = reg("glass_bottle");
    public static final Item f_42522_ = reg("compass");
    public static final Item f_42573_ = reg("filled_map", new MapItem(new Item.Properties()));
    public static final Item f_42616_ = reg("emerald");
    public static final Item f_42619_ = reg("carrot");
    static { reg("chest", new BlockItem(net.minecraft.world.level.block.Blocks.f_50087_, new Item.Properties())); } // the chest's block item, which Item.m_41439_ finds
    static { reg("oak_log"); reg("raw_iron"); } // named by the host's charcoal and blasting recipes
    private static Item reg(String id) {
        return reg(id, new Item(new Item.Properties()));
    }
    private static Item reg(String id, Item i) {
        i.setRegistryName(new ResourceLocation("minecraft", id));
        ForgeRegistries.ITEMS.register(i);
        return i;
    }
}
