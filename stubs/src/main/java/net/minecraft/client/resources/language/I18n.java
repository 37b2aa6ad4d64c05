// Stand-in for the client I18n: translates a key through the loaded en_us language (via TranslatableComponent).
package net.minecraft.client.resources.language;
import net.minecraft.network.chat.TranslatableComponent;
public class I18n {
    public static String m_118938_(String key, Object... args) { return new TranslatableComponent(key, args).getString(); }
}
