package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.network.chat.TranslatableComponent;
import net.minecraftforge.client.ClientRegistry;
import org.junit.jupiter.api.Test;
import pelvitix.mod.KeyRegistry;

// I5: the hover key (H) is registered with the client's key bindings under a named category.
class HoverKeyTest extends GameTest {
    @Test
    void hoverKeyIsRegisteredOnH() {
        assertTrue(ClientRegistry.KEYS.contains(KeyRegistry.hover));
        assertEquals(72, KeyRegistry.hover.key);
        assertEquals("Hover", new TranslatableComponent(KeyRegistry.hover.name).getString());
        assertEquals("Arkane Magicka", new TranslatableComponent(KeyRegistry.hover.category).getString());
    }
}
