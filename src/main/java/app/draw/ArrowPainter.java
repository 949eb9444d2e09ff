/*
 * Draws an open arrowhead at the origin using the default line stroke, then restores the caller's
 * stroke. Each wing is a quadratic curve from (0,0), with control point (-6,0), ending at (-10,-6)
 * or (-10,6), so the tip points toward positive x.
 */
package app.draw;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.GeneralPath;

/**
 * Painter for edge arrows...
 */
class ArrowPainter implements Drawable {
  GeneralPath leftWing = new GeneralPath(GeneralPath.WIND_NON_ZERO, 3);
  GeneralPath rightWing = new GeneralPath(GeneralPath.WIND_NON_ZERO, 3);

  ArrowPainter() {
    leftWing.moveTo(0, 0);
    leftWing.quadTo(-6, 0, -10, -6);

    rightWing.moveTo(0, 0);
    rightWing.quadTo(-6, 0, -10, 6);
  }

  public Rectangle getBounds() {
    return null;
  }

  /**
   * Paints the element at the origin of the graphics-object.
   */
  public void paint(final Graphics2D g) {
    final Stroke oldstroke = g.getStroke();
    g.setStroke(LineStyles.DEFAULT_STROKE);
    g.draw(leftWing);
    g.draw(rightWing);
    g.setStroke(oldstroke);
  }
}
