/*
 * The hierarchical copy of ConnectedEdgeSelector: each copied node gets the copy of its parent in
 * the target's NodeHierarchy, and a redirected edge is copied between the copies of its real ends.
 */
package app.draw;

import U.Z.GraphContext;
import app.draw.hierarchy.NodeHierarchy;
import app.graph.Edge;
import app.graph.Graph;
import app.graph.Node2;

import java.util.Iterator;
import java.util.Map;

class ConnectedCopyFactory extends BaseEdgeSelector.CopyFactory {
    ConnectedCopyFactory(BaseEdgeSelector selector) {
        super(selector);
    }

    /** A straight path: no bends. */
    static EdgePath createPath(Node2 source, Node2 target) {
        return new EdgePath();
    }

    public void nodesCopied(Graph graph, Map copies, Graph target) {
        NodeHierarchy hierarchy = ((GraphContext) graph).getHierarchy();
        for (Iterator it = copies.keySet().iterator(); it.hasNext();) {
            Node2 node = (Node2) it.next();
            ((GraphContext) target).getHierarchy().setParent((Node2) copies.get(node),
                    (Node2) copies.get(hierarchy.getParent(node)));
        }
    }

    public void copyEdge(Graph graph, Edge edge, Map copies, Graph target) {
        NodeHierarchy hierarchy = ((GraphContext) graph).getHierarchy();
        copyEdge(graph, edge, (Node2) copies.get(hierarchy.getRealSource(edge)),
                (Node2) copies.get(hierarchy.getRealTarget(edge)), target);
    }
}
