// Stand-in for Forge's event bus: listeners in priority order, filtered by event class and generic type.
package net.minecraftforge.eventbus;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.*;
public class EventBus implements IEventBus {
    record Listener(EventPriority priority, Class<?> type, Class<?> generic, Consumer<Event> call) {}
    private final List<Listener> listeners = new ArrayList<>();
    public void register(Object target) {
        boolean statics = target instanceof Class;
        Class<?> c = statics ? (Class<?>) target : target.getClass();
        for (Method m : c.getMethods()) {
            SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
            if (s == null || Modifier.isStatic(m.getModifiers()) != statics) continue;
            if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                throw new IllegalArgumentException("Listener " + m + " must take one Event");
            m.setAccessible(true);
            Class<?> g = null;
            if (m.getGenericParameterTypes()[0] instanceof ParameterizedType pt && GenericEvent.class.isAssignableFrom(m.getParameterTypes()[0])) {
                Type a = pt.getActualTypeArguments()[0];
                if (a instanceof ParameterizedType ap) a = ap.getRawType();
                if (a instanceof Class<?> ac) g = ac;
            }
            Object owner = statics ? null : target;
            add(new Listener(s.priority(), m.getParameterTypes()[0], g, e -> {
                try { m.invoke(owner, e); }
                catch (InvocationTargetException x) {
                    if (x.getCause() instanceof RuntimeException r) throw r;
                    if (x.getCause() instanceof Error r) throw r;
                    throw new RuntimeException(x.getCause());
                } catch (IllegalAccessException x) { throw new RuntimeException(x); }
            }));
        }
    }
    public <T extends Event> void addListener(Consumer<T> listener) { addListener(EventPriority.NORMAL, listener); }
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, Consumer<T> listener) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, listener.getClass());
        if (type == TypeResolver.Unknown.class) throw new IllegalArgumentException("Cannot find the event type of " + listener);
        add(new Listener(priority, type, null, (Consumer<Event>) listener));
    }
    private synchronized void add(Listener l) {
        listeners.add(l);
        listeners.sort(Comparator.comparing(Listener::priority));
    }
    public boolean post(Event event) {
        List<Listener> snapshot;
        synchronized (this) { snapshot = new ArrayList<>(listeners); }
        for (Listener l : snapshot) {
            // Stops at the first cancel, unlike Forge, which still calls listeners marked to
            // receive cancelled events.
            if (event.isCanceled()) break;
            if (!l.type.isInstance(event)) continue;
            if (l.generic != null && !(event instanceof GenericEvent<?> ge && ge.getGenericType() == l.generic)) continue;
            l.call.accept(event);
        }
        return event.isCanceled();
    }
}
