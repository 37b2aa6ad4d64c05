/*
 * Describes a registered research minigame: a name, row and column counts, a multimap from aspects
 * to integer pairs, and a reward resource location. Both constructors are private, so register is
 * the only way to build one; it draws an id from ResearchMiniGameRegistry and stores the game
 * under an arkanemagicka location, and fromId scans those entries by id.
 */
package pelvitix.aspects;

import com.google.common.collect.ListMultimap;

import net.minecraft.resources.ResourceLocation;

import org.apache.commons.lang3.tuple.Pair;

public class ResearchMiniGame {

    private final int id;

    private final String name;

    private final int rowCount;

    private final int colCount;

    /**
     * A ListMultimap, so one aspect can carry several pairs, kept in insertion order, with
     * duplicates allowed.
     */
    private final ListMultimap<Aspect, Pair<Integer,Integer>> aspectList;

    private final ResourceLocation reward;

    private ResearchMiniGame(String name, int row, int col, ListMultimap<Aspect, Pair<Integer,Integer>> aspects, ResourceLocation reward) {
        this(ResearchMiniGameRegistry.newGameId(), name, row, col, aspects, reward);
    }

    private ResearchMiniGame(int id, String name, int row, int col, ListMultimap<Aspect, Pair<Integer,Integer>> aspects, ResourceLocation reward) {
        this.id = id;
        this.name = name;
        this.rowCount = row;
        this.colCount = col;
        // Keeps the caller's multimap itself, so later changes by the caller show up here and
        // through getAspectList.
        this.aspectList = aspects;
        this.reward = reward;
    }

    public int getId() {
        return id;
    }

    public String name() {
        return name;
    }

    public int getRowCount() {
        return rowCount;
    }

    public int getColCount() {
        return colCount;
    }

    public ResourceLocation getReward() {
        return reward;
    }

    public ListMultimap<Aspect, Pair<Integer,Integer>> getAspectList() {
        return aspectList;
    }

    public static ResearchMiniGame register(String name, int row, int col, ListMultimap<Aspect, Pair<Integer,Integer>> aspects, ResourceLocation reward) {
        ResearchMiniGame minigame = new ResearchMiniGame(name, row, col, aspects, reward);
        ResearchMiniGameRegistry.ALLMINIGAMES.put(new ResourceLocation("arkanemagicka", name), minigame);
        return minigame;
    }

    /**
     * Returns ResearchMiniGameRegistry.EMPTY when no stored game has that id.
     */
    public static ResearchMiniGame fromId(int id) {
        return ResearchMiniGameRegistry.ALLMINIGAMES.values().stream()
                .filter(entry -> entry.getId() == id)
                .findAny()
                .orElse(ResearchMiniGameRegistry.EMPTY);
    }

}
