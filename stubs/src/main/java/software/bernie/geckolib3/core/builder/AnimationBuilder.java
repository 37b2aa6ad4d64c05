// Stand-in for GeckoLib's AnimationBuilder: the queued animation names and whether each loops.
package software.bernie.geckolib3.core.builder;
import java.util.ArrayList;
import java.util.List;
public class AnimationBuilder {
    public final List<String> names = new ArrayList<>();
    public final List<Boolean> loops = new ArrayList<>();
    public AnimationBuilder addAnimation(String name, Boolean loop) {
        names.add(name);
        loops.add(loop);
        return this;
    }
    public AnimationBuilder addAnimation(String name) { return addAnimation(name, false); }
}
