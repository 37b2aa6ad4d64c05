// Stand-in for Forge's RenderGameOverlayEvent: Post is fired after a HUD element is drawn.
package net.minecraftforge.client.event;
import com.mojang.blaze3d.vertex.PoseStack;
public class RenderGameOverlayEvent extends net.minecraftforge.eventbus.api.Event {
    /**
     * Has only ALL; Forge's enum lists each HUD element.
     */
    public enum ElementType { ALL }
    private final PoseStack mStack;
    private final ElementType type;
    public RenderGameOverlayEvent(PoseStack mStack, ElementType type) { this.mStack = mStack; this.type = type; }
    public PoseStack getMatrixStack() { return mStack; }
    public ElementType getType() { return type; }
    public static class Post extends RenderGameOverlayEvent {
        public Post(PoseStack mStack, ElementType type) { super(mStack, type); }
    }
}
