/*
 * Per-tick player handler for two worn items: traveller boots raise the player's step height, and
 * the arkane levitator chest piece switches the f_35935_ ability flag and its m_35943_ speed from
 * an Active tag and the Amount in its first content. The handler runs on both logical sides. The
 * client branch flips Active on a key press and sends it to the server in a HoverPacket, while the
 * flight branch reads the same tag on whichever side ticks. Step height is updated only in the
 * START phase, but the levitator code runs in every phase.
 */
package pelvitix.mod;

import pelvitix.enchantments.ModEnchantments;
import pelvitix.items.ModItems;
import pelvitix.items.armor.ArkaneLevitator.ArkaneLevitatorArmorItem;
import pelvitix.mod.net.HoverPacket;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;

public class TravellerBootsEvents {

    /**
     * A full block; updateStepHeight also treats an exact match as the sign that it raised the
     * value.
     */
    private static final float BOOST_STEP_HEIGHT = 1.0f;
    @SubscribeEvent
    public static void onPlayerTickServer(TickEvent.PlayerTickEvent event) {
        // Players for which m_5833_ is true and FakePlayer instances skip step-height handling.
        if (event.phase == TickEvent.Phase.START && !event.player.m_5833_() && !(event.player instanceof FakePlayer)) {

            plTick(event.player);
        }

        // The hover key is read on the client, for its own player only: each press flips an
        // existing "Active" tag (a levitator without the tag is never switched on here) and sends
        // the new value to the server.
        if(event.side== LogicalSide.CLIENT && event.player == Minecraft.m_91087_().f_91074_ && KeyRegistry.hover.m_90859_())
        {

            Player pl = event.player;
            ItemStack chest= pl.m_6844_(EquipmentSlot.CHEST);
            CompoundTag nbt=chest.m_41783_();
            if(chest.m_150930_(ModItems.ARKANELEVITATOR.get())&&nbt!=null&&nbt.m_128441_("Active"))
            {
                if(nbt.m_128471_("Active"))
                {
                    nbt.m_128379_("Active",false);
                }
                else
                {
                    nbt.m_128379_("Active",true);
                }
                Networking.INSTANCE.sendToServer(new HoverPacket(chest, nbt.m_128471_("Active")));
            }
        }
        if(event.player.m_6844_(EquipmentSlot.CHEST).m_150930_(ModItems.ARKANELEVITATOR.get()))
        {
            CompoundTag nbt = event.player.m_6844_(EquipmentSlot.CHEST).m_41784_();
            // A levitator with no Active tag is left alone, so neither branch below changes
            // f_35935_; an empty content stream yields 0 and counts as no charge.
            if(nbt.m_128441_("Active")) {
                // Flight needs Active true and Amount above 0 in the first content stack.
                if (
                        nbt.m_128471_("Active") &&
                                ArkaneLevitatorArmorItem.getContents(event.player.m_6844_(EquipmentSlot.CHEST)).findFirst().map(jar -> jar.m_41698_("BlockEntityTag").m_128451_("Amount")).orElse(0) > 0) {
                    // Speed is set only on the tick the flag turns on: haste level 1 gives 0.03, 2
                    // gives 0.045, 3 gives 0.06, and 0 or any level above 3 falls to the default
                    // 0.02.
                    if (!event.player.m_150110_().f_35935_) {
                        event.player.m_150110_().f_35935_ = true;

                        int hasteLevel = EnchantmentHelper.m_44843_(ModEnchantments.HASTE.get(), event.player.m_6844_(EquipmentSlot.CHEST));
                        switch (hasteLevel)
                        {
                            case 1:
                            {
                                event.player.m_150110_().m_35943_(0.03F);
                                break;
                            }

                            case 2:
                            {
                                event.player.m_150110_().m_35943_(0.045F);
                                break;
                            }
                            case 3:
                            {
                                event.player.m_150110_().m_35943_(0.06F);
                                break;
                            }
                            default:
                            {
                                event.player.m_150110_().m_35943_(0.02F);
                            }
                        }

                    }
                } else {
                    // Turning off is skipped when m_7500_ is true, and it resets speed to 0.05.
                    if (!event.player.m_7500_() && event.player.m_150110_().f_35935_) {

                        event.player.m_150110_().f_35935_ = false;
                        event.player.m_150110_().m_35943_(0.05F);
                    }
                }
            }
        }else {
            // Same reset for a player not wearing the levitator, also skipped when m_5833_ is
            // true.
            if (!event.player.m_7500_() && !event.player.m_5833_() && event.player.m_150110_().f_35935_) {

                event.player.m_150110_().f_35935_ = false;
                event.player.m_150110_().m_35943_(0.05F);
            }
        }
    }
    private static void plTick(@Nonnull Player player)
    {
        updateStepHeight(player);


    }

    /**
     * Flips f_35935_ and logs each step to standard output; unlike the tick handler it changes no
     * speed.
     */
    private static void playerFly(Player pl)
    {
        System.out.println("run playerFly");

        System.out.println("have item");

        if(pl.m_150110_().f_35935_) {
            System.out.println("stop fly");
            pl.m_150110_().f_35935_=false;
        }else
        {
        pl.m_150110_().f_35935_=true;
            System.out.println("start fly");
        }
    }


    private static void updateStepHeight(Player pl) {
        if (pl.m_6844_(EquipmentSlot.FEET).m_150930_(ModItems.TRAVELLERBOOTS.get())) {
            // Player is wearing the traveller boots
            if (pl.f_19793_ < BOOST_STEP_HEIGHT) {
                // Raise the step height to a full block
               pl.f_19793_ = BOOST_STEP_HEIGHT;
            }
        } else {
            // Only an exact 1.0 is reset, so a step height set by something else is kept: 1.0
            // becomes 0.6, but 1.2 stays 1.2.
            if (pl.f_19793_ == BOOST_STEP_HEIGHT) {
                // Boots no longer worn, reset to the default step height
                pl.f_19793_ = 0.6F;

            }
        }
    }
}
