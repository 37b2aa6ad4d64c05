// Stand-in for Minecraft's TextComponent: literal text.
package net.minecraft.network.chat;

public class TextComponent extends BaseComponent {
    public final String text;
    public TextComponent(String text) { this.text = text; }
    public String getString() { return text; }
}
