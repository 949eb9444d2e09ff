/*
 * Cursor over edges.
 */
package app.graph;

import java.util.Collection;

public class EdgeCursor extends ItemCursor {
    public EdgeCursor(Collection edges) {
        super(edges);
    }

    /**
     * Valid only while ok() is true; past the end the array access throws.
     */
    public Edge edge() {
        return (Edge) current();
    }
}
