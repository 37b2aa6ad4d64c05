// Stand-in for Minecraft's Commands: node builders, and running a typed line on the server's dispatcher; a command that throws is reported to its source, as the game does.
package net.minecraft.commands;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.network.chat.TextComponent;

public class Commands {
    public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) { return LiteralArgumentBuilder.literal(name); }
    public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) { return RequiredArgumentBuilder.argument(name, type); }
    public static int perform(CommandSourceStack src, String line) {
        try {
            return src.server.dispatcher.execute(line.startsWith("/") ? line.substring(1) : line, src);
        } catch (CommandSyntaxException e) {
            src.m_81352_(new TextComponent(e.getMessage()));
            return 0;
        } catch (RuntimeException e) {
            System.err.println("Command exception: " + line + ": " + e);
            src.m_81352_(new TextComponent("An unexpected error occurred trying to execute that command"));
            return 0;
        }
    }
}
