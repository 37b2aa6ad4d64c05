// Stand-in for Minecraft's PickaxeItem: a digger tool for the blocks of its mineable tag (attack damage on top of the tier's bonus, attack speed).
package net.minecraft.world.item;

public class PickaxeItem extends DiggerItem {
    public PickaxeItem(Tier tier, int damage, float speed, Item.Properties p) {
        super(damage, speed, tier, net.minecraft.tags.BlockTags.f_144282_, p);
    }
}
