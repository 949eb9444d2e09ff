/*
 * Gets the selection events of a graph.
 */
package app.draw;

public interface SelectionListener {
    void onGraph2DSelectionEvent(SelectionEvent event);
}
