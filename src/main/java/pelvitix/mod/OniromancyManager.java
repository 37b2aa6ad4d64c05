/*
 * Hands aspects and advancement progress to a player on the server. getAspect grants at most one
 * new aspect, and only once the dark aspect is known. grantAdvancementAspect and getAdvancement
 * each award a single criterion per advancement. Both of those cast the player to ServerPlayer, so
 * they must be given one.
 */
package pelvitix.mod;

import pelvitix.aspects.AspectRegistry;
import pelvitix.research.ResearchManager;
import pelvitix.research.ResearchUnlocker;
import pelvitix.research.ResearchUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.LogicalSide;

public class OniromancyManager {


    private static List<ResourceLocation> advancList=new ArrayList<>();

    static
    {
        advancList.add(ResearchUnlocker.modAdvancements.GOLEMANCY.GetId());
    }

    public static void getAspect(Player pl)
    {
       var progress= ResearchUtil.getPlayerResearches(pl, LogicalSide.SERVER);

       if(!progress.hasDicoverAspect(AspectRegistry.DARK.getResourceLocation())) {
           return;
       }

        // Starts at index 6, so the first six entries of getWithoutEmpty are never granted here;
        // with entries 6 and 7 known and 8 unknown, only 8 is granted and the loop stops.
        for (int i=6;i<AspectRegistry.getWithoutEmpty().size();i++)
        {
            if(!progress.hasDicoverAspect(AspectRegistry.getWithoutEmpty().get(i).getResourceLocation()))
            {
                ResearchManager.grantAspect(pl, AspectRegistry.getWithoutEmpty().get(i).getResourceLocation());
                break;
            }
        }
    }

    public static void grantAdvancementAspect(Player pl, ResourceLocation name)
    {
        System.out.println(new ResourceLocation("arkanemagicka","main/aspects/"+ name.m_135815_() ));
        // The namespace of name is dropped: for name x:fire the lookup is
        // arkanemagicka:main/aspects/fire.
        Advancement advancement = pl.m_20194_().m_129889_().m_136041_(new ResourceLocation("arkanemagicka","main/aspects/"+ name.m_135815_() ));
        AdvancementProgress progress = ((ServerPlayer) pl).m_8960_().m_135996_(advancement);


        if (progress.m_8193_()) {
            return;
        }

        // Only the first criterion returned is awarded per call, so three criteria need three
        // calls.
        for(String criterion : progress.m_8219_()) {
            ((ServerPlayer) pl).m_8960_().m_135988_(advancement, criterion);
            break;
        }
    }

    public static void getAdvancement(Player pl)
    {
        for(int i=0;i<advancList.size();i++)
        {
           Advancement advancement = pl.m_20194_().m_129889_().m_136041_(advancList.get(i));
           AdvancementProgress progress = ((ServerPlayer) pl).m_8960_().m_135996_(advancement);

            if (progress.m_8193_()) {
                continue;
            }

            for(String criterion : progress.m_8219_()) {
                // The parent check does not depend on the criterion, so if it fails for the first
                // criterion it fails for every one and nothing is awarded for this advancement.
                AdvancementProgress parentProgress = ((ServerPlayer) pl).m_8960_().m_135996_(advancement.m_138319_());
                if(parentProgress==null)
                {
                        ((ServerPlayer) pl).m_8960_().m_135988_(advancement, criterion);
                        break;
                }
                if(parentProgress.m_8193_())
                {
                    ((ServerPlayer) pl).m_8960_().m_135988_(advancement, criterion);
                    break;
                }
            }
        }
    }
}
