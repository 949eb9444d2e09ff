/*
 * Points as x,y.
 */
package app.graphml.handlers;

import java.awt.geom.Point2D;

class PointValueSerializer extends ValueSerializer {
    PointValueSerializer() {
        super(Point2D.class);
    }

    String toText(Object value) {
        // Uses the text form of double, so a point gives 1.5,2.0, which numbers parses back in
        // fromText.
        return ((Point2D) value).getX() + "," + ((Point2D) value).getY();
    }

    Object fromText(String text) {
        double[] n = numbers(text);
        // Always read back as a Point2D.Double.
        return new Point2D.Double(n[0], n[1]);
    }
}
