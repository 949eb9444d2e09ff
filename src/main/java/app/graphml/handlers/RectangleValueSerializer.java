/*
 * Rectangles as x,y,width,height.
 */
package app.graphml.handlers;

import java.awt.geom.Rectangle2D;

/**
 * Writes a rectangle as x,y,width,height, in double form such as 1.0,2.0,3.0,4.0, and reads the
 * first four comma-separated numbers back as a Rectangle2D.Double.
 */
class RectangleValueSerializer extends ValueSerializer {
    RectangleValueSerializer() {
        super(Rectangle2D.class);
    }

    String toText(Object value) {
        Rectangle2D r = (Rectangle2D) value;
        return r.getX() + "," + r.getY() + "," + r.getWidth() + "," + r.getHeight();
    }

    Object fromText(String text) {
        double[] n = numbers(text);
        return new Rectangle2D.Double(n[0], n[1], n[2], n[3]);
    }
}
