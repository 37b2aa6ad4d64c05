// Stand-in for GeckoLib's AnimationController: name, transition, predicate and the animation last set; runPredicate asks the predicate.
package software.bernie.geckolib3.core.controller;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
public class AnimationController<T extends IAnimatable> {
    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }
    public final T animatable;
    public final String name;
    public float transitionLengthTicks;
    public final IAnimationPredicate<T> predicate;
    public AnimationBuilder currentAnimationBuilder;
    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> predicate) {
        this.animatable = animatable;
        this.name = name;
        this.transitionLengthTicks = transitionLengthTicks;
        this.predicate = predicate;
    }
    public String getName() { return name; }
    /**
     * Only stores the builder in this stub; GeckoLib's controller also turns it into a queue of
     * animations taken from the animatable's loaded animation file.
     */
    public void setAnimation(AnimationBuilder builder) { currentAnimationBuilder = builder; }
    public PlayState runPredicate(AnimationEvent<T> event) {
        event.controller = this;
        return predicate.test(event);
    }
}
