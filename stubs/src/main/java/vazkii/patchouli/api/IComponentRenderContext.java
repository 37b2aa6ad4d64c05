// Stand-in for Patchouli's IComponentRenderContext: what a custom book component draws through.
package vazkii.patchouli.api;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
/**
 * Only some of Patchouli's context methods are declared here; others, such as getFont, are absent.
 */
public interface IComponentRenderContext {
    Screen getGui();
    ResourceLocation getCraftingTexture();
    boolean isAreaHovered(int mouseX, int mouseY, int x, int y, int w, int h);
    void setHoverTooltipComponents(List<Component> tooltip);
    void renderItemStack(PoseStack ps, int x, int y, int mouseX, int mouseY, ItemStack stack);
    void renderIngredient(PoseStack ps, int x, int y, int mouseX, int mouseY, Ingredient ingr);
}
