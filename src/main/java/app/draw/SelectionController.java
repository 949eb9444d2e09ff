/*
 * Hands a graph's selection changes on to its listeners in bursts: of changes that come closer
 * than the delay (in ms), only the last is handed on, once the delay has passed. Mode 1 watches
 * nodes, mode 2 edges.
 */
package app.draw;

import U.Z.GraphContext;

import java.util.ArrayList;
import java.util.List;

public class SelectionController {
    private final GraphContext graph;
    private final int delay;
    private final int mode;
    private final List listeners = new ArrayList();

    public SelectionController(GraphContext graph, int delay, int mode) {
        this.graph = graph;
        this.delay = delay;
        this.mode = mode;
        graph.addSelectionListener(new DelayedSelectionListener(this));
    }

    int getDelay() {
        return delay;
    }

    GraphContext getGraph() {
        return graph;
    }

    int getMode() {
        return mode;
    }

    public void addSelectionListener(SelectionListener listener) {
        listeners.add(listener);
    }

    void fire(SelectionEvent event) {
        for (Object listener : listeners) {
            ((SelectionListener) listener).onGraph2DSelectionEvent(event);
        }
    }
}
