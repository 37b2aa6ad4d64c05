/*
 * GeckoLib renderer for EntityDarkStoneGolemBoss, built around a new ModelDarkStoneGolemBoss that
 * supplies its geometry, animation and texture.
 */
package pelvitix.entity.boss.DarkStoneGolem;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class RenderDarkStoneGolemBoss extends GeoEntityRenderer<EntityDarkStoneGolemBoss> {

    public RenderDarkStoneGolemBoss(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelDarkStoneGolemBoss());
    }
}
