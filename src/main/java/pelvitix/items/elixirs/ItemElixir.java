/*
 * Base for drinkable elixirs: each subclass supplies only getEffect(). This class applies that
 * effect for 3600 ticks, reports the DRINK animation and calls m_41774_(1) on the stack.
 */
package pelvitix.items.elixirs;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public abstract class ItemElixir extends Item {
    public ItemElixir(Item.Properties properties) {
        super(properties);
    }

    protected abstract MobEffect getEffect();

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // The effect is added only when level.f_46443_ is false. The stack still gets m_41774_(1)
        // on both branches.
        if (!level.f_46443_) {
            // 3600 ticks is 180 seconds at the standard 20 ticks per second.
            entity.m_7292_(new MobEffectInstance(getEffect(), 3600));
        }
        stack.m_41774_(1);
        return stack;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // The value is fixed at 32, whatever the stack.
        return 32;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return ItemUtils.m_150959_(level, player, hand);
    }
}
