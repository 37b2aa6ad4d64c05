/*
 * Immutable result pairing whether a requirement is met with a position; FALSE is a shared unmet
 * result whose position is null.
 */
package pelvitix.mod;

import net.minecraft.core.BlockPos;

public class RequirementInfo {

    public static final RequirementInfo FALSE = new RequirementInfo(false, null);

    private final boolean met;
    private final BlockPos pos;

    public RequirementInfo(boolean met, BlockPos pos) {
        this.met = met;
        this.pos = pos;
    }

    public boolean isMet() {
        return met;
    }

    public BlockPos getPos() {
        return pos;
    }
}
