// Stand-in for GeckoLib's built bone: its name and child bones.
package software.bernie.geckolib3.geo.render.built;
import java.util.ArrayList;
import java.util.List;
public class GeoBone {
    public final String name;
    public final List<GeoBone> childBones = new ArrayList<>();
    public GeoBone(String name) { this.name = name; }
    public String getName() { return name; }
}
