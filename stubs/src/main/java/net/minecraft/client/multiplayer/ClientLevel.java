// Stand-in for the client level: a Level with isClientSide true; particles added to it go to the client particle engine.
package net.minecraft.client.multiplayer;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
public class ClientLevel extends Level {
    public ClientLevel() { super(true); }
    public void m_7106_(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) { Minecraft.m_91087_().f_91061_.m_107370_(options, x, y, z, xd, yd, zd); }
}
