/*
 * Walks a snapshot of a collection, so the graph may change while the cursor is in use.
 */
package app.graph;

import java.util.Collection;

public class ItemCursor {
    private final Object[] items;
    private int index;

    ItemCursor(Collection items) {
        this.items = items.toArray();
    }

    public boolean ok() {
        return index < items.length;
    }

    public void next() {
        index++;
    }

    Object current() {
        return items[index];
    }
}
