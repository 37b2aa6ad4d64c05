package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.Test;
import pelvitix.aspects.AspectRegistry;
import pelvitix.mod.ArkaneMagicka;
import pelvitix.research.PlayerResearches;
import pelvitix.research.ResearchManager;
import pelvitix.research.ResearchUtil;

// B3: a player's research is written to the world's arkanemagicka/playerdata on server stop, read back on the next
// start and sent to the client when the player logs in.
class ResearchStoreTest extends GameTest {
    static PlayerResearches clientResearch() throws Exception {
        var f = ResearchUtil.class.getDeclaredField("clientPlayerResearches");
        f.setAccessible(true);
        return (PlayerResearches) f.get(null);
    }

    static void restart() throws Exception {
        Path world = Launcher.server.worldDir;
        Launcher.stop();
        Launcher.boot(world);
    }

    @Test
    void grantsSurviveEachStopAndNewStartAndReachTheClientOnLogin() throws Exception {
        ResourceLocation ritual = new ResourceLocation("arkanemagicka", "j10_ritual"), golem = new ResourceLocation("arkanemagicka", "j10_golem");
        ResearchManager.grantInfusion(player(), ritual);
        ResearchManager.grantAspect(ManaTest.freshPlayer("j10store"), AspectRegistry.ICE.getResourceLocation());
        ResearchManager.grantArkaneRecipe(ManaTest.freshPlayer("j10store"), golem);
        restart();
        PlayerResearches other = ResearchUtil.getPlayerResearches(ManaTest.freshPlayer("j10store"), LogicalSide.SERVER);
        assertEquals(List.of(AspectRegistry.ICE.getResourceLocation()), other.getKnownAspects());
        assertEquals(List.of(golem), other.getKnownArkaneRecipes());
        assertTrue(new File(ArkaneMagicka.getProxy().getModDirectory(), "playerdata/" + player().m_142081_() + ".ARK").isFile());
        assertTrue(ResearchUtil.getPlayerResearches(player(), LogicalSide.SERVER).hasDicoverInfusion(ritual));
        assertTrue(clientResearch().getKnownIfusions().contains(ritual));

        ResearchManager.grantGolem(player(), golem); // made in the second session, flushed by its stop
        restart();
        PlayerResearches read = ResearchUtil.getPlayerResearches(player(), LogicalSide.SERVER);
        assertTrue(read.hasDicoverInfusion(ritual));
        assertTrue(read.hasDicoverGolem(golem));
        assertTrue(clientResearch().getKnownGolems().contains(golem));
    }
}
