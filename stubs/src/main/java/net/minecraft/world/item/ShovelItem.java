// Stand-in for Minecraft's ShovelItem: a tiered weapon or tool (attack damage on top of the tier's bonus, attack speed).
package net.minecraft.world.item;

public class ShovelItem extends TieredItem {
    public ShovelItem(Tier tier, float damage, float speed, Item.Properties p) {
        super(tier, damage, speed, p);
    }
}
