// Stand-in for Minecraft's HoeItem: a digger tool for the blocks of its mineable tag (attack damage on top of the tier's bonus, attack speed).
package net.minecraft.world.item;

public class HoeItem extends DiggerItem {
    public HoeItem(Tier tier, int damage, float speed, Item.Properties p) {
        super(damage, speed, tier, net.minecraft.tags.BlockTags.f_144281_, p);
    }
}
