// Stand-in for GeckoLib's armour renderer: the model, the bone names per body part, and the renderer registered per armour item class.
package software.bernie.geckolib3.renderers.geo;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.item.ArmorItem;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;
public abstract class GeoArmorRenderer<T extends ArmorItem & IAnimatable> implements IGeoRenderer<T> {
    public static final Map<Class<? extends ArmorItem>, GeoArmorRenderer<?>> RENDERERS = new HashMap<>();
    private final AnimatedGeoModel<T> modelProvider;
    public String headBone, bodyBone, rightArmBone, leftArmBone, rightLegBone, leftLegBone, rightBootBone, leftBootBone;
    public GeoArmorRenderer(AnimatedGeoModel<T> modelProvider) { this.modelProvider = modelProvider; }
    public AnimatedGeoModel<T> getGeoModelProvider() { return modelProvider; }
    public static void registerArmorRenderer(Class<? extends ArmorItem> itemClass, GeoArmorRenderer<?> renderer) { RENDERERS.put(itemClass, renderer); }
}
