// Stand-in for ItemTransforms: the display contexts the mod names.
package net.minecraft.client.renderer.block.model;
public class ItemTransforms {
    public enum TransformType { GROUND }
}
