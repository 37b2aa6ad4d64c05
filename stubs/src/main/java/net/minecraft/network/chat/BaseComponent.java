// Stand-in for Minecraft's BaseComponent: the common base of text and translated components.
package net.minecraft.network.chat;

public abstract class BaseComponent implements MutableComponent {
    public String toString() { return getString(); }
}
