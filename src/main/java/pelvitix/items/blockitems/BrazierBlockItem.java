/*
 * Block item with a GeckoLib-backed look that gives Forge a client render hook: initializeClient
 * registers properties whose item-stack renderer is a single RenderBrazierBlockItem. No animation
 * controllers are registered, and getFactory returns this item's own AnimationFactory.
 */
package pelvitix.items.blockitems;

import pelvitix.render.tiles.RenderBrazierBlockItem;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.IItemRenderProperties;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class BrazierBlockItem extends BlockItem implements IAnimatable {

    AnimationFactory manager = new AnimationFactory(this);

    public BrazierBlockItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    @Override
    public void initializeClient(Consumer<IItemRenderProperties> consumer) {
        consumer.accept(new IItemRenderProperties() {
            // Created once along with the properties object, so every item-stack draw reuses this
            // same instance.
            private final RenderBrazierBlockItem renderer = new RenderBrazierBlockItem();

            @Override
            public BlockEntityWithoutLevelRenderer getItemStackRenderer() {
                return renderer;
            }
        });
    }

    /**
     * Left empty, so the factory drives no animations for this item.
     */
    @Override
    public void registerControllers(AnimationData data) {
    }

    @Override
    public AnimationFactory getFactory() {
        return manager;
    }
}
