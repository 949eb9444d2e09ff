/*
 * Shared strokes.
 */
package app.draw;

import java.awt.BasicStroke;
import java.awt.Stroke;

final class LineStyles {
    /**
     * One unit wide and solid, with BasicStroke's default cap and join.
     */
    static final Stroke DEFAULT_STROKE = new BasicStroke(1.0f);

    private LineStyles() {
    }
}
