// Stand-in for Forge's ForgeEventFactory: the hooks the mod calls; no listener changes them here, so they pass the value through.
package net.minecraftforge.event;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.HitResult;
public class ForgeEventFactory {
    public static float onLivingHeal(LivingEntity entity, float amount) { return amount; }
    public static boolean onProjectileImpact(Projectile projectile, HitResult ray) { return false; }
}
