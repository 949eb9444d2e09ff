/*
 * Paints the ArrowPainter's arrowhead with its tip at a point, pointing along a direction.
 */
package app.draw;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

class Arrow {
    private final ArrowPainter head = new ArrowPainter();

    void paint(Graphics2D graphics, double x, double y, double dx, double dy) {
        AffineTransform old = graphics.getTransform();
        graphics.translate(x, y);
        graphics.rotate(Math.atan2(dy, dx));
        head.paint(graphics);
        graphics.setTransform(old);
    }
}
