/*
 * Mode that creates edges; a drag starts one only from a node that acceptSourceNode accepts, any
 * node unless a subclass refuses some.
 */
package U.Z;

import app.graph.Node2;

public class EdgeCreationMode extends ViewMode {
    HitInfo getHitInfo(double x, double y) {
        return new HitInfo(view, x, y);
    }

    protected boolean acceptSourceNode(Node2 node, double x, double y) {
        return true;
    }
}
