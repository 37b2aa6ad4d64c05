// Stand-in for Minecraft's MutableComponent: a component built by the game or the mod.
package net.minecraft.network.chat;

public interface MutableComponent extends Component {
}
