// Stand-in for Minecraft's BlockStateProperties: the shared block-state properties the mod uses.
package net.minecraft.world.level.block.state.properties;
import static net.minecraft.core.Direction.*;
public class BlockStateProperties {
    public static final BooleanProperty f_61362_ = BooleanProperty.m_61465_("waterlogged");
    public static final BooleanProperty f_61443_ = BooleanProperty.m_61465_("lit");
    public static final DirectionProperty f_61372_ = DirectionProperty.m_61549_("facing", values());
    /**
     * Minecraft orders horizontal facings north, east, south, west, so cycling differs here.
     */
    public static final DirectionProperty f_61374_ = DirectionProperty.m_61549_("facing", NORTH, SOUTH, WEST, EAST);
}
