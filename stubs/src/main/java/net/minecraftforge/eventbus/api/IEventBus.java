// Stand-in for Forge's IEventBus: register listeners and post events.
package net.minecraftforge.eventbus.api;
import java.util.function.Consumer;
public interface IEventBus {
    void register(Object target);
    <T extends Event> void addListener(Consumer<T> listener);
    <T extends Event> void addListener(EventPriority priority, Consumer<T> listener);
    boolean post(Event event);
}
