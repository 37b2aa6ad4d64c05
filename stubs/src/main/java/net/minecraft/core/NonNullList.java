// Stand-in for Minecraft's NonNullList: a list that refuses nulls; one made with a default value clears back to it, keeping its size.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class NonNullList<E> extends ArrayList<E> {
    E def;
    public static <E> NonNullList<E> m_122779_() { return new NonNullList<>(); }
    public static <E> NonNullList<E> create() { return new NonNullList<>(); }
    /**
     * The list stays growable, unlike Minecraft, whose sized list is fixed-length and throws on
     * add or remove.
     */
    public static <E> NonNullList<E> m_122780_(int n, E fill) {
        NonNullList<E> l = new NonNullList<>();
        l.def = fill;
        for (int i = 0; i < n; i++) l.add(Objects.requireNonNull(fill));
        return l;
    }
    @SafeVarargs
    public static <E> NonNullList<E> m_122783_(E def, E... es) {
        NonNullList<E> l = new NonNullList<>();
        l.def = def;
        l.addAll(Arrays.asList(es));
        return l;
    }
    public void clear() {
        if (def == null) super.clear();
        else replaceAll(e -> def);
    }
    public E set(int i, E e) { return super.set(i, Objects.requireNonNull(e)); }
    public boolean add(E e) { return super.add(Objects.requireNonNull(e)); }
    public void add(int i, E e) { super.add(i, Objects.requireNonNull(e)); }
}
