/*
 * Block entity that uses up items from slot 0 to make runes in slot 3 while a blank rune sits
 * there, and plays a press animation while working. The static tick runs each game tick. On the
 * server it first sends the saved tag to players tracking the chunk. It then feeds one item from
 * slot 1 into an empty slot 3, sets active from slots 0 and 3, and counts proccesTimer down. When
 * the count runs out, it uses one item from slot 0 and, with a 1 in 4 chance, fills slot 3 from
 * slot 2 or from a loot table.
 */
package pelvitix.blocks.tile;

import pelvitix.blocks.container.ContainerRuneCrafter;
import pelvitix.items.ItemRune;
import pelvitix.items.ModItems;
import pelvitix.mod.Networking;
import pelvitix.mod.net.TESyncPacket;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuConstructor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class TileRuneCrafter extends TileSimpleInventory implements IAnimatable, MenuConstructor, MenuProvider {

    public TileRuneCrafter(BlockPos pos, BlockState state) {
        super(ModTileEntity.RUNECRAFTER.get(), pos, state);
    }

    /**
     * Ticks left before the next step. It is reset to 40 whenever the crafter is inactive or a
     * step fires.
     */
    int proccesTimer = 40;
    public boolean active = false;

    public static void tick(Level world, BlockPos pos, BlockState state, TileRuneCrafter crafter) {

       if(!world.f_46443_) {
           // The tag is sent on every server tick, before the slot logic below, so it holds the
           // slots as they were at the start of this tick.
           Networking.INSTANCE.send(PacketDistributor.TRACKING_CHUNK.with(() -> world.m_46745_(crafter.f_58858_)), new TESyncPacket(crafter.m_58899_(), crafter.save(new CompoundTag())));
       }

        Container items = crafter.getItemHandler();
        // Slot 3 is filled one item at a time: the new stack has count 1 and slot 1 shrinks by
        // one, so a stack of 5 in slot 1 feeds five separate runs.
        if (items.m_8020_(3).m_41619_() && !items.m_8020_(1).m_41619_()) {
            items.m_6836_(3, new ItemStack(items.m_8020_(1).m_41720_(), 1));
            items.m_8020_(1).m_41774_(1);
        }
        // active needs a nonempty slot 0 and a slot 3 holding BLANKRUNE. An empty slot in either
        // place, or any other item in slot 3, leaves it false.
        if (items.m_8020_(0).m_41619_() || items.m_8020_(3).m_41619_())
            crafter.active = false;
        else if (!items.m_8020_(0).m_41619_() && items.m_8020_(3).m_150930_(ModItems.BLANKRUNE.get())) {
            crafter.active = true;
        } else if (!items.m_8020_(0).m_41619_() && !items.m_8020_(3).m_150930_(ModItems.BLANKRUNE.get())) {
            crafter.active = false;
        }
        if (crafter.active) {
            // The decrement happens after the comparison, which sees the old value. Starting from
            // 40, the step fires on the 41st active tick; the timer is then -1 and is reset to 40.
            if ((crafter.proccesTimer--) == 0) {
                items.m_8020_(0).m_41774_(1);
                crafter.proccesTimer = 40;
                // nextInt(4) == 0 gives a 1 in 4 chance per step. Otherwise the slot 0 item is
                // used up and slot 3 is left as it was.
                if(world.f_46441_.nextInt(4) == 0) {
                    if (items.m_8020_(2).m_41720_() instanceof ItemRune) {
                        // Slot 2 acts as a pattern: an ItemRune there is copied into slot 3, and
                        // slot 2 keeps its own stack.
                        items.m_6836_(3, items.m_8020_(2).m_41777_());
                    } else if (!world.f_46443_) {
                        LootContext.Builder builder = (new LootContext.Builder((ServerLevel) world));
                        // The loot context carries this block entity under f_81462_, and only the
                        // first stack of the generated list goes into slot 3.
                        LootTable lootTable = ServerLifecycleHooks.getCurrentServer().m_129898_().m_79217_(new ResourceLocation("arkanemagicka","runes/random_rune"));
                        LootContextParamSet.Builder paramSet = new LootContextParamSet.Builder().m_81406_(LootContextParams.f_81462_);
                        LootContext lootContext = builder.m_78972_(LootContextParams.f_81462_, crafter).m_78975_(paramSet.m_81405_());
                        List<ItemStack> list = lootTable.m_79129_(lootContext);
                        items.m_6836_(3, list.get(0));
                    }
                }

            }
        } else
            crafter.proccesTimer = 40;


    }

    @Override
    public void registerControllers(AnimationData animationData) {
        animationData.addAnimationController(new AnimationController(this, "animController", 1, this::animationPredicate));
    }

    private PlayState animationPredicate(AnimationEvent event) {
        // The animation plays only while this instance's active flag is true; returning STOP halts
        // the press animation otherwise.
        if (active) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("press"));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    AnimationFactory manager = new AnimationFactory(this);

    @Override
    public AnimationFactory getFactory() {
        return manager;
    }


    @Override
    protected SimpleContainer createItemHandler() {
        // The four slots are used as follows in tick: 0 is used up per step, 1 supplies slot 3, 2
        // is the pattern, and 3 holds the blank or finished rune.
        return new SimpleContainer(4) {
            @Override
            public void m_6596_() {
                super.m_6596_();
            }
        };
    }

    public Component m_5446_() {
        return new TranslatableComponent("container.arkanemagicka.rune.crafter");
    }

    public AbstractContainerMenu m_7208_(int containerId, Inventory playerInventory, Player player) {
        return new ContainerRuneCrafter(containerId, getItemHandler(), playerInventory);
    }
}
