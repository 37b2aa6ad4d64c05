// Stand-in for Minecraft's SwordItem: a tiered weapon or tool (attack damage on top of the tier's bonus, attack speed).
package net.minecraft.world.item;

public class SwordItem extends TieredItem {
    public SwordItem(Tier tier, int damage, float speed, Item.Properties p) {
        super(tier, damage, speed, p);
    }
}
