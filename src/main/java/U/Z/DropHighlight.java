/*
 * Drawable that marks the realizer under a hovering drag, as the drop handler's owner paints it;
 * it paints nothing without a target.
 */
package U.Z;

import app.draw.Drawable;

import java.awt.Graphics2D;
import java.awt.Rectangle;

class DropHighlight implements Drawable {
    private final DropHandler handler;
    private Realizer target;

    DropHighlight(DropHandler handler) {
        this.handler = handler;
    }

    void setTarget(Realizer target) {
        this.target = target;
    }

    public void paint(Graphics2D graphics) {
        if (target != null) {
            DropHandler.getOwner(handler).paintHighlight(graphics, target);
        }
    }

    public Rectangle getBounds() {
        return target == null ? new Rectangle() : new Rectangle((int) target.getX() - 3, (int) target.getY() - 3,
                (int) target.getWidth() + 7, (int) target.getHeight() + 7);
    }
}
