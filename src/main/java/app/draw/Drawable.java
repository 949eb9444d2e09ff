/*
 * Something that paints itself into a graphics context and has pixel bounds.
 */
package app.draw;

import java.awt.Graphics2D;
import java.awt.Rectangle;

public interface Drawable {
    void paint(Graphics2D graphics);

    Rectangle getBounds();
}
