// Stand-in for GeckoLib's AnimatedGeoModel: the model, texture and animation locations, and a built model per location (bones added by whoever has them; no geo files are read).
package software.bernie.geckolib3.model;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib3.geo.render.built.GeoModel;
public abstract class AnimatedGeoModel<T> {
    public static final Map<ResourceLocation, GeoModel> MODELS = new HashMap<>();
    public abstract ResourceLocation getModelLocation(T object);
    public abstract ResourceLocation getTextureLocation(T object);
    public abstract ResourceLocation getAnimationFileLocation(T animatable);
    public GeoModel getModel(ResourceLocation location) { return MODELS.computeIfAbsent(location, k -> new GeoModel()); }
}
