/*
 * The polyline from the source node's centre through the bends to the target node's centre.
 */
package app.draw;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

public class DefaultPathCalculator implements PathCalculator {
    public byte calculate(EdgeLabel label, EdgeData edge, GeneralPath result, Point2D first, Point2D last) {
        first.setLocation(edge.getSourcePoint());
        last.setLocation(edge.getTargetPoint());
        result.reset();
        result.moveTo(first.getX(), first.getY());
        for (Object bend : edge.getBends()) {
            result.lineTo(((Point2D) bend).getX(), ((Point2D) bend).getY());
        }
        result.lineTo(last.getX(), last.getY());
        return 0;
    }
}
