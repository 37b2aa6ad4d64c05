// Stand-in for Minecraft's EntityDataSerializer: a synched value's kind.
package net.minecraft.network.syncher;
public interface EntityDataSerializer<T> {
}
