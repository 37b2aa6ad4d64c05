// Stand-in for GeckoLib's entity renderer: rendering walks the entity's model.
package software.bernie.geckolib3.renderers.geo;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;
public abstract class GeoEntityRenderer<T extends LivingEntity & IAnimatable> extends EntityRenderer<T> implements IGeoRenderer<T> {
    private final AnimatedGeoModel<T> modelProvider;
    protected GeoEntityRenderer(EntityRendererProvider.Context context, AnimatedGeoModel<T> modelProvider) {
        super(context);
        this.modelProvider = modelProvider;
    }
    public AnimatedGeoModel<T> getGeoModelProvider() { return modelProvider; }
    public ResourceLocation m_5478_(T entity) { return getTextureLocation(entity); }
    /**
     * The overlay is fixed at 0 in this stub; GeckoLib's entity renderer packs the overlay from
     * the entity's hurt and death state.
     */
    public void m_7392_(T entity, float yaw, float partialTicks, PoseStack stack, MultiBufferSource buffers, int light) { renderAnimatable(entity, partialTicks, stack, buffers, light, 0); }
}
