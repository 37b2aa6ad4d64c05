// Stand-in for Minecraft's (old-style) Tag: a fixed list of values.
package net.minecraft.tags;

import java.util.List;

public interface Tag<T> {
    List<T> m_6497_();
}
