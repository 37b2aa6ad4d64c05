// Stand-in for Minecraft's BlockStateParser: reads a block id and gives that block's default state.
package net.minecraft.commands.arguments.blocks;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockStateParser {
    final StringReader reader;
    BlockState state;
    public BlockStateParser(StringReader reader, boolean forTesting) { this.reader = reader; }
    /**
     * Reads only the id and ignores allowTag, unlike Minecraft, which also reads [property=value]
     * and {nbt} parts and, when allowed, #tags.
     */
    public BlockStateParser m_116806_(boolean allowTag) throws CommandSyntaxException {
        int start = reader.getCursor();
        ResourceLocation id = ResourceLocation.m_135820_(reader.readWhile("0123456789abcdefghijklmnopqrstuvwxyz_-.:/"));
        Block b = id == null ? null : Registry.f_122824_.m_7745_(id);
        if (b == null) {
            reader.setCursor(start);
            throw new CommandSyntaxException("Unknown block type '" + id + "'", reader);
        }
        state = b.m_49966_();
        return this;
    }
    public BlockState m_116808_() { return state; }
}
