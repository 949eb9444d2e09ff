/*
 * A mode of working with a graph view; view is null while the mode is attached to none.
 */
package U.Z;

public class ViewMode {
    GraphView view;
}
