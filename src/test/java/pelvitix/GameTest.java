package pelvitix;

import java.nio.file.Files;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.BeforeAll;

// Base of the tests: the mod is started once per test run through the launcher's boot, as a player starts it.
public abstract class GameTest {
    @BeforeAll
    static void start() throws Exception {
        if (Launcher.server == null) Launcher.boot(Files.createTempDirectory("world"));
    }

    protected static ServerLevel level() { return Launcher.level; }

    protected static ServerPlayer player() { return Launcher.player; }

    // Runs a line as the player types it (cheats on) and returns the last message the game showed the player.
    protected static String type(String line) {
        int before = player().messages.size();
        Commands.perform(new CommandSourceStack(player(), level(), player().m_20182_(), 4, Launcher.server), line);
        Launcher.tick(1);
        return player().messages.size() > before ? player().messages.get(player().messages.size() - 1).getString() : "";
    }
}
