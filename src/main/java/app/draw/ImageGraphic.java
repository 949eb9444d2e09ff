/*
 * Draws a fixed image at the top-left corner of a rectangle; preparation does nothing.
 */
package app.draw;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

class ImageGraphic implements PreparableDrawable {
    private final BufferedImage image;
    private final Rectangle rect;

    ImageGraphic(BufferedImage image, Rectangle rect) {
        this.image = image;
        this.rect = rect;
    }

    public void prepare(Graphics2D graphics) {
    }

    public void paint(Graphics2D graphics) {
        // The image is drawn at its own size; only the rectangle's corner is used.
        graphics.drawImage(this.image, this.rect.x, this.rect.y, null);
    }

    /**
     * Returns a copy, so callers cannot move the stored rectangle.
     */
    public Rectangle getBounds() {
        return new Rectangle(this.rect);
    }
}
