// Stand-in for Forge's RecipeMatcher: gives every input its own matching test (bipartite matching), or null.
package net.minecraftforge.common.util;
import java.util.*;
import java.util.function.Predicate;
public class RecipeMatcher {
    public static <T> int[] findMatches(List<T> inputs, List<? extends Predicate<T>> tests) {
        int n = inputs.size();
        if (n != tests.size()) return null;
        int[] testOf = new int[n], inputOf = new int[n];
        Arrays.fill(inputOf, -1);
        for (int i = 0; i < n; i++) if (!augment(i, new boolean[n], inputs, tests, testOf, inputOf)) return null;
        return testOf;
    }
    private static <T> boolean augment(int i, boolean[] seen, List<T> inputs, List<? extends Predicate<T>> tests, int[] testOf, int[] inputOf) {
        for (int t = 0; t < tests.size(); t++) {
            if (seen[t] || !tests.get(t).test(inputs.get(i))) continue;
            seen[t] = true;
            if (inputOf[t] < 0 || augment(inputOf[t], seen, inputs, tests, testOf, inputOf)) {
                inputOf[t] = i;
                testOf[i] = t;
                return true;
            }
        }
        return false;
    }
}
