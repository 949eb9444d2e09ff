/*
 * Computes the path of an edge into result and its first and last point; returns flags.
 */
package app.draw;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

public interface PathCalculator {
    byte calculate(EdgeLabel label, EdgeData edge, GeneralPath result, Point2D first, Point2D last);
}
