// Stand-in for Minecraft's Advancement: id, parent, criteria (name to its trigger and conditions) and requirements (all criteria of one inner array are alternatives).
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class Advancement {
    public final ResourceLocation id;
    public final Advancement parent;
    public final Map<String, JsonObject> criteria;
    public final String[][] requirements;
    public Advancement(ResourceLocation id, Advancement parent, Map<String, JsonObject> criteria, String[][] requirements) {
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
