/*
 * The editing mode of a view; getEdgeMode gives the mode it creates edges with.
 */
package U.Z;

public class EditMode extends ViewMode {
    private ViewMode edgeMode = new EdgeCreationMode();

    ViewMode getEdgeMode() {
        return edgeMode;
    }

    public void setEdgeMode(ViewMode mode) {
        edgeMode = mode;
    }
}
