/*
 * Static event handlers: an advancement event passes the advancement's m_138327_ value and the
 * player to ResearchUnlocker, and a finished sleep scans the world's players for
 * OniromancyManager.getAspect.
 */
package pelvitix.mod;

import pelvitix.items.ModItems;
import pelvitix.research.ResearchUnlocker;

import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.event.world.SleepFinishedTimeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class AdvancementsHandler {

    @SubscribeEvent
    public static void OnUnlockAdvancement(AdvancementEvent e){

        // Passes the m_138327_ value, not the Advancement object, together with the event's
        // player.
        ResearchUnlocker.UnlockResearchFromAdvancement(e.getAdvancement().m_138327_(), e.getPlayer());

    }

    @SubscribeEvent
    public static void OnPlayerSleep(SleepFinishedTimeEvent e){
        // Only players passing all three checks reach getAspect, and its result is not used.
        for(int i = 0; i < e.getWorld().m_6907_().size(); i++){
            // The checks are m_5803_() true, m_5776_() false on m_183503_(), and an m_21205_()
            // stack matching DREAMCATCHER.
            if(e.getWorld().m_6907_().get(i).m_5803_()
                    && !e.getWorld().m_6907_().get(i).m_183503_().m_5776_()
                    && e.getWorld().m_6907_().get(i).m_21205_().m_150930_(ModItems.DREAMCATCHER.get())){
                OniromancyManager.getAspect(e.getWorld().m_6907_().get(i));
            }
        }
    }
}
