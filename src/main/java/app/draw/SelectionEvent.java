/*
 * Tells that a node or an edge of a graph was selected or unselected.
 */
package app.draw;

import U.Z.GraphContext;
import app.graph.Edge;
import app.graph.Node2;

public class SelectionEvent {
    private final GraphContext graph;
    private final Object item;

    public SelectionEvent(GraphContext graph, Object item) {
        this.graph = graph;
        this.item = item;
    }

    public GraphContext getGraph() {
        return graph;
    }

    public Object getItem() {
        return item;
    }

    public boolean isNodeEvent() {
        return item instanceof Node2;
    }

    public boolean isEdgeEvent() {
        return item instanceof Edge;
    }
}
