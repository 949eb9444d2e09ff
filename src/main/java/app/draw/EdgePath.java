/*
 * The bends that a copied edge gets between its copied end nodes.
 */
package app.draw;

import java.util.ArrayList;
import java.util.List;

public class EdgePath {
    private final List bends = new ArrayList();

    /** The bends as Point2D, from source to target. */
    public List getBends() {
        return bends;
    }
}
