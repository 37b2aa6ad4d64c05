// Stand-in for Minecraft's EntityArgument (players form): a player name, @p, @a or @s, resolved against the source's server.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<String> {
    public static EntityArgument m_91470_() { return new EntityArgument(); }
    public String parse(StringReader r) throws CommandSyntaxException {
        int start = r.getCursor();
        // Only @p, @a and @s with no bracketed options are read, unlike Minecraft, which also
        // takes @r and @e and filters in square brackets.
        if (r.canRead() && r.peek() == '@') {
            r.skip();
            String s = r.readUnquotedString();
            if (!List.of("p", "a", "s").contains(s)) {
                r.setCursor(start);
                throw new CommandSyntaxException("Unknown selector type '@" + s + "'", r);
            }
            return "@" + s;
        }
        String name = r.readWhile("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz_");
        if (name.isEmpty() || name.length() > 16) {
            r.setCursor(start);
            throw new CommandSyntaxException("Invalid name or UUID", r);
        }
        return name;
    }
    /**
     * No permission check is made, unlike Minecraft, which refuses selectors to sources below
     * permission level 2.
     */
    public static Collection<ServerPlayer> m_91477_(CommandContext<CommandSourceStack> c, String name) throws CommandSyntaxException {
        CommandSourceStack src = c.getSource();
        String sel = c.getArgument(name, String.class);
        List<ServerPlayer> all = src.server.m_6846_().m_11314_(), out = new ArrayList<>();
        switch (sel) {
            case "@a" -> out.addAll(all);
            case "@s" -> { if (src.entity instanceof ServerPlayer p) out.add(p); }
            case "@p" -> all.stream().min(Comparator.comparingDouble(p -> p.m_20275_(src.pos.f_82479_, src.pos.f_82480_, src.pos.f_82481_))).ifPresent(out::add);
            default -> { ServerPlayer p = src.server.m_6846_().m_11255_(sel); if (p != null) out.add(p); }
        }
        if (out.isEmpty()) throw new CommandSyntaxException("No player was found", null);
        return out;
    }
}
