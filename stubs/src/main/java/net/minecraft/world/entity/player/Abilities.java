// Stand-in for Minecraft's Abilities: a player's invulnerable/flying/may-fly and fly speed.
package net.minecraft.world.entity.player;
public class Abilities {
    public boolean f_35934_, f_35935_, f_35936_;
    private float flyingSpeed = 0.05f;
    public float m_35942_() { return flyingSpeed; }
    public void m_35943_(float speed) { flyingSpeed = speed; }
}
