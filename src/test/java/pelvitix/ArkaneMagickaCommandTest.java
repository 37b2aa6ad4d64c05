package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.Test;
import pelvitix.capability.ChunkMagicEssenceCapability;
import pelvitix.capability.IMagicEssence;
import pelvitix.capability.IMana;
import pelvitix.research.PlayerResearches;
import pelvitix.research.ResearchUtil;

// B7: /arkanemagicka, typed by a player with cheats on, on another player (j10cmd) standing in this area.
class ArkaneMagickaCommandTest extends GameTest {
    static String run(ServerPlayer source, int permission, String line) {
        int before = source.messages.size();
        Commands.perform(new CommandSourceStack(source, level(), source.m_20182_(), permission, Launcher.server), line);
        return source.messages.size() > before ? source.messages.get(source.messages.size() - 1).getString() : "";
    }

    @Test
    void everyBranchActsOnItsTarget() {
        ServerPlayer target = ManaTest.freshPlayer("j10cmd");
        target.m_6034_(10800, 64, 800);
        Launcher.server.m_6846_().players.add(target);
        try {
            PlayerResearches r = ResearchUtil.getPlayerResearches(target, LogicalSide.SERVER);
            type("/arkanemagicka aspects grant j10cmd arkanemagicka:water");
            assertEquals(List.of(new ResourceLocation("arkanemagicka", "water")), r.getKnownAspects());
            type("/arkanemagicka aspects grant j10cmd all");
            assertEquals(20, r.getKnownAspects().size());
            type("/arkanemagicka research arkane_crafting add j10cmd arkanemagicka:rune_crafter");
            type("/arkanemagicka research golems add j10cmd minecraft:clay");
            type("/arkanemagicka research ritual add j10cmd arkanemagicka:arkane_brewer");
            assertTrue(r.hasDicoverArkaneRecipe(new ResourceLocation("arkanemagicka", "rune_crafter")));
            assertTrue(r.hasDicoverGolem(new ResourceLocation("minecraft", "clay")));
            assertTrue(r.hasDicoverInfusion(new ResourceLocation("arkanemagicka", "arkane_brewer")));

            IMana mana = ManaTest.mana(target);
            type("/arkanemagicka mana set_max j10cmd 200");
            assertEquals(200, mana.getMaxMana());
            type("/arkanemagicka mana add j10cmd 150");
            assertEquals(200, mana.getMana()); // stops at the max
            type("/arkanemagicka mana remove j10cmd 250");
            assertEquals(0, mana.getMana()); // stops at 0

            IMagicEssence chunk = ChunkMagicEssenceCapability.getChunkEssence(level().m_46745_(target.m_142538_())).orElseThrow(IllegalStateException::new);
            int essence = chunk.getEssence();
            run(target, 2, "/arkanemagicka chunk_essence set_max 500");
            assertEquals(500, chunk.getMaxEssence());
            run(target, 2, "/arkanemagicka chunk_essence add 7");
            assertEquals(essence + 7, chunk.getEssence());
            run(target, 2, "/arkanemagicka chunk_essence remove 10");
            assertEquals(essence - 3, chunk.getEssence());
        } finally {
            Launcher.server.m_6846_().players.remove(target);
        }
    }

    @Test
    void badArgumentsAndLowPermissionAreRefusedAndArgumentsAreSuggested() {
        int max = ManaTest.mana(player()).getMaxMana();
        assertEquals("No player was found", type("/arkanemagicka mana set_max Nobody 5"));
        assertTrue(type("/arkanemagicka mana set_max @s 0").startsWith("Integer must not be less than 1, found 0"));
        assertTrue(type("/arkanemagicka chunk_essence add 10000000").startsWith("Integer must not be more than 9999999"));
        assertTrue(run(player(), 1, "/arkanemagicka mana set_max @s 5").startsWith("Unknown or incomplete command"));
        assertEquals(max, ManaTest.mana(player()).getMaxMana());
        assertEquals("An unexpected error occurred trying to execute that command", type("/arkanemagicka aspects grant @s arkanemagicka:nothing"));

        CommandSourceStack src = new CommandSourceStack(player(), level(), player().m_20182_(), 2, Launcher.server);
        List<String> aspects = Launcher.server.dispatcher.getCompletionSuggestions("arkanemagicka aspects grant @s ", src).join().getList();
        assertTrue(aspects.containsAll(List.of("all", "arkanemagicka:herb", "arkanemagicka:fire")), aspects.toString());
        assertTrue(Launcher.server.dispatcher.getCompletionSuggestions("arkanemagicka research ritual add @s ", src).join().getList().contains("arkanemagicka:arkane_levitator"));
        assertTrue(Launcher.server.dispatcher.getCompletionSuggestions("arkanemagicka research golems add @s ", src).join().getList().contains("minecraft:clay"));
    }
}
