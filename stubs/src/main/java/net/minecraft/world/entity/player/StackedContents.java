// Stand-in for Minecraft's StackedContents: items matched one-to-one to a recipe's ingredients.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;
public class StackedContents {
    private final List<ItemStack> units = new ArrayList<>();
    public void m_36468_(ItemStack stack, int max) {
        if (stack.m_41619_()) return;
        for (int i = Math.min(max, stack.m_41613_()); i > 0; i--) units.add(stack);
    }
    /**
     * Nothing is ever written to out, while Minecraft's canCraft fills it with the matched item
     * ids.
     */
    public boolean m_36475_(Recipe<?> recipe, List<Integer> out) {
        List<Ingredient> ings = new ArrayList<>();
        for (Ingredient i : recipe.m_7527_()) if (i.m_43908_().length > 0) ings.add(i);
        int[] owner = new int[units.size()];
        java.util.Arrays.fill(owner, -1);
        for (int i = 0; i < ings.size(); i++) if (!match(i, ings, owner, new boolean[units.size()])) return false;
        return true;
    }
    private boolean match(int ing, List<Ingredient> ings, int[] owner, boolean[] seen) {
        for (int u = 0; u < units.size(); u++) {
            if (seen[u] || !ings.get(ing).test(units.get(u))) continue;
            seen[u] = true;
            if (owner[u] < 0 || match(owner[u], ings, owner, seen)) { owner[u] = ing; return true; }
        }
        return false;
    }
}
