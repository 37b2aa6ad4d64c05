/*
 * Holds the global aspect tables: each constant below registers itself into ALLASPECTS while the
 * class initializes, drawing ids in declaration order, so EMPTY gets 0, FIRE 1 and HERB 20. The
 * static block then records which pair of aspects yields each combined aspect, and getCombination
 * reads that table backwards to find an aspect's two parents.
 */
package pelvitix.aspects;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

import org.apache.commons.lang3.tuple.Pair;

public class AspectRegistry {

    /**
     * Keys are arkanemagicka resource locations; registering the same name again replaces the
     * aspect stored under it.
     */
    public static BiMap<ResourceLocation, Aspect> ALLASPECTS = HashBiMap.create();

    /**
     * Live inverse view of ALLASPECTS, so it reflects later registrations without being rebuilt.
     */
    public static BiMap<Aspect, ResourceLocation> ALLASPECTS_IDS = ALLASPECTS.inverse();

    /**
     * Declared before the constants so its initializer runs before the first register call; placed
     * after them, the assignment to 0 would reset the counter once the constants had taken their
     * ids.
     */
    private static int newAspectId = 0;

    // No aspect
    public static final Aspect EMPTY = Aspect.register("empty");

    // Basic Aspects
    public static final Aspect FIRE = Aspect.register("fire");
    public static final Aspect WATER = Aspect.register("water");
    public static final Aspect EARTH = Aspect.register("earth");
    public static final Aspect AIR = Aspect.register("air");
    public static final Aspect LIGHT = Aspect.register("light");
    public static final Aspect DARK = Aspect.register("dark");

    // Combinations
    public static final Aspect STEAM = Aspect.register("steam");
    public static final Aspect MAGMA = Aspect.register("magma");
    public static final Aspect LIFE = Aspect.register("life");
    public static final Aspect DEATH = Aspect.register("death");
    public static final Aspect RESPONDEO = Aspect.register("respondeo");
    public static final Aspect TEMPESTAS = Aspect.register("tempestas");
    public static final Aspect METAL = Aspect.register("metal");
    public static final Aspect ICE = Aspect.register("ice");
    public static final Aspect VOID = Aspect.register("void");
    public static final Aspect MOTION = Aspect.register("motion");
    public static final Aspect BEAST = Aspect.register("beast");
    public static final Aspect MAGIC = Aspect.register("magic");
    public static final Aspect ENDER = Aspect.register("ender");
    public static final Aspect HERB = Aspect.register("herb");

    /**
     * Copies every registered aspect except the first in the map's iteration order into a
     * fixed-size list, so add and remove on the result throw.
     */
    public static List<Aspect> getWithoutEmpty() {
        return Arrays.asList(Arrays.copyOfRange(list(), 1, list().length));
    }

    /**
     * Returns a fresh copy, so callers may modify it without touching the registry.
     */
    public static List<Aspect> getAll() {
        return new ArrayList<Aspect>(ALLASPECTS.values());
    }

    public static Aspect[] list() {
        return ALLASPECTS.values().toArray(new Aspect[0]);
    }

    public static int newAspectId() {
        return newAspectId++;
    }

    /**
     * Maps an ordered pair of parents to their result; as a BiMap, each result can come from only
     * one pair, and putting a second pair for the same result throws. Declared after the
     * constants, so the expected size is all 21 aspects.
     */
    public static final BiMap<Pair<Aspect, Aspect>, Aspect> COMBINATIONS = HashBiMap.create(getAll().size());
    static {
        COMBINATIONS.put(Pair.of(FIRE, WATER), STEAM);
        COMBINATIONS.put(Pair.of(FIRE, EARTH), MAGMA);
        COMBINATIONS.put(Pair.of(WATER, EARTH), LIFE);
        COMBINATIONS.put(Pair.of(WATER, DARK), DEATH);
        COMBINATIONS.put(Pair.of(LIGHT, DARK), RESPONDEO);
        COMBINATIONS.put(Pair.of(AIR, EARTH), TEMPESTAS);
        COMBINATIONS.put(Pair.of(LIGHT, EARTH), METAL);
        COMBINATIONS.put(Pair.of(AIR, WATER), ICE);
        COMBINATIONS.put(Pair.of(AIR, DARK), VOID);
        COMBINATIONS.put(Pair.of(AIR, LIFE), MOTION);
        // Combined aspects can serve as parents too, so BEAST traces back through MOTION and LIFE
        // to AIR, WATER and EARTH.
        COMBINATIONS.put(Pair.of(MOTION, LIFE), BEAST);
        COMBINATIONS.put(Pair.of(RESPONDEO, AIR), MAGIC);
        COMBINATIONS.put(Pair.of(VOID, DARK), ENDER);
        COMBINATIONS.put(Pair.of(LIFE, EARTH), HERB);
    }

    /**
     * Finds the aspect by exact, case-sensitive name and returns its parents in stored order, left
     * then right; for example "steam" gives [FIRE, WATER], while a basic aspect such as "fire", or
     * an unknown name, falls through to null.
     */
    public static List<Aspect> getCombination(final String name) {
        for(Aspect aspect : ALLASPECTS.values()) {
            if(aspect.name().equals(name)) {
                if(COMBINATIONS.inverse().containsKey(aspect)) {
                    final Pair<Aspect, Aspect> parents = COMBINATIONS.inverse().get(aspect);
                    final List<Aspect> parentAspects = new ArrayList<>();
                    parentAspects.add(parents.getLeft());
                    parentAspects.add(parents.getRight());

                    return parentAspects;
                }
            }
        }

        return null;
    }

}
