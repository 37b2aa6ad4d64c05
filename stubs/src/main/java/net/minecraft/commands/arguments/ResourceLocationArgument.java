// Stand-in for Minecraft's ResourceLocationArgument: a "namespace:path" id argument.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.resources.ResourceLocation;

public class ResourceLocationArgument implements ArgumentType<ResourceLocation> {
    public static ResourceLocationArgument m_106984_() { return new ResourceLocationArgument(); }
    public ResourceLocation parse(StringReader r) throws CommandSyntaxException {
        int start = r.getCursor();
        ResourceLocation id = ResourceLocation.m_135820_(r.readWhile("0123456789abcdefghijklmnopqrstuvwxyz_-.:/"));
        if (id == null) {
            r.setCursor(start);
            throw new CommandSyntaxException("Invalid ID", r);
        }
        return id;
    }
}
