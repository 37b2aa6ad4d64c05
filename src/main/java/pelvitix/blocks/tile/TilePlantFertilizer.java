/*
 * Block entity that applies bonemeal growth to plants around it every 80 game ticks and runs a
 * looping idle animation through GeckoLib. The static tick is the entry point: it checks m_46467_
 * modulo 80 and hands the position to GrowPlants. GrowPlants walks a flat square of positions,
 * grows plants only on a ServerLevel, and sends a FertilizerEffectPacket to players tracking each
 * grown position. The AnimationFactory is held per instance and returned to GeckoLib by
 * getFactory.
 */
package pelvitix.blocks.tile;

import pelvitix.mod.Networking;
import pelvitix.mod.net.FertilizerEffectPacket;

import java.util.Iterator;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class TilePlantFertilizer extends BlockEntity implements IAnimatable {

    public TilePlantFertilizer(BlockPos pos, BlockState state) {
        super(ModTileEntity.PLANTFERTILIZER.get(), pos, state);
    }

    public static void tick(Level world, BlockPos pos, BlockState state, TilePlantFertilizer tile) {
        // Example: at m_46467_ 160 the remainder is 0 and growth runs, while 161 through 239 do
        // nothing, so a pass runs about once per 80 ticks.
        if (world.m_46467_() % 80 == 0) {
            GrowPlants(world, pos);
        }
    }

    private static void GrowPlants(Level world, BlockPos pos) {
        // The box spans x and z from 6 below to 6 above this entity on its own y only, so it has
        // 13 × 13 = 169 positions, including the entity's own.
        Stream<BlockPos> positions = BlockPos.m_121886_(pos.m_123341_() - 6, pos.m_123342_(), pos.m_123343_() - 6, pos.m_123341_() + 6, pos.m_123342_(), pos.m_123343_() + 6);
        Iterator<BlockPos> positionIterator = positions.iterator();
        while (positionIterator.hasNext()) {
            BlockPos plantPos = positionIterator.next();
            Block block = world.m_8055_(plantPos).m_60734_();
            if (block instanceof BonemealableBlock) {
                BonemealableBlock bonemealableblock = (BonemealableBlock) block;
                // The block state is read again from the world before each check, so every call
                // sees the current state of that position.
                if (bonemealableblock.m_7370_(world, plantPos, world.m_8055_(plantPos), world.f_46443_)) {
                    if (world instanceof ServerLevel) {
                        // A plant is grown only if it implements BonemealableBlock and passes
                        // m_7370_ and then m_5491_ twice; the growth itself needs the ServerLevel
                        // cast.
                        if (bonemealableblock.m_5491_(world, world.f_46441_, plantPos, world.m_8055_(plantPos))) {
                            if (bonemealableblock.m_5491_(world, world.f_46441_, plantPos, world.m_8055_(plantPos))) {
                                bonemealableblock.m_7719_((ServerLevel) world, world.f_46441_, plantPos, world.m_8055_(plantPos));
                                Networking.sendToTracking(world, plantPos, new FertilizerEffectPacket(plantPos));
                                // After each grown plant there is a 1 in 5 chance to stop the
                                // scan, so a pass often grows only a few plants early in the
                                // iteration order.
                                if (world.f_46441_.nextInt(5) == 0) {
                                    break;
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    @Override
    public void registerControllers(AnimationData animationData) {
        animationData.addAnimationController(new AnimationController(this, "idle", 1, this::idleanimationPredicate));
    }

    private PlayState idleanimationPredicate(AnimationEvent event) {
        event.getController().setAnimation(new AnimationBuilder().addAnimation("idle"));
        return PlayState.CONTINUE;
    }

    /**
     * One factory per block entity, so each placed fertilizer keeps its own animation state.
     */
    AnimationFactory manager = new AnimationFactory(this);

    @Override
    public AnimationFactory getFactory() {
        return manager;
    }
}
