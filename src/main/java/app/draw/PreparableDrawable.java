/* A Drawable that is prepared with the graphics context before it paints. */
package app.draw;

import java.awt.Graphics2D;

public interface PreparableDrawable extends Drawable {
    void prepare(Graphics2D graphics);
}
