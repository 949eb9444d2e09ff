/*
 * Wraps another PathCalculator: calculate delegates to it, then passes the filled path to
 * LabelUpdater.update, and returns the inner flags unchanged. The inner calculator can be replaced
 * at any time; while it is null, calculate throws IllegalStateException.
 */
package app.draw;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

/**
 * PathCalculator implementation that delegates work to inner PathCalculator and then calls
 * {@link LabelUpdater#update(EdgeLabel, GeneralPath)}.
 *
 * @see LabelUpdater
 */
public class PathCalculatorWrapper implements PathCalculator {
  private PathCalculator inner;

  public PathCalculatorWrapper(PathCalculator inner) {
    this.inner = inner;
  }

  /**
   * Returns the inner PathCalculator.
   *
   * @return the inner PathCalculator.
   * @see #setInner(PathCalculator)
   */
  public PathCalculator getInner() {
    return inner;
  }

  /**
   * Sets the inner PathCalculator.
   *
   * @param inner the inner PathCalculator.
   * @see #getInner()
   */
  public void setInner(PathCalculator inner) {
    this.inner = inner;
  }

  public byte calculate(EdgeLabel label, EdgeData edge, GeneralPath result, Point2D first, Point2D last) {
    if (inner != null) {
      byte flags = inner.calculate(label, edge, result, first, last);
      // Runs after the inner call so the label update sees the freshly computed path in result.
      LabelUpdater.update(label, result);
      return flags;
    } else {
      throw new IllegalStateException("Inner PathCalculator is null.");
    }
  }
}
