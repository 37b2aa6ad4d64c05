/*
 * Creates the mod's one hover key binding in its own controls category, registers it with Forge,
 * and keeps it in a static field for other code to poll.
 */
package pelvitix.mod;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.ClientRegistry;

public class KeyRegistry {
    public static KeyMapping hover;

    public static void registerKeys() {
        // 72 is the GLFW key code for H
        hover = registerKeybind(new KeyMapping("key.arkanemagicka.hover", 72, "key.arkanemagicka.category"));
    }

    private static KeyMapping registerKeybind(KeyMapping key) {
        ClientRegistry.registerKeyBinding(key);
        return key;
    }
}
