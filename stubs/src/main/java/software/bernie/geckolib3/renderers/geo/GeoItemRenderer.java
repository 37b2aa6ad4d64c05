// Stand-in for GeckoLib's item renderer: rendering an item stack walks the item's model.
package software.bernie.geckolib3.renderers.geo;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;
public abstract class GeoItemRenderer<T extends Item & IAnimatable> extends BlockEntityWithoutLevelRenderer implements IGeoRenderer<T> {
    private final AnimatedGeoModel<T> modelProvider;
    public GeoItemRenderer(AnimatedGeoModel<T> modelProvider) { this.modelProvider = modelProvider; }
    public AnimatedGeoModel<T> getGeoModelProvider() { return modelProvider; }
    /**
     * This stub passes the stack's item with a fixed partial tick of 0, without GeckoLib's
     * centring translation or keeping the current item stack.
     */
    @SuppressWarnings("unchecked")
    public void m_108829_(ItemStack stack, ItemTransforms.TransformType type, PoseStack ps, MultiBufferSource buffers, int light, int overlay) { renderAnimatable((T) stack.m_41720_(), 0, ps, buffers, light, overlay); }
}
