/*
 * A node of a Graph with its outgoing and incoming edges.
 */
package app.graph;

import java.util.ArrayList;
import java.util.List;

public class Node2 {
    private final Graph graph;
    final List out = new ArrayList();
    final List in = new ArrayList();

    public Node2(Graph graph) {
        this.graph = graph;
    }

    public Graph getGraph() {
        return graph;
    }

    /** Creates the counterpart of this node in the given graph. */
    public Node2 createNode2(Graph graph) {
        return graph.createNode();
    }

    public int outDegree() {
        return out.size();
    }

    public int inDegree() {
        return in.size();
    }

    public EdgeCursor outEdges() {
        return new EdgeCursor(out);
    }

    public EdgeCursor inEdges() {
        return new EdgeCursor(in);
    }
}
