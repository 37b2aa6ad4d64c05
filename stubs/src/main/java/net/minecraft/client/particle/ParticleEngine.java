// Stand-in for the particle engine: providers per particle type, and the live particles it ticks and drops when dead.
package net.minecraft.client.particle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
public class ParticleEngine {
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> m_107419_(SpriteSet sprites);
    }
    public final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    public final List<Particle> particles = new ArrayList<>();
    public <T extends ParticleOptions> void m_107378_(ParticleType<T> type, SpriteParticleRegistration<T> reg) {
        ResourceLocation id = Registry.f_122829_.m_7981_(type);
        TextureAtlasSprite sprite = Minecraft.m_91087_().f_90987_.m_118506_(TextureAtlas.f_118260_).m_118316_(id);
        // One sprite, named by the type's id, serves every lookup; the real engine loads a sprite
        // list per type.
        providers.put(type, reg.m_107419_(new SpriteSet() {
            public TextureAtlasSprite m_5819_(int age, int lifetime) { return sprite; }
            public TextureAtlasSprite m_7102_(Random random) { return sprite; }
        }));
    }
    @SuppressWarnings("unchecked")
    public <T extends ParticleOptions> Particle m_107370_(T options, double x, double y, double z, double xd, double yd, double zd) {
        ParticleProvider<T> p = (ParticleProvider<T>) providers.get(options.m_6012_());
        Particle particle = p == null ? null : p.m_6966_(options, Minecraft.m_91087_().f_91073_, x, y, z, xd, yd, zd);
        // Live at once; the real engine queues new particles for its next tick.
        if (particle != null) particles.add(particle);
        return particle;
    }
    public void m_107388_() {
        for (Particle p : new ArrayList<>(particles)) p.m_5989_();
        particles.removeIf(p -> !p.m_107276_());
    }
}
