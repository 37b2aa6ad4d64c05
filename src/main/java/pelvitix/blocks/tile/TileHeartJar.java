/*
 * A GeckoLib-animated block entity that extends BlockEntity directly rather than TileMod and keeps
 * no game state. Its one controller, named idle, sets the idle animation on every call of its
 * predicate and always answers CONTINUE, so playback keeps going.
 */
package pelvitix.blocks.tile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class TileHeartJar extends BlockEntity implements IAnimatable {

    public TileHeartJar(BlockPos pos, BlockState state) {
        super(ModTileEntity.HEARTJAR.get(), pos, state);
    }

    /**
     * Empty, so a tick through this method changes nothing.
     */
    public static void tick(Level world, BlockPos pos, BlockState state, TileHeartJar tile) {
    }

    @Override
    public void registerControllers(AnimationData animationData) {
        // The 1 is the transition length, in ticks, used when the controller switches animation.
        animationData.addAnimationController(new AnimationController(this, "idle", 1, this::idleanimationPredicate));
    }

    private PlayState idleanimationPredicate(AnimationEvent event) {
        event.getController().setAnimation(new AnimationBuilder().addAnimation("idle"));
        return PlayState.CONTINUE;
    }

    /**
     * Created with the instance during construction; getFactory hands out this same object each
     * time.
     */
    AnimationFactory manager = new AnimationFactory(this);

    @Override
    public AnimationFactory getFactory() {
        return manager;
    }
}
