// Stand-in for GeckoLib's AnimationData: the controllers of one animatable, by name.
package software.bernie.geckolib3.core.manager;
import java.util.LinkedHashMap;
import java.util.Map;
import software.bernie.geckolib3.core.controller.AnimationController;
public class AnimationData {
    private final Map<String, AnimationController<?>> controllers = new LinkedHashMap<>();
    public AnimationController<?> addAnimationController(AnimationController<?> c) { return controllers.put(c.getName(), c); }
    public Map<String, AnimationController<?>> getAnimationControllers() { return controllers; }
}
