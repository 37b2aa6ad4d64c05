/*
 * Grants research, then restarts the server on the same world directory. It checks the research is
 * read back both for the shared player and for a fresh player rebuilt from the same name. It also
 * checks the shared player's client copy matches after login. restart stops the running server and
 * boots a new one on the world path saved before the stop. The second test makes the timed write
 * fail and checks that the error names the file and that the stop still writes the research held
 * in memory.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.Test;
import pelvitix.aspects.AspectRegistry;
import pelvitix.mod.ArkaneMagicka;
import pelvitix.research.PlayerResearches;
import pelvitix.research.ResearchManager;
import pelvitix.research.ResearchTasks;
import pelvitix.research.ResearchUtil;

// B3: a player's research is written to the world's arkanemagicka/playerdata on server stop, read back on the next
// start and sent to the client when the player logs in.
class ResearchStoreTest extends GameTest {
    static PlayerResearches clientResearch() {
        return ResearchUtil.getPlayerResearches(Launcher.localPlayer, LogicalSide.CLIENT);
    }

    static void restart() throws Exception {
        // The path is taken before the stop so the new boot opens the same world and its saved
        // research.
        Path world = Launcher.server.worldDir;
        Launcher.stop();
        Launcher.boot(world);
    }

    @Test
    void grantsSurviveEachStopAndNewStartAndReachTheClientOnLogin() throws Exception {
        ResourceLocation ritual = new ResourceLocation("arkanemagicka", "j10_ritual"), golem = new ResourceLocation("arkanemagicka", "j10_golem");
        ResearchManager.grantInfusion(player(), ritual);
        // Each freshPlayer call builds a new player with the same name, and so the same UUID, so
        // both grants must land in one research record.
        ResearchManager.grantAspect(ManaTest.freshPlayer("j10store"), AspectRegistry.ICE.getResourceLocation());
        ResearchManager.grantArkaneRecipe(ManaTest.freshPlayer("j10store"), golem);
        restart();
        PlayerResearches other = ResearchUtil.getPlayerResearches(ManaTest.freshPlayer("j10store"), LogicalSide.SERVER);
        // Only ICE and only the one recipe are present, so nothing granted to the shared player
        // leaks into this record.
        assertEquals(List.of(AspectRegistry.ICE.getResourceLocation()), other.getKnownAspects());
        assertEquals(List.of(golem), other.getKnownArkaneRecipes());
        // The file is named by the player's UUID with the .ARK suffix, under playerdata in the mod
        // directory.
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

    @Test
    void aFailedWriteIsReportedAndTheStopWritesTheCachedResearch() throws Exception {
        ResourceLocation golem = new ResourceLocation("arkanemagicka", "j29_golem");
        ServerPlayer p = ManaTest.freshPlayer("j29write");
        ResearchManager.grantGolem(p, golem);
        File file = new File(ArkaneMagicka.getProxy().getModDirectory(), "playerdata/" + p.m_142081_() + ".ARK");
        assertTrue(file.delete() && file.mkdir()); // a folder in the file's place makes the timer's write fail
        PrintStream err = System.err;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        System.setErr(new PrintStream(shown, true));
        // The task is run once by hand while stderr is captured. The finally block restores stderr
        // and deletes the empty folder, so the stop can write the file.
        try { ResearchTasks.getTask().run(); } finally { System.setErr(err); file.delete(); }
        // The error output must name the file that could not be written.
        assertTrue(shown.toString().contains(file.getName()));
        restart();
        // The golem is still known after the restart, so the stop wrote the cached research after
        // the failed timed write.
        assertTrue(ResearchUtil.getPlayerResearches(ManaTest.freshPlayer("j29write"), LogicalSide.SERVER).hasDicoverGolem(golem));
    }
}
