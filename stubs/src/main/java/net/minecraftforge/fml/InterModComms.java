// Stand-in for Forge's InterModComms: records the messages mods send to each other.
package net.minecraftforge.fml;
import java.util.*;
import java.util.function.Supplier;
import java.util.stream.Stream;
public class InterModComms {
    private static final List<IMCMessage> MESSAGES = new ArrayList<>();
    public static boolean sendTo(String modId, String method, Supplier<?> thing) {
        MESSAGES.add(new IMCMessage(modId, method, thing));
        // Returns true even for a mod that is not loaded, unlike Forge, which then returns false.
        return true;
    }
    public static Stream<IMCMessage> getMessages(String modId) {
        return new ArrayList<>(MESSAGES).stream().filter(m -> m.modId.equals(modId));
    }
    public static class IMCMessage {
        public final String modId, method;
        private final Supplier<?> supplier;
        IMCMessage(String modId, String method, Supplier<?> supplier) { this.modId = modId; this.method = method; this.supplier = supplier; }
        public String getMethod() { return method; }
        @SuppressWarnings("unchecked")
        public <T> Supplier<T> getMessageSupplier() { return (Supplier<T>) supplier; }
    }
}
