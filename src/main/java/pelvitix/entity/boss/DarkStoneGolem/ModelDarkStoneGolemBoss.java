/*
 * GeckoLib model that points EntityDarkStoneGolemBoss at its animation, geometry and texture files
 * in the arkanemagicka namespace. Each getter ignores its argument, so every instance uses the
 * same three files.
 */
package pelvitix.entity.boss.DarkStoneGolem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelDarkStoneGolemBoss extends AnimatedGeoModel<EntityDarkStoneGolemBoss> {

    @Override
    public ResourceLocation getAnimationFileLocation(EntityDarkStoneGolemBoss animatable) {
        return new ResourceLocation("arkanemagicka", "animations/dark_stone_golem.animation.json");
    }

    @Override
    public ResourceLocation getModelLocation(EntityDarkStoneGolemBoss object) {
        return new ResourceLocation("arkanemagicka", "geo/dark_stone_golem.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(EntityDarkStoneGolemBoss object) {
        // The single "namespace:path" string form names the same namespace as the two-argument
        // form used above.
        return new ResourceLocation("arkanemagicka:textures/entity/dark_stone_golem.png");
    }
}
