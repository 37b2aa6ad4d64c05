// Stand-in for Minecraft's Arrow: base of the mod's magic projectiles.
package net.minecraft.world.entity.projectile;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
public abstract class Arrow extends AbstractArrow {
    public Arrow(EntityType<? extends Arrow> type, Level level) { super(type, level); }
}
