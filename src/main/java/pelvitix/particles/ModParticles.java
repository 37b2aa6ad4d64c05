/*
 * Declares the mod's particle types in a Forge deferred register under the "arkanemagicka"
 * namespace. Each field is a RegistryObject handle that can be resolved only after PARTICLES has
 * been registered with the mod event bus and the registry event has run. Client factories in the
 * type classes then turn these types into particles.
 */
package pelvitix.particles;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModParticles {

    /**
     * Each entry below gets this namespace, so "wisp_particle" is registered as
     * arkanemagicka:wisp_particle.
     */
    public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "arkanemagicka");

    /**
     * register takes a supplier, so each constructor reference runs during registration and not
     * when this class loads.
     */
    public static RegistryObject<WispParticleType> WISP_PARTICLE = PARTICLES.register("wisp_particle", WispParticleType::new);
    public static RegistryObject<LineWispParticleType> LINE_WISP_PARTICLE = PARTICLES.register("line_wisp_particle", LineWispParticleType::new);
    public static RegistryObject<EyeParticleType> EYE_PARTICLE = PARTICLES.register("eye_particle", EyeParticleType::new);
    public static RegistryObject<SoulParticleType> SOUL_PARTICLE = PARTICLES.register("soul_particle", SoulParticleType::new);
    public static RegistryObject<SmokeParticleType> SMOKE_PARTICLE = PARTICLES.register("smoke_particle", SmokeParticleType::new);
    public static RegistryObject<SparkParticleType> SPARK_PARTICLE = PARTICLES.register("spark_particle", SparkParticleType::new);
    public static RegistryObject<BlackSoulParticleType> BLACK_SOUL_PARTICLE = PARTICLES.register("black_soul_particle", BlackSoulParticleType::new);
    public static RegistryObject<SnowPowderParticleType> SNOW_POWDER_PARTICLE = PARTICLES.register("snow_powder_particle", SnowPowderParticleType::new);
    public static RegistryObject<PulverizerParticleType> PULVERIZER_PARTICLE = PARTICLES.register("pulverizer_particle", PulverizerParticleType::new);
    /**
     * RayParticleType extends SimpleParticleType, so this handle is declared with the base type,
     * and callers receive a SimpleParticleType.
     */
    public static RegistryObject<SimpleParticleType> RAY_PARTICLE = PARTICLES.register("ray_particle", RayParticleType::new);
    public static RegistryObject<FlameParticleType> FLAME_PARTICLE = PARTICLES.register("flame_particle", FlameParticleType::new);
}
