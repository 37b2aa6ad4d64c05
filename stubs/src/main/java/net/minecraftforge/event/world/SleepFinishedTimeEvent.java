// Stand-in for Forge's SleepFinishedTimeEvent: fired when the sleeping players skip the night.
package net.minecraftforge.event.world;
import net.minecraft.server.level.ServerLevel;
public class SleepFinishedTimeEvent extends net.minecraftforge.eventbus.api.Event {
    private final ServerLevel world;
    public SleepFinishedTimeEvent(ServerLevel world) { this.world = world; }
    public ServerLevel getWorld() { return world; }
}
