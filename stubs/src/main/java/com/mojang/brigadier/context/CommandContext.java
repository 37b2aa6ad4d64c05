// Stand-in for Brigadier's CommandContext: the source and the parsed arguments of a command run.
package com.mojang.brigadier.context;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommandContext<S> {
    final S source;
    public final Map<String, Object> arguments = new LinkedHashMap<>();
    public CommandContext(S source) { this.source = source; }
    public S getSource() { return source; }
    public <V> V getArgument(String name, Class<V> c) {
        Object v = arguments.get(name);
        if (v == null) throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
        // int.class fails here; Brigadier maps primitive classes to their wrappers.
        if (!c.isInstance(v)) throw new IllegalArgumentException("Argument '" + name + "' is defined as " + v.getClass().getSimpleName() + ", not " + c);
        return c.cast(v);
    }
}
