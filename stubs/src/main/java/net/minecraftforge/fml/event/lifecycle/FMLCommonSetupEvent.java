// Stand-in for Forge's FMLCommonSetupEvent: enqueueWork keeps the work; the launcher calls runWork() right after posting.
package net.minecraftforge.fml.event.lifecycle;
import java.util.*;
import net.minecraftforge.eventbus.api.Event;
public class FMLCommonSetupEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();
    public void enqueueWork(Runnable r) { work.add(r); }
    public void runWork() { work.forEach(Runnable::run); work.clear(); }
}
