/*
 * Defines the research mini-games as static constants, each built once when the class initializes
 * by passing an id string, the numbers 7 and 5, a multimap of aspects to coordinate pairs, and an
 * advancement id from ResearchUnlocker to ResearchMiniGame.register. createGameAspect turns the
 * varargs of aspect and position pairs into that multimap. ALLMINIGAMES, the newGameId counter and
 * list() are shared static state that other code can read, and the counter can hand out sequential
 * ids. In every table below the first coordinate runs from 1 to 7 and the second from 1 to 5, the
 * same bounds as the two numbers passed alongside it.
 */
package pelvitix.aspects;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.ListMultimap;

import pelvitix.research.ResearchUnlocker;

import net.minecraft.resources.ResourceLocation;

import org.apache.commons.lang3.tuple.Pair;

public class ResearchMiniGameRegistry {
    /**
     * A BiMap keeps keys and values both unique, so a ResearchMiniGame can be looked up by its
     * ResourceLocation and the reverse. Putting a value already held under another key makes
     * HashBiMap throw. Because it is declared above the constants, static initialization creates
     * it before any register call below runs.
     */
    public static BiMap<ResourceLocation, ResearchMiniGame> ALLMINIGAMES = HashBiMap.create();
    /**
     * Declared above the registered constants, so it already holds 0 before any of their
     * initializers execute.
     */
    private static int newGameId = 0;

    /**
     * Post-increment returns the current value and then advances it, so the first call returns 0,
     * the second 1, and so on.
     */
    public static int newGameId() { return newGameId++; }

    /**
     * The new ResearchMiniGame[0] only supplies the element type; toArray sizes the result to the
     * map, giving an empty array when nothing is registered. The order is whatever HashBiMap
     * iteration yields, not the declaration order.
     */
    public static ResearchMiniGame[] list() {
        return ALLMINIGAMES.values().toArray(new ResearchMiniGame[0]);
    }

    /**
     * Each constant is built in textual order during class initialization, and the value register
     * returns is what the field keeps.
     */
    public static final ResearchMiniGame EMPTY = ResearchMiniGame.register("empty", 7, 5,
            createGameAspect(Pair.of(AspectRegistry.AIR, Pair.of(1,1)),
                    Pair.of(AspectRegistry.AIR, Pair.of(4,5))),
            ResearchUnlocker.modAdvancements.GOLEMANCY.GetId()
    );

    public static final ResearchMiniGame HEART_JAR = ResearchMiniGame.register("heart_jar", 7, 5,
            createGameAspect(Pair.of(AspectRegistry.LIFE, Pair.of(1,1)),
                    Pair.of(AspectRegistry.BEAST, Pair.of(7,3)),
                    Pair.of(AspectRegistry.MAGIC, Pair.of(3,5))),
            ResearchUnlocker.modAdvancements.HEART_JAR.GetId()
    );

    /**
     * MAGIC appears twice here; createGameAspect's multimap keeps both positions, (7,4) and (3,5),
     * under the one key.
     */
    public static final ResearchMiniGame ENDER_WANDS = ResearchMiniGame.register("ender_wands", 7, 5,
            createGameAspect(Pair.of(AspectRegistry.ENDER, Pair.of(6,1)),
                    Pair.of(AspectRegistry.DARK, Pair.of(1,2)),
                    Pair.of(AspectRegistry.VOID, Pair.of(1,4)),
                    Pair.of(AspectRegistry.MAGIC, Pair.of(7,4)),
                    Pair.of(AspectRegistry.MAGIC, Pair.of(3,5))),
            ResearchUnlocker.modAdvancements.ENDER_WANDS.GetId()
    );

    public static final ResearchMiniGame ARKANE_BREWER = ResearchMiniGame.register("arkane_brewer", 7, 5,
            createGameAspect(Pair.of(AspectRegistry.ENDER, Pair.of(1,3)),
                    Pair.of(AspectRegistry.RESPONDEO, Pair.of(7,5)),
                    Pair.of(AspectRegistry.MAGIC, Pair.of(4,1))),
            ResearchUnlocker.modAdvancements.ARKANE_BREWER.GetId()
    );

    public static final ResearchMiniGame PLANT_FERTILIZER = ResearchMiniGame.register("plant_fertilizer", 7, 5,
            createGameAspect(Pair.of(AspectRegistry.EARTH, Pair.of(1,4)),
                    Pair.of(AspectRegistry.MAGIC, Pair.of(3,5)),
                    Pair.of(AspectRegistry.HERB, Pair.of(5,1)),
                    Pair.of(AspectRegistry.LIFE, Pair.of(7,5))),
            ResearchUnlocker.modAdvancements.PLANT_FERTILIZER.GetId()
    );

    public static final ResearchMiniGame GLUTTONOUS_CHEST = ResearchMiniGame.register("gluttonous_chest", 7, 5,
            createGameAspect(Pair.of(AspectRegistry.EARTH, Pair.of(1,1)),
                    Pair.of(AspectRegistry.MAGIC, Pair.of(7,3)),
                    Pair.of(AspectRegistry.VOID, Pair.of(1,4)),
                    Pair.of(AspectRegistry.MOTION, Pair.of(2,5)),
                    Pair.of(AspectRegistry.BEAST, Pair.of(7,5))),
            ResearchUnlocker.modAdvancements.GLUTTONOUS_CHEST.GetId()
    );

    public static final ResearchMiniGame ARKANE_WANDS = ResearchMiniGame.register("arkane_wands", 7, 5,
            createGameAspect(Pair.of(AspectRegistry.MAGIC, Pair.of(7,2)),
                    Pair.of(AspectRegistry.MAGIC, Pair.of(7,4)),
                    Pair.of(AspectRegistry.LIGHT, Pair.of(1,2)),
                    Pair.of(AspectRegistry.DARK, Pair.of(1,4)),
                    Pair.of(AspectRegistry.VOID, Pair.of(4,1)),
                    Pair.of(AspectRegistry.ENDER, Pair.of(4,5))),
            ResearchUnlocker.modAdvancements.ARKANE_WANDS.GetId()
    );

    public static final ResearchMiniGame BRAZIER = ResearchMiniGame.register("brazier", 7, 5,
            createGameAspect(Pair.of(AspectRegistry.MAGMA, Pair.of(6,1)),
                    Pair.of(AspectRegistry.MAGIC, Pair.of(1,3)),
                    Pair.of(AspectRegistry.DARK, Pair.of(7,4)),
                    Pair.of(AspectRegistry.FIRE, Pair.of(1,4)),
                    Pair.of(AspectRegistry.METAL, Pair.of(6,5))),
            ResearchUnlocker.modAdvancements.BRAZIER.GetId()
    );

    public static final ResearchMiniGame ARKANE_PULVERIZER = ResearchMiniGame.register("arkane_pulverizer", 7, 5,
            createGameAspect(Pair.of(AspectRegistry.EARTH, Pair.of(3,1)),
                    Pair.of(AspectRegistry.MAGIC, Pair.of(7,4)),
                    Pair.of(AspectRegistry.MAGIC, Pair.of(6,5)),
                    Pair.of(AspectRegistry.RESPONDEO, Pair.of(1,5)),
                    Pair.of(AspectRegistry.DARK, Pair.of(1,3))),
            ResearchUnlocker.modAdvancements.ARKANE_PULVERIZER.GetId()
    );

    /**
     * Three MAGIC and two STEAM entries; each aspect's list holds its positions in the order they
     * are written.
     */
    public static final ResearchMiniGame ARKANE_OCULUS = ResearchMiniGame.register("arkane_oculus", 7, 5,
            createGameAspect(Pair.of(AspectRegistry.MAGIC, Pair.of(5,1)),
                    Pair.of(AspectRegistry.MAGIC, Pair.of(3,5)),
                    Pair.of(AspectRegistry.MAGIC, Pair.of(7,4)),
                    Pair.of(AspectRegistry.ENDER, Pair.of(1,3)),
                    Pair.of(AspectRegistry.STEAM, Pair.of(6,5)),
                    Pair.of(AspectRegistry.STEAM, Pair.of(1,1))),
            ResearchUnlocker.modAdvancements.ARKANE_OCULUS.GetId()
    );

    public static final ResearchMiniGame TRAVELLER_BOOTS = ResearchMiniGame.register("traveller_boots", 7, 5,
            createGameAspect(Pair.of(AspectRegistry.MAGIC, Pair.of(4,5)),
                    Pair.of(AspectRegistry.AIR, Pair.of(1,1)),
                    Pair.of(AspectRegistry.MOTION, Pair.of(1,4)),
                    Pair.of(AspectRegistry.EARTH, Pair.of(7,1))),
            ResearchUnlocker.modAdvancements.TRAVELLER_BOOTS.GetId()
    );

    public static final ResearchMiniGame ARKANE_LEVITATOR = ResearchMiniGame.register("arkane_levitator", 7, 5,
            createGameAspect(Pair.of(AspectRegistry.MAGIC, Pair.of(4,5)),
                    Pair.of(AspectRegistry.AIR, Pair.of(7,5)),
                    Pair.of(AspectRegistry.AIR, Pair.of(4,1)),
                    Pair.of(AspectRegistry.MOTION, Pair.of(7,3)),
                    Pair.of(AspectRegistry.MOTION, Pair.of(1,4)),
                    Pair.of(AspectRegistry.EARTH, Pair.of(7,1))),
            ResearchUnlocker.modAdvancements.ARKANE_LEVITATOR.GetId()
    );




    /**
     * ArrayListMultimap allows several values per key and keeps them in insertion order, which is
     * why repeated aspects in the tables above survive. An empty argument list yields an empty
     * multimap.
     */
    @SafeVarargs private static ListMultimap<Aspect, Pair<Integer,Integer>> createGameAspect(Pair<Aspect,Pair<Integer,Integer>>... args) {
        ListMultimap<Aspect, Pair<Integer,Integer>> map = ArrayListMultimap.create();
        for (Pair<Aspect,Pair<Integer,Integer>> arg : args) {
            // put appends to the key's list and never replaces an earlier pair.
            map.put(arg.getLeft(), arg.getRight());
        }
        return map;
    }
}
