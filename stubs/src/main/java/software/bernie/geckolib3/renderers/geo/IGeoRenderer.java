// Stand-in for GeckoLib's IGeoRenderer: render walks the model's bones (renderEarly, then renderRecursively per bone); nothing is drawn.
package software.bernie.geckolib3.renderers.geo;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;
public interface IGeoRenderer<T> {
    AnimatedGeoModel<T> getGeoModelProvider();
    default ResourceLocation getTextureLocation(T animatable) { return getGeoModelProvider().getTextureLocation(animatable); }
    default RenderType getRenderType(T animatable, float partialTicks, PoseStack stack, MultiBufferSource buffers, VertexConsumer vc, int light, ResourceLocation texture) { return RenderType.m_110473_(texture); }
    default void renderEarly(T animatable, PoseStack stack, float ticks, MultiBufferSource buffers, VertexConsumer vc, int light, int overlay, float r, float g, float b, float partialTicks) {}
    default void render(GeoModel model, T animatable, float partialTicks, RenderType type, PoseStack stack, MultiBufferSource buffers, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) {
        renderEarly(animatable, stack, partialTicks, buffers, vc, light, overlay, r, g, b, partialTicks);
        if (buffers != null) vc = buffers.m_6299_(type);
        for (GeoBone bone : model.topLevelBones) renderRecursively(bone, stack, vc, light, overlay, r, g, b, a);
    }
    /**
     * This stub only pushes and pops the pose around the children; GeckoLib also moves, rotates
     * and scales the pose for each bone and draws that bone's cubes.
     */
    default void renderRecursively(GeoBone bone, PoseStack stack, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) {
        stack.m_85836_();
        for (GeoBone child : bone.childBones) renderRecursively(child, stack, vc, light, overlay, r, g, b, a);
        stack.m_85849_();
    }
    default void renderAnimatable(T animatable, float partialTicks, PoseStack stack, MultiBufferSource buffers, int light, int overlay) {
        AnimatedGeoModel<T> m = getGeoModelProvider();
        ResourceLocation tex = getTextureLocation(animatable);
        RenderType type = getRenderType(animatable, partialTicks, stack, buffers, null, light, tex);
        render(m.getModel(m.getModelLocation(animatable)), animatable, partialTicks, type, stack, buffers, null, light, overlay, 1, 1, 1, 1);
    }
}
