// Stand-in for Minecraft's GameEvent: a named game event (vibrations are not simulated).
package net.minecraft.world.level.gameevent;
public class GameEvent {
    public static final GameEvent f_157797_ = new GameEvent("block_place");
    public final String name;
    public GameEvent(String name) { this.name = name; }
}
