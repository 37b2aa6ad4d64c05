// Stand-in for Minecraft's Sensing: asks the mob whether it sees an entity.
package net.minecraft.world.entity.ai.sensing;
import net.minecraft.world.entity.*;
public class Sensing {
    private final Mob mob;
    public Sensing(Mob mob) { this.mob = mob; }
    public boolean m_148306_(Entity e) { return mob.m_142582_(e); }
}
