// Stand-in for Minecraft's Component: chat text whose plain string can be read.
package net.minecraft.network.chat;

public interface Component {
    String getString();
}
