/*
 * Orders graph nodes depth-first in post-order. visit appends a node only after everything
 * reachable through its edges, so each node follows the nodes it points to. visited holds only the
 * current path, and meeting a node already on that path throws, which signals a cycle. Nodes
 * already in resultList are skipped, and the contains check is linear in the list's length.
 */
package app;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashSet;

import hooks.android.StringTable;

public final class TopologicalSorter<T> {
    public final MultiMap<T, ArrayList<T>> graph = new MultiMap<>();
    public final ArrayList<T> result = new ArrayList<>();
    public final Pools.Pool<ArrayList<T>> pool = new Pools.SimplePool<>(10);
    public final HashSet<T> visiting = new HashSet<>();

    public final void visit(T node, ArrayList<T> resultList, HashSet<T> visited) {
        if (resultList.contains(node)) {
            return;
        }
        if (visited.contains(node)) {
            throw new RuntimeException(StringTable.get(3947));
        }
        visited.add(node);
        ArrayList<T> edges = this.graph.get(node);
        if (edges != null) {
            int count = edges.size();
            for (int i = 0; i < count; i++) {
                visit(edges.get(i), resultList, visited);
            }
        }
        visited.remove(node);
        resultList.add(node);
    }
}
