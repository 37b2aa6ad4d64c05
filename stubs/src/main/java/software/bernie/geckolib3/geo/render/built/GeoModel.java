// Stand-in for GeckoLib's built model: its top-level bones.
package software.bernie.geckolib3.geo.render.built;
import java.util.ArrayList;
import java.util.List;
public class GeoModel {
    public final List<GeoBone> topLevelBones = new ArrayList<>();
}
