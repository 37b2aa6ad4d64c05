// Stand-in for Minecraft's AxeItem: a digger tool for the blocks of its mineable tag (attack damage on top of the tier's bonus, attack speed).
package net.minecraft.world.item;

public class AxeItem extends DiggerItem {
    public AxeItem(Tier tier, float damage, float speed, Item.Properties p) {
        super(damage, speed, tier, net.minecraft.tags.BlockTags.f_144280_, p);
    }
}
