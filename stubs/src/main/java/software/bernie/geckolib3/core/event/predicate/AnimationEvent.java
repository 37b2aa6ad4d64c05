// Stand-in for GeckoLib's AnimationEvent: what a predicate sees (the animatable, limb swing, movement) and its controller.
package software.bernie.geckolib3.core.event.predicate;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
public class AnimationEvent<T extends IAnimatable> {
    private final T animatable;
    public final float limbSwing, limbSwingAmount, partialTick;
    private final boolean isMoving;
    public AnimationController<T> controller;
    public AnimationEvent(T animatable, float limbSwing, float limbSwingAmount, float partialTick, boolean isMoving) {
        this.animatable = animatable;
        this.limbSwing = limbSwing;
        this.limbSwingAmount = limbSwingAmount;
        this.partialTick = partialTick;
        this.isMoving = isMoving;
    }
    public T getAnimatable() { return animatable; }
    public boolean isMoving() { return isMoving; }
    public AnimationController<T> getController() { return controller; }
}
