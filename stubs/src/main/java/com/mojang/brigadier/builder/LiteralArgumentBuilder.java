// Stand-in for Brigadier's LiteralArgumentBuilder: a node matching one fixed word.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    LiteralArgumentBuilder(String literal) { super(literal); }
    public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }
    protected LiteralArgumentBuilder<S> getThis() { return this; }
    public Object parse(StringReader r) throws CommandSyntaxException {
        int start = r.getCursor();
        while (r.canRead() && r.peek() != ' ') r.skip();
        if (!r.getString().substring(start, r.getCursor()).equals(name)) {
            r.setCursor(start);
            throw new CommandSyntaxException("Incorrect argument for command", r);
        }
        return name;
    }
}
