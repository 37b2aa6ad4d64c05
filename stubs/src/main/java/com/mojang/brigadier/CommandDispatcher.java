// Stand-in for Brigadier's CommandDispatcher: holds the registered command trees, runs and completes input lines.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    public final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();
    /**
     * Registering a name that already exists drops the old tree and keeps the new one, while
     * Brigadier instead merges the new node's children into the existing node.
     */
    public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> b) {
        roots.removeIf(r -> r.name.equals(b.name));
        roots.add(b);
        return b;
    }
    ArgumentBuilder<S, ?> walk(StringReader r, CommandContext<S> c, List<ArgumentBuilder<S, ?>> nodes) throws CommandSyntaxException {
        CommandSyntaxException err = null;
        for (ArgumentBuilder<S, ?> n : nodes) {
            if (!n.requirement.test(c.getSource())) continue;
            int start = r.getCursor();
            try {
                Object v = n.parse(r);
                if (r.canRead() && r.peek() != ' ') throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", r);
                if (n instanceof RequiredArgumentBuilder) c.arguments.put(n.name, v);
                if (!r.canRead()) return n;
                r.skip();
                return walk(r, c, n.children);
            } catch (CommandSyntaxException e) {
                if (err == null || e.cursor > err.cursor) err = e;
                c.arguments.remove(n.name);
                r.setCursor(start);
            }
        }
        if (nodes == roots && (err == null || err.cursor == r.getCursor())) throw new CommandSyntaxException("Unknown or incomplete command, see below for error", r);
        throw err != null ? err : new CommandSyntaxException("Incorrect argument for command", r);
    }
    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader r = new StringReader(input);
        CommandContext<S> c = new CommandContext<>(source);
        ArgumentBuilder<S, ?> n = walk(r, c, roots);
        if (n.command == null) throw new CommandSyntaxException("Unknown or incomplete command, see below for error", r);
        return n.command.run(c);
    }
    public CompletableFuture<Suggestions> getCompletionSuggestions(String input, S source) {
        int start = input.lastIndexOf(' ') + 1;
        CommandContext<S> c = new CommandContext<>(source);
        SuggestionsBuilder b = new SuggestionsBuilder(input, start);
        try {
            List<ArgumentBuilder<S, ?>> nodes = start == 0 ? roots : walk(new StringReader(input.substring(0, start - 1)), c, roots).children;
            for (ArgumentBuilder<S, ?> n : nodes) {
                if (!n.requirement.test(source)) continue;
                if (n instanceof LiteralArgumentBuilder && n.name.startsWith(b.getRemaining())) b.suggest(n.name);
                SuggestionProvider<S> sp = n instanceof RequiredArgumentBuilder ? ((RequiredArgumentBuilder<S, ?>) n).suggestions : null;
                if (sp != null) sp.getSuggestions(c, new SuggestionsBuilder(input, start)).join().getList().forEach(b::suggest);
            }
        } catch (CommandSyntaxException e) {
            return CompletableFuture.completedFuture(new Suggestions(start, List.of()));
        }
        return b.buildFuture();
    }
}
