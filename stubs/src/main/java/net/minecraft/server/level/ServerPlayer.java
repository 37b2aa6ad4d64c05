// Stand-in for Minecraft's ServerPlayer: server player with connection, game mode (block breaking), advancements, menu ids; each tick fires the tick trigger and sends its changed inventory slots to its client.
package net.minecraft.server.level;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.Connection;
import net.minecraft.server.*;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.simple.SimpleChannel;
public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    public ServerGamePacketListenerImpl f_8906_;
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
    private PlayerAdvancements advancements;
    private int containerCounter;
    private final NonNullList<ItemStack> sent = NonNullList.m_122780_(41, ItemStack.f_41583_);
    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, new BlockPos(0, 0, 0), 0, profile);
        f_8924_ = server;
        f_8906_ = new ServerGamePacketListenerImpl(server, new Connection(), this);
    }
    public ServerLevel m_183503_() { return (ServerLevel) f_19853_; }
    public PlayerAdvancements m_8960_() {
        if (advancements == null) advancements = new PlayerAdvancements(this);
        return advancements;
    }
    public void m_8119_() {
        super.m_8119_();
        m_8960_().trigger("minecraft:tick", c -> true);
        sendInventoryChanges();
        if (f_36096_ == null) return;
        f_36096_.m_38946_();
        if (!f_36096_.m_6875_(this)) { f_36096_.m_6877_(this); f_36096_ = null; }
    }
    // The game's inventory listener: the changed slots reach the client's copy of this player and fire the inventory_changed trigger.
    private void sendInventoryChanges() {
        Inventory inv = m_150109_();
        Player local = SimpleChannel.isLocal(this) ? Minecraft.m_91087_().f_91074_ : null;
        boolean changed = false;
        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack s = inv.m_8020_(i);
            if (ItemStack.m_41728_(s, sent.get(i))) continue;
            sent.set(i, s.m_41777_());
            if (local != null) local.m_150109_().m_6836_(i, s.m_41777_());
            changed = true;
        }
        if (local != null) local.m_150109_().f_35977_ = inv.f_35977_;
        if (changed) m_8960_().trigger("minecraft:inventory_changed", this::holds);
    }
    // The items condition: each of its item predicates matches a stack in the inventory.
    private boolean holds(JsonObject conditions) {
        if (!conditions.has("items")) return true;
        for (JsonElement predicate : conditions.getAsJsonArray("items")) {
            boolean found = false;
            for (int i = 0; i < m_150109_().m_6643_() && !found; i++) {
                ItemStack s = m_150109_().m_8020_(i);
                // Matches only each predicate's item ids, without the count, tag, NBT and slot
                // conditions that Minecraft also checks.
                found = !s.m_41619_() && predicate.getAsJsonObject().getAsJsonArray("items").contains(new JsonPrimitive(s.m_41720_().getRegistryName().toString()));
            }
            if (!found) return false;
        }
        return true;
    }
    public int nextContainerCounter() { return containerCounter = containerCounter % 100 + 1; }
    /**
     * Ignores both flags and only stops sleeping, whereas Minecraft uses them to set the wake-up
     * timer and to update the level's sleeping-player count.
     */
    public void m_6145_(boolean wakeImmediately, boolean updateLevel) { m_5796_(); }
}
