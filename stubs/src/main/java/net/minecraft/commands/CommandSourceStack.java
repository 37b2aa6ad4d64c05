// Stand-in for Minecraft's CommandSourceStack: who runs a command (entity, level, position, permission) and where its messages go.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack implements SharedSuggestionProvider {
    public final Entity entity;
    public final ServerLevel level;
    public final Vec3 pos;
    public final int permission;
    public final MinecraftServer server;
    public CommandSourceStack(Entity entity, ServerLevel level, Vec3 pos, int permission, MinecraftServer server) {
        this.entity = entity;
        this.level = level;
        this.pos = pos;
        this.permission = permission;
        this.server = server;
    }
    public boolean m_6761_(int level) { return permission >= level; }
    public Entity m_81373_() { return entity; }
    public Entity m_81374_() throws CommandSyntaxException {
        if (entity == null) throw new CommandSyntaxException("An entity is required to run this command here", null);
        return entity;
    }
    /**
     * The broadcast flag is ignored, unlike Minecraft, which with it set also relays the message
     * to operators and the server log.
     */
    public void m_81354_(Component c, boolean broadcast) { tell(c); }
    /**
     * Sends the text as it is, unlike Minecraft, which colours failure messages red.
     */
    public void m_81352_(Component c) { tell(c); }
    void tell(Component c) {
        if (entity instanceof ServerPlayer p) p.m_6352_(c, new UUID(0, 0));
        else System.out.println("[Server] " + c.getString());
    }
}
