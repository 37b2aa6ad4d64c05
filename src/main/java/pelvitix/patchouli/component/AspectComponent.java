/*
 * Shows an aspect item on a Patchouli page, followed by the two aspects it is combined from when
 * AspectRegistry knows a combination. onVariablesAvailable turns #aspect# into an item stack.
 * render takes the first underscore-separated segment of that item's registry path and asks
 * AspectRegistry for its combination. It then draws either the lone item, lower and to the right,
 * or a row of three items.
 */
package pelvitix.patchouli.component;

import com.mojang.blaze3d.vertex.PoseStack;

import pelvitix.aspects.Aspect;
import pelvitix.aspects.AspectRegistry;

import java.util.List;
import java.util.function.UnaryOperator;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import vazkii.patchouli.api.IComponentRenderContext;
import vazkii.patchouli.api.ICustomComponent;
import vazkii.patchouli.api.IVariable;

public class AspectComponent implements ICustomComponent {

    /**
     * Stays empty until a #aspect# value other than a single space arrives, and nothing is drawn
     * while it is empty.
     */
    private transient ItemStack aspectItem = ItemStack.f_41583_;
    private transient int x, y;

    @Override
    public void build(int componentX, int componentY, int pageNum) {
        this.x = componentX;
        this.y = componentY;
    }

    @Override
    public void render(PoseStack ms, IComponentRenderContext context, float pticks, int mouseX, int mouseY) {
        renderAspect(ms, context,aspectItem, mouseX, mouseY);
    }

    private void renderAspect(PoseStack ms, IComponentRenderContext context, ItemStack ingredient, int mouseX, int mouseY) {

        if(ingredient.equals(ItemStack.f_41583_)) return;

        double yPos = 30;

        ms.m_85836_();
        // The regex matches a literal underscore, so a path such as fire_aspect gives the key
        // fire.
        String[] parts = aspectItem.m_41720_().getRegistryName().m_135815_().split("\\_");
        List<Aspect> combination = AspectRegistry.getCombination(parts[0]);
        // An aspect with no combination is drawn alone at (50, 70). The pose is popped before
        // returning so that each push stays paired with a pop.
        if(combination == null || combination.isEmpty()){
            context.renderItemStack(ms,10+40,(int)yPos + 40,mouseX,mouseY,aspectItem);
            ms.m_85849_();
            return;
        }
        context.renderItemStack(ms,10,(int)yPos,mouseX,mouseY,aspectItem);
        // Each component item is looked up as arkanemagicka:<name>_aspect from the Aspect's
        // name(). The row sits at x 10, 41 and 72, and only the first two entries of the
        // combination are drawn.
        context.renderItemStack(ms,10+31,(int)yPos,mouseX,mouseY,new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("arkanemagicka:"+combination.get(0).name()+"_aspect"))));
        context.renderItemStack(ms,10+31*2,(int)yPos,mouseX,mouseY,new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("arkanemagicka:"+combination.get(1).name()+"_aspect"))));
        ms.m_85849_();

    }

    @Override
    public void onVariablesAvailable(UnaryOperator<IVariable> lookup) {
        String text = lookup.apply(IVariable.wrap("#aspect#")).asString();
        // A single space means no aspect, which leaves the empty stack in place.
        if(!text.equals(" ")) {
            this.aspectItem = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(text)));
        }
    }

}
