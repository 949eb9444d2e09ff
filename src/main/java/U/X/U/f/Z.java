/*
 * The writer context: which nodes a graph element holds. Here no node has a parent, so every node
 * lies in the top graph.
 */
package U.X.U.f;

import app.graph.Graph;
import app.graph.Node2;
import app.graph.NodeCursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Z {
    protected final Graph graph;
    /** The nodes grouped by parent, in node order; made on first use. */
    private Map byParent;

    public Z(Graph graph) {
        this.graph = graph;
    }

    protected Node2 getParent(Node2 node) {
        return null;
    }

    /** The nodes directly inside the parent, or in the top graph for null. */
    public List children(Node2 parent) {
        if (byParent == null) {
            byParent = new HashMap();
            for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
                ((List) byParent.computeIfAbsent(getParent(nc.node()), k -> new ArrayList())).add(nc.node());
            }
        }
        return (List) byParent.getOrDefault(parent, Collections.EMPTY_LIST);
    }
}
