package pelvitix.aspects;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Rules of the notes grid. Two aspects connect when one is a direct component of the other.
 * Cells are stored line by line, width rowCount; lines 0, 2, 4... sit half a cell to the right.
 */
public class ResearchTableUtil {

    public boolean areAspectsConnected(Aspect a, Aspect b) {
        if (a == null || b == null || a == AspectRegistry.EMPTY || b == AspectRegistry.EMPTY) return false;
        return isComponent(a, b) || isComponent(b, a);
    }

    private static boolean isComponent(Aspect part, Aspect aspect) {
        Pair<Aspect, Aspect> parents = AspectRegistry.COMBINATIONS.inverse().get(aspect);
        return parents != null && (parents.getLeft() == part || parents.getRight() == part);
    }

    /**
     * True when every fixed cell (nodes entry not null) is joined to the others through a chain
     * of connected cells. An empty grid is never complete, nor one whose node list is not (yet)
     * the grid's own (a client gets the server's cleared node list before its slots change).
     */
    public boolean isCompleated(List<AspectSlot> noteSlots, int rowCount, int colCount, List<Aspect> nodes) {
        if (nodes.size() != noteSlots.size()) return false;
        int start = -1;
        for (int i = 0; i < noteSlots.size() && start < 0; i++) {
            if (nodes.get(i) != null) start = i;
        }
        if (start < 0) return false;

        boolean[] reached = new boolean[noteSlots.size()];
        Deque<Integer> open = new ArrayDeque<>();
        reached[start] = true;
        open.push(start);
        while (!open.isEmpty()) {
            int i = open.pop();
            int line = i / rowCount;
            int col = i % rowCount;
            for (int l = line - 1; l <= line + 1; l++) {
                if (l < 0 || l >= colCount) continue;
                // Same line: left and right. Other lines: the two cells touching this one.
                int from = l == line ? col - 1 : (line % 2 == 0 ? col : col - 1);
                for (int c = from; c <= from + (l == line ? 2 : 1); c++) {
                    int j = l * rowCount + c;
                    if (c < 0 || c >= rowCount || j == i || reached[j]) continue;
                    if (areAspectsConnected(noteSlots.get(i).getAspect(), noteSlots.get(j).getAspect())) {
                        reached[j] = true;
                        open.push(j);
                    }
                }
            }
        }
        for (int i = 0; i < noteSlots.size(); i++) {
            if (nodes.get(i) != null && !reached[i]) return false;
        }
        return true;
    }
}
