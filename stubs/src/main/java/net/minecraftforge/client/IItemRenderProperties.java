// Stand-in for Forge's IItemRenderProperties: an item's client render hooks (its own item renderer).
package net.minecraftforge.client;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
public interface IItemRenderProperties {
    BlockEntityWithoutLevelRenderer getItemStackRenderer();
}
