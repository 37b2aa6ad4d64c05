// Stand-in for Minecraft's Monster: hostile mob with its spawn rule.
package net.minecraft.world.entity.monster;
import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public abstract class Monster extends PathfinderMob {
    protected Monster(EntityType<? extends Monster> type, Level level) { super(type, level); }
    protected boolean m_8028_() { return true; }
    public static boolean m_33017_(EntityType<? extends Monster> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, Random random) {
        // Peaceful difficulty and sky light are ignored here, unlike Minecraft.
        return level.m_46803_(pos) <= random.nextInt(8) && Mob.m_21400_(type, level, spawnType, pos, random);
    }
}
