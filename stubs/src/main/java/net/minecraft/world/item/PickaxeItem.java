// Stand-in for Minecraft's PickaxeItem: a tiered weapon or tool (attack damage on top of the tier's bonus, attack speed).
package net.minecraft.world.item;

public class PickaxeItem extends TieredItem {
    public PickaxeItem(Tier tier, int damage, float speed, Item.Properties p) {
        super(tier, damage, speed, p);
    }
}
