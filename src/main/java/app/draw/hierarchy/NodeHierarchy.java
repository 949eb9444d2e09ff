/*
 * The nesting of a GraphContext's nodes: each node's parent group, and the edges that were
 * redirected to another end node while their real ends, inside a group, are kept.
 */
package app.draw.hierarchy;

import U.Z.GraphContext;
import app.graph.Edge;
import app.graph.Graph;
import app.graph.Node2;

import java.util.HashMap;
import java.util.Map;

public class NodeHierarchy {
    private final Map parents = new HashMap();
    /** Redirected edge to its real source and target. */
    private final Map realEnds = new HashMap();

    /** Attaches the new hierarchy to the graph. */
    public NodeHierarchy(GraphContext graph) {
        graph.setHierarchy(this);
    }

    /** The hierarchy of a GraphContext, else null. */
    public static NodeHierarchy forGraph(Graph graph) {
        return graph instanceof GraphContext ? ((GraphContext) graph).getHierarchy() : null;
    }

    public Node2 getParent(Node2 node) {
        return (Node2) parents.get(node);
    }

    public void setParent(Node2 node, Node2 parent) {
        parents.put(node, parent);
    }

    /** Moves the edge to the given end nodes; the first redirect remembers its real ends. */
    public void redirect(Edge edge, Node2 source, Node2 target) {
        if (!isRedirected(edge)) {
            realEnds.put(edge, new Node2[] {edge.source(), edge.target()});
        }
        edge.getGraph().changeEdge(edge, source, target);
    }

    public boolean isRedirected(Edge edge) {
        return realEnds.containsKey(edge);
    }

    public Node2 getRealSource(Edge edge) {
        return isRedirected(edge) ? ((Node2[]) realEnds.get(edge))[0] : edge.source();
    }

    public Node2 getRealTarget(Edge edge) {
        return isRedirected(edge) ? ((Node2[]) realEnds.get(edge))[1] : edge.target();
    }
}
