// Stand-in for Brigadier's SuggestionsBuilder: collects completions for the text after `start`.
package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class SuggestionsBuilder {
    final String input;
    final int start;
    final List<String> list = new ArrayList<>();
    public SuggestionsBuilder(String input, int start) { this.input = input; this.start = start; }
    public String getRemaining() { return input.substring(start); }
    public SuggestionsBuilder suggest(String s) { if (!list.contains(s)) list.add(s); return this; }
    /**
     * Kept in insertion order; Brigadier's build sorts suggestions ignoring case.
     */
    public Suggestions build() { return new Suggestions(start, List.copyOf(list)); }
    public CompletableFuture<Suggestions> buildFuture() { return CompletableFuture.completedFuture(build()); }
}
