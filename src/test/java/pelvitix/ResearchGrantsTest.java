/*
 * Drives research grants through advancements and direct ResearchManager calls. It reads the
 * results back from the player's server-side research and advancement progress. adv looks up an
 * advancement in the mod's namespace, and award completes it criterion by criterion, as play
 * would. Fresh players built by name keep these checks apart from the shared test player. Only the
 * last test uses the shared player, to see a grant reach the client.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.Test;
import pelvitix.aspects.AspectRegistry;
import pelvitix.blocks.ModBlocks;
import pelvitix.items.ModItems;
import pelvitix.research.PlayerResearches;
import pelvitix.research.ResearchManager;
import pelvitix.research.ResearchUnlocker.modAdvancements;
import pelvitix.research.ResearchUtil;

// B4 and B5: advancements unlock research; each grant adds once, syncs and tells the player; a new aspect awards
// its aspect advancement.
class ResearchGrantsTest extends GameTest {
    /**
     * Returns null when no advancement has that path, and eachOtherAdvancementGrantsItsPart checks
     * for null before awarding.
     */
    static Advancement adv(String path) { return Launcher.server.m_129889_().m_136041_(new ResourceLocation("arkanemagicka", path)); }

    static void award(ServerPlayer p, Advancement a) {
        // Awards each criterion listed in the player's progress for the advancement, which
        // completes it.
        for (String c : p.m_8960_().m_135996_(a).m_8219_()) p.m_8960_().m_135988_(a, c);
    }

    /**
     * Keeps only the path of each id and drops the namespace; a set also collapses duplicates.
     */
    static Set<String> paths(List<ResourceLocation> ids) { return ids.stream().map(ResourceLocation::m_135815_).collect(Collectors.toSet()); }

    @Test
    void theFirstTickCompletesTheRootAdvancementWhichGrantsTheBaseAspectsAndTheStartingRecipes() {
        ServerPlayer p = ManaTest.freshPlayer("j10root");
        level().m_7967_(p);
        Launcher.tick(1);
        // The player is removed right after its first tick, and only its stored progress and
        // research are checked.
        p.m_146870_();
        assertTrue(p.m_8960_().m_135996_(adv("main/root")).m_8193_());
        PlayerResearches r = ResearchUtil.getPlayerResearches(p, LogicalSide.SERVER);
        assertEquals(Set.of("water", "fire", "earth", "air", "light", "dark"), paths(r.getKnownAspects()));
        // The root grant gives 60 starting recipes, and the four named ones are a sample of them.
        assertEquals(60, r.getKnownArkaneRecipes().size());
        assertTrue(r.getKnownArkaneRecipes().containsAll(List.of(ModBlocks.TRANSMUTER.getId(), ModItems.WATERIRONHOE.getId(), ModBlocks.RESEARCHTABLE.getId(), ModBlocks.BROWNSOUL.getId())));
        assertTrue(p.m_8960_().m_135996_(adv("main/aspects/dark")).m_8193_());
        assertFalse(p.m_8960_().m_135996_(adv("main/aspects/steam")).m_8193_());
        // The last chat message must be the notice that a new grant sends.
        assertEquals("You gained new knowledge", p.messages.get(p.messages.size() - 1).getString());
    }

    @Test
    void pickingUpAnEnderTulipCompletesItsAdvancement() {
        ServerPlayer p = ManaTest.freshPlayer("j10tulip");
        level().m_7967_(p);
        try {
            Launcher.tick(1);
            assertFalse(p.m_8960_().m_135996_(adv("main/ender_tulip")).m_8193_());
            ItemEntity tulip = new ItemEntity(level(), p.m_20185_(), p.m_20186_(), p.m_20189_(), new ItemStack(ModBlocks.ENDERTULIP.get()));
            // The item entity touches the player, who picks up the stack. The following tick lets
            // the advancement trigger run.
            tulip.m_6123_(p);
            Launcher.tick(1);
            assertTrue(p.m_8960_().m_135996_(adv("main/ender_tulip")).m_8193_());
            assertTrue(ResearchUtil.getPlayerResearches(p, LogicalSide.SERVER).hasDicoverArkaneRecipe(ModBlocks.VOIDCONTROLLER.getId()));
        } finally {
            p.m_146870_();
        }
    }

    @Test
    void eachOtherAdvancementGrantsItsPart() {
        ServerPlayer p = ManaTest.freshPlayer("j10adv");
        // UNLOCKBASIC is skipped, and the final check expects no aspects, so none of the other
        // advancements grants any.
        for (modAdvancements a : modAdvancements.values())
            if (a != modAdvancements.UNLOCKBASIC && adv(a.GetId().m_135815_()) != null) award(p, adv(a.GetId().m_135815_()));
        PlayerResearches r = ResearchUtil.getPlayerResearches(p, LogicalSide.SERVER);
        Set<String> infusions = new HashSet<>(List.of("arkane_brewer", "plant_fertilizer", "gluttonous_chest", "arkane_levitator"));
        // Six elements times two wand kinds, plus the four named rituals, make the 16 asserted
        // below.
        for (String el : List.of("water", "fire", "earth", "air", "dark", "light")) infusions.addAll(List.of("ender_" + el + "_wand", "arkane_" + el + "_wand"));
        assertEquals(infusions, paths(r.getKnownIfusions()));
        assertEquals(16, r.getKnownIfusions().size());
        // The clay golem id is in the minecraft namespace and the ancient log id is in the mod's
        // own.
        assertEquals(Set.of(new ResourceLocation("minecraft", "clay"), ModBlocks.ANCIENT_LOG.getId()), new HashSet<>(r.getKnownGolems()));
        assertEquals(Set.of(ModBlocks.GOLEM_CONTROLLER_BLOCK.getId(), ModBlocks.RUNE_CRAFTER.getId(), ModItems.ENDERESSENCE.getId(), ModBlocks.VOIDCONTROLLER.getId(),
                ModBlocks.HEARTJAR.getId(), ModBlocks.BRAZIER.getId(), ModBlocks.ARKANEPULVERIZER.getId(), ModBlocks.ARKANEOCULUS.getId(), ModItems.TRAVELLERBOOTS.getId()),
                new HashSet<>(r.getKnownArkaneRecipes()));
        assertEquals(9, r.getKnownArkaneRecipes().size());
        assertTrue(r.getKnownAspects().isEmpty());
    }

    @Test
    void aGrantAddsOnceReachesTheClientAndTellsThePlayerOnlyWhenNew() throws Exception {
        ResourceLocation steam = AspectRegistry.STEAM.getResourceLocation(), recipe = new ResourceLocation("arkanemagicka", "j10_recipe");
        ServerPlayer p = ManaTest.freshPlayer("j10grant");
        ResearchManager.grantAspect(p, steam);
        assertTrue(p.m_8960_().m_135996_(adv("main/aspects/steam")).m_8193_());
        assertEquals(1, p.messages.size());
        ResearchManager.grantAspect(p, steam);
        ResearchManager.grantAspects(p, List.of(steam));
        // The list holds steam once, so neither repeat grant added a duplicate.
        assertEquals(List.of(steam), ResearchUtil.getPlayerResearches(p, LogicalSide.SERVER).getKnownAspects());
        assertEquals(2, p.messages.size()); // a single grant of a known id says nothing, a grant of several always speaks

        // The recipe is granted to the shared player, whose client copy
        // ResearchStoreTest.clientResearch reads.
        ResearchManager.grantArkaneRecipe(player(), recipe);
        assertTrue(ResearchStoreTest.clientResearch().getKnownArkaneRecipes().contains(recipe));
    }
}
