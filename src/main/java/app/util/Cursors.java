/*
 * Cursors over collections of nodes or edges.
 */
package app.util;

import app.graph.EdgeCursor;
import app.graph.NodeCursor;

import java.util.Collection;

/**
 * Wraps a collection of nodes or edges in a new NodeCursor or EdgeCursor, one per call, for code
 * that walks cursors rather than collections.
 */
public final class Cursors {
    private Cursors() {
    }

    public static NodeCursor nodeCursor(Collection nodes) {
        return new NodeCursor(nodes);
    }

    public static EdgeCursor edgeCursor(Collection edges) {
        return new EdgeCursor(edges);
    }
}
