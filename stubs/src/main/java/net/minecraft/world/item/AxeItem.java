// Stand-in for Minecraft's AxeItem: a tiered weapon or tool (attack damage on top of the tier's bonus, attack speed).
package net.minecraft.world.item;

public class AxeItem extends TieredItem {
    public AxeItem(Tier tier, float damage, float speed, Item.Properties p) {
        super(tier, damage, speed, p);
    }
}
