/*
 * Drawable for one rectangle whose painting and bounds both come from the owning RectRenderer,
 * which receives the stored rectangle on each call; nothing is cached here.
 */
package app.draw;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

class RectGraphic implements Drawable {
    private final Rectangle2D rect;
    private final RectRenderer owner;

    RectGraphic(RectRenderer owner, Rectangle2D rect) {
        this.owner = owner;
        this.rect = rect;
    }

    public void paint(Graphics2D graphics) {
        this.owner.paintRect(graphics, this.rect);
    }

    public Rectangle getBounds() {
        return this.owner.getRectBounds(this.rect);
    }
}
