// Stand-in for Forge's RenderLevelLastEvent: fired after the level is drawn, with the partial tick.
package net.minecraftforge.client.event;
public class RenderLevelLastEvent extends net.minecraftforge.eventbus.api.Event {
    private final float partialTick;
    public RenderLevelLastEvent(float partialTick) { this.partialTick = partialTick; }
    public float getPartialTick() { return partialTick; }
}
