// Stand-in for Minecraft's Mirror: the rotation that mirrors a direction.
package net.minecraft.world.level.block;
import net.minecraft.core.Direction;
public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;
    public Rotation m_54846_(Direction d) {
        boolean ns = d == Direction.NORTH || d == Direction.SOUTH, ew = d == Direction.EAST || d == Direction.WEST;
        return this == LEFT_RIGHT && ns || this == FRONT_BACK && ew ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
