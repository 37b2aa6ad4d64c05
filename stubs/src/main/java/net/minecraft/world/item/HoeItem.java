// Stand-in for Minecraft's HoeItem: a tiered weapon or tool (attack damage on top of the tier's bonus, attack speed).
package net.minecraft.world.item;

public class HoeItem extends TieredItem {
    public HoeItem(Tier tier, int damage, float speed, Item.Properties p) {
        super(tier, damage, speed, p);
    }
}
