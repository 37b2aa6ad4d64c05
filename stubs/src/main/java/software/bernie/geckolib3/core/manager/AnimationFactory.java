// Stand-in for GeckoLib's AnimationFactory: one AnimationData per id, made on first use by the animatable's registerControllers.
package software.bernie.geckolib3.core.manager;
import java.util.HashMap;
import java.util.Map;
import software.bernie.geckolib3.core.IAnimatable;
public class AnimationFactory {
    private final IAnimatable animatable;
    private final Map<Integer, AnimationData> data = new HashMap<>();
    public AnimationFactory(IAnimatable animatable) { this.animatable = animatable; }
    public AnimationData getOrCreateAnimationData(Integer id) {
        return data.computeIfAbsent(id, k -> {
            AnimationData d = new AnimationData();
            animatable.registerControllers(d);
            return d;
        });
    }
}
