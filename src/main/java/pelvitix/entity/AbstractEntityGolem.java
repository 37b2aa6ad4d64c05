/*
 * Base for golem mobs that carry an 18-slot SimpleContainer and open a GolemInventoryContainer
 * menu over it. The same goleminv is drained into dropped stacks when m_6667_ runs, and is written
 * to and read from an "Items" list of slot-tagged stacks in m_7380_ and m_7378_. The interaction
 * override first records the golem with the proxy and only then opens the menu, and a single
 * GeckoLib controller switches between "walk" and "idle" loops.
 */
package pelvitix.entity;

import pelvitix.blocks.container.GolemInventoryContainer;
import pelvitix.mod.ArkaneMagicka;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public abstract class AbstractEntityGolem extends PathfinderMob implements IAnimatable {

    // 0 weapon, 1 golem core, 2 core extra, 3-17 storage (see GolemInventoryContainer)
    public SimpleContainer goleminv = new SimpleContainer(18);

    protected AbstractEntityGolem(EntityType<? extends PathfinderMob> type, Level worldIn) {
        super(type, worldIn);
    }

    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        // Set on both sides: GolemInventoryScreen reads the client's reference.
        ArkaneMagicka.getProxy().setRefGolem(this);
        // NetworkHooks.openGui needs a ServerPlayer and the player is cast to one here, so the
        // menu is only opened in the branch where f_19853_.f_46443_ is false; the other branch
        // only records the golem with the proxy.
        if (!this.f_19853_.f_46443_) {
            NetworkHooks.openGui((ServerPlayer) player, new MenuProvider() {
                public AbstractContainerMenu m_7208_(int windowId, Inventory playerInventory, Player player) {
                    // The anonymous provider builds a new GolemInventoryContainer each time it is
                    // asked, passing this golem and its goleminv, and takes the menu title from
                    // the golem's own m_5446_.
                    return new GolemInventoryContainer(windowId, AbstractEntityGolem.this.goleminv, playerInventory, AbstractEntityGolem.this);
                }

                public Component m_5446_() {
                    return AbstractEntityGolem.this.m_5446_();
                }
            });
        }
        return InteractionResult.m_19078_(this.f_19853_.f_46443_);
    }

    public boolean m_21532_() {
        return true;
    }

    @Override
    public void m_6667_(DamageSource cause) {
        super.m_6667_(cause);
        // Runs after super.m_6667_ and hands every index below goleminv.m_6643_() to
        // GluttonousChestEntity.spawnItemStack at the golem's coordinates, empty slots included;
        // goleminv itself is not cleared here.
        for (int i = 0; i < this.goleminv.m_6643_(); ++i) {
            GluttonousChestEntity.spawnItemStack(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this.goleminv.m_8020_(i));
        }
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Only non-empty stacks are written, each with its index as a byte "Slot"; an inventory
        // with two filled slots, 0 and 5, gives a two-entry list.
        ListTag items = new ListTag();
        for (int i = 0; i < this.goleminv.m_6643_(); ++i) {
            ItemStack stack = this.goleminv.m_8020_(i);
            if (!stack.m_41619_()) {
                CompoundTag itemTag = new CompoundTag();
                itemTag.m_128344_("Slot", (byte) i);
                stack.m_41739_(itemTag);
                items.add(itemTag);
            }
        }
        compound.m_128365_("Items", items);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        ListTag items = compound.m_128437_("Items", Tag.f_178203_);
        for (int i = 0; i < items.size(); ++i) {
            CompoundTag itemTag = items.m_128728_(i);
            // The & 255 turns the signed byte back into 0..255, so a stored -1 reads as 255; any
            // index of 18 or more fails the bound check and is skipped instead of throwing.
            int slot = itemTag.m_128445_("Slot") & 255;
            if (slot < this.goleminv.m_6643_()) {
                // Slots with no entry in the list keep whatever goleminv already holds; they are
                // not reset to empty before loading.
                this.goleminv.m_6836_(slot, ItemStack.m_41712_(itemTag));
            }
        }
    }

    @Override
    public void registerControllers(AnimationData data) {
        // One controller with a transition length of 1 serves both states, and animationPredicate
        // chooses the clip each time GeckoLib evaluates it.
        data.addAnimationController(new AnimationController(this, "walkController", 1, this::animationPredicate));
    }

    private PlayState animationPredicate(AnimationEvent event) {
        // Chooses the looping "walk" clip while event.isMoving() is true and "idle" otherwise;
        // returning CONTINUE keeps the controller playing.
        event.getController().setAnimation(new AnimationBuilder().addAnimation(event.isMoving() ? "walk" : "idle", true));
        return PlayState.CONTINUE;
    }

    /**
     * Holds GeckoLib's per-instance animation state; getFactory returns this same object on every
     * call.
     */
    AnimationFactory manager = new AnimationFactory(this);

    @Override
    public AnimationFactory getFactory() {
        return this.manager;
    }
}
