/*
 * What a PathCalculator reads of an edge: the centres of its end nodes and its bends.
 */
package app.draw;

import java.awt.geom.Point2D;
import java.util.List;

public interface EdgeData {
    Point2D getSourcePoint();

    Point2D getTargetPoint();

    /** The bends as Point2D, from source to target. */
    List getBends();
}
