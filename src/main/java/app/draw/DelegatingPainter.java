/*
 * Adapts an Arrow to Drawable by painting it with the fixed arguments 0, 0, 1, 0 and reporting a
 * constant 100 by 100 rectangle as its bounds.
 */
package app.draw;

import java.awt.Graphics2D;
import java.awt.Rectangle;

final class DelegatingPainter implements Drawable {
  private final Arrow delegate;

  DelegatingPainter(final Arrow delegate) {
    this.delegate = delegate;
  }

  public void paint(final Graphics2D g) {
    delegate.paint(g, 0.0, 0.0, 1.0, 0.0);
  }

  public Rectangle getBounds() {
    return new Rectangle(0, 0, 100, 100);
  }
}
