/*
 * The label of an edge: its text and the point where it is placed.
 */
package app.draw;

import java.awt.geom.Point2D;

public class EdgeLabel {
    private String text;
    private final Point2D position = new Point2D.Double();

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Point2D getPosition() {
        return position;
    }
}
