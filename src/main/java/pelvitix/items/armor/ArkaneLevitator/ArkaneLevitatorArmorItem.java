/*
 * Stores other item stacks inside this armor's own tag and drives a container screen and a
 * per-tick drain from them. addJar writes one-count copies as compound entries at the head of an
 * "Items" list, and getContents decodes that list back into stacks, head first, for openGui and
 * onArmorTick to use. The boolean "Active" key is shared state: the inventory tick creates it as
 * false if missing, the armor tick drains only while it is true, and the tooltip shows it. Using
 * the item while player.m_6047_() is true opens the container instead of the parent's use action.
 */
package pelvitix.items.armor.ArkaneLevitator;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import pelvitix.blocks.container.ContainerArkaneLevitator;
import pelvitix.items.MagicArmorItem;
import pelvitix.items.MagicArmorMaterial;

import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class ArkaneLevitatorArmorItem extends MagicArmorItem {

    public ArkaneLevitatorArmorItem(MagicArmorMaterial material, EquipmentSlot slot, Item.Properties prop) {
        super(material, slot, prop);
    }



    /**
     * Inserts a single entry at index 0 of the tag's "Items" list and creates an empty list on
     * first use. The list is read back from the tag after it is stored, so the entry goes into the
     * list the tag holds. Example: adding A and then B leaves the list as [B, A], so B is the
     * stack that getContents yields first and that openGui and onArmorTick act on.
     */
    public static void addJar(ItemStack itm, ItemStack add) {
        CompoundTag tag = itm.m_41784_();
        if (!tag.m_128441_("Items")) {
            tag.m_128365_("Items", new ListTag());
        }

        // Tag.f_178203_ is the compound tag type, so only compound entries are read from the list.
        ListTag items = tag.m_128437_("Items", Tag.f_178203_);

        ItemStack copy = add.m_41777_();
        // The stored entry is written from copy after its count is set to 1, so each call
        // adds a single entry whatever the count of add is.
        copy.m_41764_(1);
        CompoundTag entry = new CompoundTag();
        copy.m_41739_(entry);
        // Inserting at the head rather than appending is what makes the newest addition the first
        // stack read by every other method here.
        items.add(0, entry);
    }

    /**
     * Drops the head entry, which is the most recently added stack. It does nothing when the
     * "Items" key is absent or the list is empty.
     */
    private static void removeOne(ItemStack stack) {
        CompoundTag tag = stack.m_41784_();
        if (tag.m_128441_("Items")) {
            ListTag items = tag.m_128437_("Items", Tag.f_178203_);
            if (!items.isEmpty()) {
                CompoundTag first = items.m_128728_(0);
                ItemStack.m_41712_(first);

                items.remove(0);
                // Once the last entry is gone the "Items" key itself is removed, so an emptied
                // stack carries no leftover list.
                if (items.isEmpty()) {
                    stack.m_41749_("Items");
                }


            }
        }
    }

    /**
     * Builds a lazy stream that decodes a new ItemStack from each compound entry, in list order
     * with the newest entry first.
     */
    public static Stream<ItemStack> getContents(ItemStack itm) {
        CompoundTag tag = itm.m_41783_();
        // A stack whose tag is null has never been written to, so it has no contents and yields an
        // empty stream.
        if (tag == null) {
            return Stream.empty();
        } else {
            ListTag items = tag.m_128437_("Items", Tag.f_178203_);
            return items.stream().map(CompoundTag.class::cast).map(ItemStack::m_41712_);
        }
    }

    /**
     * Only runs when level.f_46443_ is false, the branch in which the player can be cast to
     * ServerPlayer. The container holds just the first stored stack, or one empty slot if nothing
     * is stored. Example: with contents [B, A] it gets a single slot holding B, and A is not
     * shown.
     */
    public static void openGui(ItemStack wand, Level level, Player player) {

        if (!level.f_46443_) {
            NonNullList<ItemStack> items = NonNullList.m_122779_();
            getContents(wand).forEach((stack) -> {
                items.add(stack);
            });
            final SimpleContainer inv;
            if (items.isEmpty()) {
                inv = new SimpleContainer(1);
            } else {
                inv = new SimpleContainer(items.get(0));
            }
        // The provider creates a ContainerArkaneLevitator over the container built above and the
        // player's inventory. Its title is the translation key "item.arkane_levitator".
        NetworkHooks.openGui((ServerPlayer) player, new MenuProvider() {
           public AbstractContainerMenu m_7208_(int containerId, Inventory playerInventory, Player player) {
                  return new ContainerArkaneLevitator(containerId, inv, playerInventory);
           }

           @Override
           public Component m_5446_() {
              return new TranslatableComponent("item.arkane_levitator");
           }
        });
        }
    }

    @Override
    public void onArmorTick(ItemStack stack, Level level, Player player) {
      // While "Active" is true, each armor tick takes the first decoded stack and sets its
      // BlockEntityTag "Amount" to its current value minus 10. Example: 100 becomes 90.
      if (stack.m_41784_().m_128471_("Active")) {
        getContents(stack).findFirst().ifPresent(jar -> jar.m_41698_("BlockEntityTag").m_128405_("Amount", jar.m_41698_("BlockEntityTag").m_128451_("Amount")-10));
       }
      super.onArmorTick(stack, level, player);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {

        // When player.m_6047_() is true, the use opens the container for the stack in the used
        // hand and returns that stack with level.m_5776_() as the flag. Otherwise the parent's use
        // handling runs.
        if (player.m_6047_()) {
          openGui(player.m_21120_(hand), level, player);

          return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.m_5776_());
        }

      return super.m_7203_(level, player, hand);

    }

    /**
     * For this item's own slot, the map holds only one additive armor modifier equal to
     * m_40404_(), keyed by the slot's entry in ARMOR_UUID_PER_SLOT. For any other slot the map is
     * empty.
     */
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        if (slot == this.m_40402_()) {
            UUID uuid = ARMOR_UUID_PER_SLOT[slot.m_20749_()];
            builder.put(Attributes.f_22284_, new AttributeModifier(uuid, "Armor modifier", this.m_40404_(), AttributeModifier.Operation.ADDITION));

        }
        return builder.build();
    }

  @Override
  public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
    super.m_6883_(stack, level, entity, slotId, isSelected);

      // Writes "Active" as false only when the key is absent, so a stored true is never reset
      // here.
      CompoundTag nbt = stack.m_41784_();

      if (!nbt.m_128441_("Active"))
        nbt.m_128379_("Active", false);

  }

  /**
   * Always sets the looping "active" animation, whatever the "Active" flag holds, and keeps the
   * controller running.
   */
  @Override
   public <P extends IAnimatable> PlayState predicate(AnimationEvent<P> event) {

    event.getController().setAnimation(new AnimationBuilder()
      .addAnimation("active", true));
    return PlayState.CONTINUE;
  }

  /**
   * Returns a fixed value of 10 for every stack.
   */
  public int getItemEnchantability(ItemStack stack) {

    return 10;

   
  }

  @Override
  public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag tooltipFlag) {

    // The "Active: " prefix is literal, and only the true or false word comes from a translation
    // key, resolved to a string when the line is built. The parent's tooltip lines are added after
    // it.
    if (stack.m_41784_().m_128471_("Active")) {
       tooltip.add(new TextComponent("Active: " + new TranslatableComponent("arkanemagicka.active.true").getString()));
     } else {
       tooltip.add(new TextComponent("Active: " + new TranslatableComponent("arkanemagicka.active.false").getString()));
     }

    super.m_7373_(stack, level, tooltip, tooltipFlag);
  }
}
