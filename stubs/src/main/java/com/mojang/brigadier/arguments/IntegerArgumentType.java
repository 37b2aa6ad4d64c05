// Stand-in for Brigadier's IntegerArgumentType: an int within bounds.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class IntegerArgumentType implements ArgumentType<Integer> {
    final int min, max;
    IntegerArgumentType(int min, int max) { this.min = min; this.max = max; }
    public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }
    public static int getInteger(CommandContext<?> c, String name) { return c.getArgument(name, Integer.class); }
    public Integer parse(StringReader r) throws CommandSyntaxException {
        int start = r.getCursor(), v = r.readInt();
        String err = v < min ? "Integer must not be less than " + min + ", found " + v : v > max ? "Integer must not be more than " + max + ", found " + v : null;
        if (err != null) {
            r.setCursor(start);
            throw new CommandSyntaxException(err, r);
        }
        return v;
    }
}
