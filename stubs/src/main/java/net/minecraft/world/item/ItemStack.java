// Stand-in for Minecraft's ItemStack: an item, a count and a live tag; EMPTY is one shared instance.
package net.minecraft.world.item;

import java.util.Random;
import java.util.function.Consumer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike Minecraft, damage here ignores Unbreaking and lands on either side and on creative
 * players alike, where Minecraft's hurtAndBreak leaves client-side and creative-player stacks
 * untouched; a custom name is stored as plain text rather than as a JSON text component; removing
 * a tag key leaves an emptied tag in place, where Minecraft sets it back to null; and mining a
 * block awards no statistic.
 */
public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private final Item item;
    private int count;
    private CompoundTag tag;
    public ItemStack(ItemLike item) {
        this(item, 1);
    }
    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }
    public static ItemStack m_41712_(CompoundTag nbt) {
        Item it = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.m_128461_("id")));
        if (it == null || it == Items.f_41852_) return f_41583_;
        ItemStack s = new ItemStack(it, nbt.m_128445_("Count"));
        if (nbt.m_128441_("tag")) s.tag = nbt.m_128469_("tag");
        return s;
    }
    public CompoundTag m_41739_(CompoundTag nbt) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(m_41720_());
        nbt.m_128359_("id", id == null ? "minecraft:air" : id.toString());
        nbt.m_128344_("Count", (byte) count);
        if (tag != null) nbt.m_128365_("tag", tag.m_6426_());
        return nbt;
    }
    public boolean m_41619_() {
        return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
    }
    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }
    public boolean m_150930_(Item i) {
        return m_41720_() == i;
    }
    public boolean m_204117_(TagKey<Item> tag) {
        return TagKey.contains(tag, m_41720_());
    }
    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }
    public void m_41764_(int n) {
        count = n;
    }
    public void m_41769_(int n) {
        count += n;
    }
    public void m_41774_(int n) {
        count -= n;
    }
    public ItemStack m_41620_(int n) {
        int k = Math.min(n, count);
        ItemStack s = m_41777_();
        s.m_41764_(k);
        m_41774_(k);
        return s;
    }
    public int m_41741_() {
        return m_41720_().maxStackSize;
    }
    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack s = new ItemStack(item, count);
        if (tag != null) s.tag = tag.m_6426_();
        return s;
    }
    public CompoundTag m_41783_() {
        return tag;
    }
    public CompoundTag getTag() {
        return tag;
    }
    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }
    public void m_41751_(CompoundTag t) {
        tag = t;
    }
    public CompoundTag m_41698_(String key) {
        CompoundTag t = m_41784_();
        if (!t.m_128441_(key)) t.m_128365_(key, new CompoundTag());
        return t.m_128469_(key);
    }
    public ItemStack m_41714_(Component name) {
        m_41698_("display").m_128359_("Name", name.getString());
        return this;
    }
    public void m_41749_(String key) {
        if (tag != null) tag.m_128473_(key);
    }
    public boolean m_41793_() {
        return tag != null && !tag.m_128437_("Enchantments", 10).isEmpty();
    }
    public int m_41776_() {
        return m_41720_().maxDamage;
    }
    public int m_41773_() {
        return tag == null ? 0 : tag.m_128451_("Damage");
    }
    public boolean m_41629_(int amount, Random random, ServerPlayer player) {
        if (m_41776_() <= 0 || amount <= 0) return false;
        int d = m_41773_() + amount;
        m_41721_(d);
        return d >= m_41776_();
    }
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (m_41629_(amount, null, null)) {
            onBroken.accept(entity);
            m_41774_(1);
            m_41721_(0);
        }
    }
    public boolean m_41656_(ItemStack o) {
        return !o.m_41619_() && m_41720_() == o.m_41720_();
    }
    public static boolean m_41746_(ItemStack a, ItemStack b) {
        return a == b || !a.m_41619_() && !b.m_41619_() && a.m_41656_(b);
    }
    public static boolean m_41658_(ItemStack a, ItemStack b) {
        if (a.m_41619_() && b.m_41619_()) return true;
        if (a.m_41619_() || b.m_41619_()) return false;
        return a.tag == null ? b.tag == null : a.tag.equals(b.tag);
    }
    public String toString() {
        return m_41613_() + " " + m_41720_();
    }
    public void m_41721_(int d) {
        m_41784_().m_128405_("Damage", Math.max(0, d));
    }
    public float m_41691_(BlockState state) {
        return m_41720_().m_8102_(this, state);
    }
    public boolean m_41735_(BlockState state) {
        return m_41720_().m_8096_(state);
    }
    public void m_41686_(Level level, BlockState state, BlockPos pos, Player player) {
        m_41720_().m_6813_(this, level, state, pos, player);
    }
    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.m_150930_(b.m_41720_()) && m_41658_(a, b);
    }
    public static boolean m_41728_(ItemStack a, ItemStack b) {
        return a.m_41613_() == b.m_41613_() && m_150942_(a, b);
    }
}
