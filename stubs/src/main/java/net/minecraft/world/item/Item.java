// Stand-in for Minecraft's Item: properties (stack size, durability, tab) and overridable plain default behaviour.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.IItemRenderProperties;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Using an item here always passes and finishing use returns the stack unchanged, whereas
 * Minecraft starts and completes eating for food items; properties carry only stack size,
 * durability and tab, and setting a stack size after durability is not refused as Minecraft
 * refuses it; toString gives the full namespaced registry name rather than only its path; and the
 * render-properties hook runs on every side, not just on the client as in Forge.
 */
public class Item extends ForgeRegistryEntry<Item> implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    public final int maxStackSize;
    public final int maxDamage;
    public final CreativeModeTab category;
    public IItemRenderProperties renderProperties;
    public Item(Item.Properties p) {
        maxStackSize = p.maxStackSize;
        maxDamage = p.maxDamage;
        category = p.category;
        initializeClient(r -> renderProperties = r);
    }
    public static Item m_41439_(Block b) {
        return BY_BLOCK.getOrDefault(b, Items.f_41852_);
    }
    public Item m_5456_() {
        return this;
    }
    public ItemStack m_7968_() {
        return new ItemStack(this);
    }
    public InteractionResult m_6225_(UseOnContext ctx) {
        return InteractionResult.PASS;
    }
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return InteractionResult.PASS;
    }
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
    }
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }
    public float m_8102_(ItemStack stack, BlockState state) {
        return 1.0F;
    }
    public boolean m_8096_(BlockState state) {
        return false;
    }
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
        return false;
    }
    public int m_6473_() {
        return 0;
    }
    public int getItemEnchantability(ItemStack stack) {
        return m_6473_();
    }
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return ImmutableMultimap.of();
    }
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        return m_7167_(slot);
    }
    public void onArmorTick(ItemStack stack, Level level, Player player) {
    }
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        return stack;
    }
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.NONE;
    }
    public int m_8105_(ItemStack stack) {
        return 0;
    }
    public void initializeClient(Consumer<IItemRenderProperties> consumer) {
    }
    protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluid) {
        Vec3 eye = player.m_20299_(1.0F);
        Vec3 end = eye.m_82549_(player.m_20252_(1.0F).m_82490_(player.m_7500_() ? 5.0D : 4.5D));
        return level.m_45547_(new ClipContext(eye, end, ClipContext.Block.OUTLINE, fluid, player));
    }
    public String toString() {
        return String.valueOf(getRegistryName());
    }
    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        CreativeModeTab category;
        public Item.Properties m_41491_(CreativeModeTab tab) {
            category = tab;
            return this;
        }
        public Item.Properties m_41487_(int n) {
            maxStackSize = n;
            return this;
        }
        public Item.Properties m_41503_(int d) {
            maxDamage = d;
            maxStackSize = 1;
            return this;
        }
        public Item.Properties m_41499_(int d) {
            return maxDamage == 0 ? m_41503_(d) : this;
        }
    }
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }
    public boolean m_5812_(ItemStack stack) {
        return stack.m_41793_();
    }
}
