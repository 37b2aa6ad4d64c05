// Stand-in for Minecraft's MerchantOffer: what a trade costs, what it gives, its uses and experience.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
    public final ItemStack baseCostA, costB, result;
    public final int maxUses, xp;
    public final float priceMultiplier;
    public MerchantOffer(ItemStack costA, ItemStack costB, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this.baseCostA = costA;
        this.costB = costB;
        this.result = result;
        this.maxUses = maxUses;
        this.xp = xp;
        this.priceMultiplier = priceMultiplier;
    }
}
