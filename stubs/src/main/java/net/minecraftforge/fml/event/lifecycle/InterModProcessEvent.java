// Stand-in for Forge's InterModProcessEvent: the messages addressed to the mod it is fired for.
package net.minecraftforge.fml.event.lifecycle;
import java.util.stream.Stream;
import net.minecraftforge.fml.InterModComms;
public class InterModProcessEvent extends net.minecraftforge.eventbus.api.Event {
    private final String modId;
    public InterModProcessEvent(String modId) { this.modId = modId; }
    public Stream<InterModComms.IMCMessage> getIMCStream() { return InterModComms.getMessages(modId); }
}
