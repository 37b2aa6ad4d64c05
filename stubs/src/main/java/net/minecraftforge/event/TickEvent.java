// Stand-in for Forge's TickEvent: PlayerTickEvent is fired at the START and END of each player's tick on each side.
package net.minecraftforge.event;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.LogicalSide;
public class TickEvent extends Event {
    public enum Phase { START, END }
    public final LogicalSide side;
    public final Phase phase;
    public TickEvent(LogicalSide side, Phase phase) { this.side = side; this.phase = phase; }
    public static class PlayerTickEvent extends TickEvent {
        public final Player player;
        public PlayerTickEvent(Phase phase, Player player) {
            super(player.f_19853_.f_46443_ ? LogicalSide.CLIENT : LogicalSide.SERVER, phase);
            this.player = player;
        }
    }
}
