// Stand-in for Patchouli's book screen, also the render context of its components: records what is drawn (stacks, ingredients, texts) in order.
package vazkii.patchouli.client.book.gui;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import vazkii.patchouli.api.IComponentRenderContext;
public class GuiBook extends Screen implements IComponentRenderContext {
    public final List<Object> drawn = new ArrayList<>();
    public GuiBook(Component title) { super(title); }
    public Screen getGui() { return this; }
    /**
     * This stub always gives the default path; Patchouli gives the crafting texture set by the
     * open book.
     */
    public ResourceLocation getCraftingTexture() { return new ResourceLocation("patchouli", "textures/gui/crafting.png"); }
    public boolean isAreaHovered(int mouseX, int mouseY, int x, int y, int w, int h) { return mouseX >= x && mouseY >= y && mouseX < x + w && mouseY < y + h; }
    public void setHoverTooltipComponents(List<Component> tooltip) { this.tooltip = tooltip; }
    /**
     * This stub only records the stack; Patchouli's book draws it and shows its tooltip when the
     * mouse is over it.
     */
    public void renderItemStack(PoseStack ps, int x, int y, int mouseX, int mouseY, ItemStack stack) { drawn.add(stack); }
    public void renderIngredient(PoseStack ps, int x, int y, int mouseX, int mouseY, Ingredient ingr) { drawn.add(ingr); }
}
