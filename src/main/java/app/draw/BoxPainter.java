/*
 * Paints something into the given box of a graphics context.
 */
package app.draw;

import java.awt.Graphics2D;

public interface BoxPainter {
    void paint(Graphics2D graphics, int x, int y, int width, int height);
}
