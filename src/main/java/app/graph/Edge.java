/*
 * A directed edge of a Graph; its end nodes are set by the graph.
 */
package app.graph;

public class Edge {
    private final Graph graph;
    Node2 source;
    Node2 target;

    Edge(Graph graph) {
        this.graph = graph;
    }

    public Graph getGraph() {
        return graph;
    }

    public Node2 source() {
        return source;
    }

    public Node2 target() {
        return target;
    }
}
