// Stand-in for GeckoLib's block entity renderer: rendering walks the block entity's model.
package software.bernie.geckolib3.renderers.geo;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.block.entity.BlockEntity;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;
/**
 * This stub hands the block entity straight to renderAnimatable, while GeckoLib's renderer first
 * centres the pose stack and rotates it to the block's facing.
 */
@SuppressWarnings("rawtypes")
public abstract class GeoBlockRenderer<T extends BlockEntity & IAnimatable> implements IGeoRenderer<T>, BlockEntityRenderer {
    private final AnimatedGeoModel<T> modelProvider;
    public GeoBlockRenderer(BlockEntityRendererProvider.Context context, AnimatedGeoModel<T> modelProvider) { this.modelProvider = modelProvider; }
    public AnimatedGeoModel<T> getGeoModelProvider() { return modelProvider; }
    @SuppressWarnings("unchecked")
    public void m_6922_(BlockEntity tile, float partialTicks, PoseStack stack, MultiBufferSource buffers, int light, int overlay) { renderAnimatable((T) tile, partialTicks, stack, buffers, light, overlay); }
}
