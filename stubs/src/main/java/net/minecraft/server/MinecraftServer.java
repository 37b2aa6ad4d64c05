// Stand-in for Minecraft's MinecraftServer: holds the levels, players, data managers and commands, and ticks the levels.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.level.storage.loot.LootTables;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
    public final Path worldDir;
    public final List<ServerLevel> levels = new ArrayList<>();
    public final PlayerList playerList = new PlayerList(this);
    public final ServerAdvancementManager advancements = new ServerAdvancementManager();
    public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    public RecipeManager recipes = new RecipeManager();
    public LootTables lootTables = new LootTables();
    public MinecraftServer(Path worldDir) {
        this.worldDir = worldDir;
        ServerLifecycleHooks.currentServer = this;
    }
    /**
     * Gives the first added level as the overworld, or null when none was added, whereas Minecraft
     * looks the overworld up by its dimension key.
     */
    public ServerLevel m_129783_() { return levels.isEmpty() ? null : levels.get(0); }
    public PlayerList m_6846_() { return playerList; }
    public ServerAdvancementManager m_129889_() { return advancements; }
    public ServerAdvancementManager getAdvancements() { return advancements; }
    public RecipeManager m_129894_() { return recipes; }
    public LootTables m_129898_() { return lootTables; }
    public Path m_129843_(LevelResource r) { return worldDir.resolve(r.m_78187_()); }
    public void tick() {
        for (ServerLevel l : new ArrayList<>(levels)) l.tick();
    }
}
