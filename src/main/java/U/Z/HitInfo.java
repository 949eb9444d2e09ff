/*
 * The node of a view's graph found at a world point: the topmost one whose realizer contains it.
 */
package U.Z;

import app.graph.Node2;
import app.graph.NodeCursor;

class HitInfo {
    private Node2 node;

    HitInfo(GraphView view, double x, double y) {
        GraphContext graph = view.getGraph();
        for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
            if (graph.getRealizer(nc.node()).contains(x, y)) {
                node = nc.node();
            }
        }
    }

    boolean hasHitNodes() {
        return node != null;
    }

    Node2 getHitNode() {
        return node;
    }
}
