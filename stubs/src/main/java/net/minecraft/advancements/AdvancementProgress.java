// Stand-in for Minecraft's AdvancementProgress: which criteria of one advancement a player has; done when every requirement has one.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class AdvancementProgress {
    public final Advancement advancement;
    public final Set<String> obtained = new LinkedHashSet<>();
    public AdvancementProgress(Advancement a) { advancement = Objects.requireNonNull(a); }
    public boolean m_8193_() {
        if (advancement.requirements.length == 0) return false;
        for (String[] req : advancement.requirements) {
            boolean any = false;
            for (String c : req) any |= obtained.contains(c);
            if (!any) return false;
        }
        return true;
    }
    public boolean m_8196_(String c) { return advancement.criteria.containsKey(c) && obtained.add(c); }
    public Iterable<String> m_8219_() {
        List<String> l = new ArrayList<>(advancement.criteria.keySet());
        l.removeAll(obtained);
        return l;
    }
}
