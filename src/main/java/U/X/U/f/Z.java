/*
 * The writer context: which nodes a graph element holds. Here no node has a parent, so every node
 * lies in the top graph.
 */
package U.X.U.f;

import app.graph.Graph;
import app.graph.Node2;
import app.graph.NodeCursor;

import java.util.ArrayList;
import java.util.List;

public class Z {
    protected final Graph graph;

    public Z(Graph graph) {
        this.graph = graph;
    }

    protected Node2 getParent(Node2 node) {
        return null;
    }

    /** The nodes directly inside the parent, or in the top graph for null. */
    public List children(Node2 parent) {
        List nodes = new ArrayList();
        for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
            if (getParent(nc.node()) == parent) {
                nodes.add(nc.node());
            }
        }
        return nodes;
    }
}
