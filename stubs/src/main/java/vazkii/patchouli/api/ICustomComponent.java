// Stand-in for Patchouli's ICustomComponent: a book page component built at a place, fed its variables, then rendered.
package vazkii.patchouli.api;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.function.UnaryOperator;
public interface ICustomComponent {
    void build(int componentX, int componentY, int pageNum);
    void render(PoseStack ps, IComponentRenderContext context, float pticks, int mouseX, int mouseY);
    void onVariablesAvailable(UnaryOperator<IVariable> lookup);
}
