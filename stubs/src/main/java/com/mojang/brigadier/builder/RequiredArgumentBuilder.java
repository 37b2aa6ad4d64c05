// Stand-in for Brigadier's RequiredArgumentBuilder: a node parsing a typed argument, with optional suggestions.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    public final ArgumentType<T> type;
    public SuggestionProvider<S> suggestions;
    RequiredArgumentBuilder(String name, ArgumentType<T> type) { super(name); this.type = type; }
    public static <S, T> RequiredArgumentBuilder<S, T> argument(String name, ArgumentType<T> type) { return new RequiredArgumentBuilder<>(name, type); }
    protected RequiredArgumentBuilder<S, T> getThis() { return this; }
    public RequiredArgumentBuilder<S, T> suggests(SuggestionProvider<S> p) { suggestions = p; return this; }
    public Object parse(StringReader r) throws CommandSyntaxException { return type.parse(r); }
}
