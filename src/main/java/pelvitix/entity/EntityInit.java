/*
 * Declares eighteen entity types for the "arkanemagicka" namespace through one Forge
 * DeferredRegister. Each field registers a supplier that builds an EntityType from a constructor
 * reference and a MobCategory and passes two size numbers to m_20699_. It finishes with m_20712_,
 * given the same namespaced id, so the registry name and the string in each builder match. The
 * public RegistryObject fields are the handles to these types.
 */
package pelvitix.entity;

import pelvitix.entity.Golems.EntityAncientGolem;
import pelvitix.entity.Golems.EntityClayGolem;
import pelvitix.entity.boss.DarkStoneGolem.EntityDarkStoneGolemBoss;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@SuppressWarnings("unused")
public class EntityInit {
    /**
     * Every entry shares this register and namespace. The suppliers below run when Forge performs
     * entity registration, not when this class loads, so a RegistryObject holds no EntityType
     * before that.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "arkanemagicka");

    /**
     * m_20712_ receives the id as a string. ResourceLocation.toString joins namespace and path
     * with a colon, giving "arkanemagicka:clay_golem" here.
     */
    public static final RegistryObject<EntityType<EntityClayGolem>> CLAYGOLEM = ENTITIES.register("clay_golem",
            () -> EntityType.Builder.m_20704_(EntityClayGolem::new, MobCategory.CREATURE)
                    .m_20699_(0.4f, 0.7f)
                    .m_20712_(new ResourceLocation("arkanemagicka", "clay_golem").toString()));

    public static final RegistryObject<EntityType<EntityAncientGolem>> ANCIENTGOLEM = ENTITIES.register("ancient_golem",
            () -> EntityType.Builder.m_20704_(EntityAncientGolem::new, MobCategory.CREATURE)
                    .m_20699_(0.4f, 0.7f)
                    .m_20712_(new ResourceLocation("arkanemagicka", "ancient_golem").toString()));

    /**
     * Mage and amber golem share 0.6 and 1.99 in m_20699_, while the small creatures around them
     * use 0.4 and 0.7.
     */
    public static final RegistryObject<EntityType<MageEntity>> MAGE = ENTITIES.register("mage",
            () -> EntityType.Builder.m_20704_(MageEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.6f, 1.99f)
                    .m_20712_(new ResourceLocation("arkanemagicka", "mage").toString()));

    public static final RegistryObject<EntityType<AmberBeetleEntity>> AMBERBEETLE = ENTITIES.register("amber_beetle",
            () -> EntityType.Builder.m_20704_(AmberBeetleEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.4f, 0.7f)
                    .m_20712_(new ResourceLocation("arkanemagicka", "amber_beetle").toString()));

    /**
     * MONSTER is used by five types: this one, the skeleton boss, both crystals and the ender
     * fish. The rest are CREATURE, AMBIENT (the fairy only) or MISC.
     */
    public static final RegistryObject<EntityType<AmberGolemEntity>> AMBERGOLEM = ENTITIES.register("amber_golem",
            () -> EntityType.Builder.m_20704_(AmberGolemEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.99f)
                    .m_20712_(new ResourceLocation("arkanemagicka", "amber_golem").toString()));

    public static final RegistryObject<EntityType<FairyEntity>> FAIRY = ENTITIES.register("fairy",
            () -> EntityType.Builder.m_20704_(FairyEntity::new, MobCategory.AMBIENT)
                    .m_20699_(0.4f, 0.7f)
                    .m_20712_(new ResourceLocation("arkanemagicka", "fairy").toString()));

    public static final RegistryObject<EntityType<SkeletonBossEntity>> SKELETONBOSS = ENTITIES.register("skeleton_boss",
            () -> EntityType.Builder.m_20704_(SkeletonBossEntity::new, MobCategory.MONSTER)
                    .m_20699_(1.3f, 4.99f)
                    .m_20712_(new ResourceLocation("arkanemagicka", "skeleton_boss").toString()));

    /**
     * The two crystal types differ only in class and id, and both pass 1 and 1 to m_20699_.
     */
    public static final RegistryObject<EntityType<MethorCrystalEntity>> METHORBOSSCRYSTAL = ENTITIES.register("methor_crystal",
            () -> EntityType.Builder.m_20704_(MethorCrystalEntity::new, MobCategory.MONSTER)
                    .m_20699_(1f, 1f)
                    .m_20712_(new ResourceLocation("arkanemagicka", "methor_crystal").toString()));

    public static final RegistryObject<EntityType<MethorRayCrystalEntity>> METHORBOSSRAYCRYSTAL = ENTITIES.register("ray_methor_crystal",
            () -> EntityType.Builder.m_20704_(MethorRayCrystalEntity::new, MobCategory.MONSTER)
                    .m_20699_(1f, 1f)
                    .m_20712_(new ResourceLocation("arkanemagicka", "ray_methor_crystal").toString()));
    public static final RegistryObject<EntityType<EnderFishEntity>> ENDERFISH = ENTITIES.register("ender_fish",
            () -> EntityType.Builder.m_20704_(EnderFishEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.4f, 0.7f)
                    .m_20712_(new ResourceLocation("arkanemagicka", "ender_fish").toString()));
    /**
     * This is the only entry that also calls m_20702_, here with 10, before setting its id.
     */
    public static final RegistryObject<EntityType<EntityDarkStoneGolemBoss>> DARKSTONEGOLEMBOSS = ENTITIES.register("dark_stone_golem",
            () -> EntityType.Builder.m_20704_(EntityDarkStoneGolemBoss::new, MobCategory.CREATURE)
                    .m_20699_(1.4f, 2.3f)
                    .m_20702_(10)
                    .m_20712_(new ResourceLocation("arkanemagicka", "dark_stone_golem").toString()));

    /**
     * The chest, the projectiles, the bullet and the wave below are all filed as MobCategory.MISC.
     */
    public static final RegistryObject<EntityType<GluttonousChestEntity>> GLUTTONOUSCHEST = ENTITIES.register("gluttonous_chest",
            () -> EntityType.Builder.m_20704_(GluttonousChestEntity::new, MobCategory.MISC)
                    .m_20699_(0.6f, 0.6f)
                    .m_20712_(new ResourceLocation("arkanemagicka", "gluttonous_chest").toString()));

    /**
     * This entry, the three projectiles after it and DARKBULLET pass an explicit type argument to
     * m_20704_. That fixes the builder's generic type to the named class rather than leaving it to
     * inference from the constructor reference.
     */
    public static final RegistryObject<EntityType<EntityMagicProjectile>> MAGICPROJECTILE = ENTITIES.register("magic_projectile",
            () -> EntityType.Builder.<EntityMagicProjectile>m_20704_(EntityMagicProjectile::new, MobCategory.MISC)
                    .m_20699_(0.5f, 0.5f)
                    .m_20712_(new ResourceLocation("arkanemagicka", "magic_projectile").toString()));
    public static final RegistryObject<EntityType<EntityFrostMagicProjectile>> FROSTMAGICPROJECTILE = ENTITIES.register("frost_magic_projectile",
            () -> EntityType.Builder.<EntityFrostMagicProjectile>m_20704_(EntityFrostMagicProjectile::new, MobCategory.MISC)
                    .m_20699_(0.5f, 0.5f)
                    .m_20712_(new ResourceLocation("arkanemagicka", "frost_magic_projectile").toString()));
    public static final RegistryObject<EntityType<EntityFireMagicProjectile>> FIREMAGICPROJECTILE = ENTITIES.register("fire_magic_projectile",
            () -> EntityType.Builder.<EntityFireMagicProjectile>m_20704_(EntityFireMagicProjectile::new, MobCategory.MISC)
                    .m_20699_(0.5f, 0.5f)
                    .m_20712_(new ResourceLocation("arkanemagicka", "fire_magic_projectile").toString()));
    /**
     * The darkstone projectile and the dark bullet use 0.8 for both m_20699_ numbers, larger than
     * the 0.5 of the other three projectiles.
     */
    public static final RegistryObject<EntityType<EntityDarkStoneMagicProjectile>> DARKSTONEMAGICPROJECTILE = ENTITIES.register("darkstone_magic_projectile",
            () -> EntityType.Builder.<EntityDarkStoneMagicProjectile>m_20704_(EntityDarkStoneMagicProjectile::new, MobCategory.MISC)
                    .m_20699_(0.8f, 0.8f)
                    .m_20712_(new ResourceLocation("arkanemagicka", "darkstone_magic_projectile").toString()));
    public static final RegistryObject<EntityType<DarkBullet>> DARKBULLET = ENTITIES.register("dark_bullet",
            () -> EntityType.Builder.<DarkBullet>m_20704_(DarkBullet::new, MobCategory.MISC)
                    .m_20699_(0.8f, 0.8f)
                    .m_20712_(new ResourceLocation("arkanemagicka", "dark_bullet").toString()));

    /**
     * Registered under the id "test_wave", this is the only MISC entry whose two m_20699_ numbers
     * differ, at 1.5 and 0.5.
     */
    public static final RegistryObject<EntityType<AbstractEntityWave>> WAVE = ENTITIES.register("test_wave",
            () -> EntityType.Builder.m_20704_(AbstractEntityWave::new, MobCategory.MISC)
                    .m_20699_(1.5f, 0.5f)
                    .m_20712_(new ResourceLocation("arkanemagicka", "test_wave").toString()));
}
