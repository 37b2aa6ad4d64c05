// Stand-in for Minecraft's GlassBlock: a plain block.
package net.minecraft.world.level.block;
public class GlassBlock extends Block {
    public GlassBlock(Properties properties) { super(properties); }
}
