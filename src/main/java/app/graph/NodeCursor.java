/*
 * Cursor over nodes.
 */
package app.graph;

import java.util.Collection;

public class NodeCursor extends ItemCursor {
    public NodeCursor(Collection nodes) {
        super(nodes);
    }

    /**
     * Valid only while ok() is true; past the end the array access throws.
     */
    public Node2 node() {
        return (Node2) current();
    }
}
