/*
 * Fills rectangles with the context's colour and gives their pixel bounds; creates the
 * RectGraphic for a rectangle.
 */
package app.draw;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

class RectRenderer {
    Drawable createGraphic(Rectangle2D rect) {
        return new RectGraphic(this, rect);
    }

    void paintRect(Graphics2D graphics, Rectangle2D rect) {
        graphics.fill(rect);
    }

    Rectangle getRectBounds(Rectangle2D rect) {
        return rect.getBounds();
    }
}
