// Stand-in for Brigadier's ArgumentBuilder: a command tree node (name, children, requirement, command).
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    public final String name;
    public final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    public Command<S> command;
    public Predicate<S> requirement = s -> true;
    ArgumentBuilder(String name) { this.name = name; }
    protected abstract T getThis();
    public abstract Object parse(StringReader r) throws CommandSyntaxException;
    /**
     * A child whose name already exists is simply added again here; Brigadier instead merges it
     * into the existing node of that name.
     */
    public T then(ArgumentBuilder<S, ?> child) {
        if (child instanceof LiteralArgumentBuilder) {
            int i = 0;
            while (i < children.size() && children.get(i) instanceof LiteralArgumentBuilder) i++;
            children.add(i, child);
        } else children.add(child);
        return getThis();
    }
    public T executes(Command<S> c) { command = c; return getThis(); }
    public T requires(Predicate<S> p) { requirement = p; return getThis(); }
}
