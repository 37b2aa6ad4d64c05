// Stand-in for Minecraft's Connection: the (in-process) link a packet arrived on.
package net.minecraft.network;

public class Connection {
}
