// Stand-in for Minecraft's Advancement: id, parent, criteria and requirements (all criteria of one inner array are alternatives).
package net.minecraft.advancements;

import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class Advancement {
    public final ResourceLocation id;
    public final Advancement parent;
    public final List<String> criteria;
    public final String[][] requirements;
    public Advancement(ResourceLocation id, Advancement parent, List<String> criteria, String[][] requirements) {
        this.id = id;
        this.parent = parent;
        this.criteria = criteria;
        this.requirements = requirements;
    }
    public ResourceLocation m_138327_() { return id; }
    public Advancement m_138319_() { return parent; }
    public Advancement getParent() { return parent; }
    public String toString() { return "Advancement(" + id + ")"; }
}
