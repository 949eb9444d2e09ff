/*
 * Paints a shape with an optional fill and an optional outline, and caches its bounds. The bounds
 * are recomputed through updateBounds only when the shape or stroke is set, so the colour and
 * paint setters leave them alone. paint saves the context's paint, colour and stroke and restores
 * all three in a finally block, even if filling or drawing throws.
 */
package app.draw;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;

public class ShapeGraphic implements Drawable {
    private Shape shape;
    private Color fillColor;
    private Color outlineColor;
    private Stroke stroke;
    private Paint fillPaint;
    private Rectangle bounds;

    public ShapeGraphic(Shape shape, Color fillColor) {
        this(shape, fillColor, null);
    }

    public ShapeGraphic(Shape shape, Color fillColor, Color outlineColor) {
        this(shape, fillColor, null, outlineColor, null);
    }

    /**
     * The shape is set before the stroke, so the bounds are computed first without a stroke and
     * again once it is set. A null shape throws NullPointerException in setShape.
     */
    public ShapeGraphic(Shape shape, Color fillColor, Paint fillPaint, Color outlineColor, Stroke stroke) {
        this.setShape(shape);
        this.setFillColor(fillColor);
        this.setFillPaint(fillPaint);
        this.setOutlineColor(outlineColor);
        this.setStroke(stroke);
    }

    /**
     * Returns the cached Rectangle itself, not a copy, so changing it changes this graphic's
     * bounds until the next recompute.
     */
    public Rectangle getBounds() {
        return this.bounds;
    }

    public void paint(Graphics2D graphics) {
        Paint oldPaint = graphics.getPaint();
        Color oldColor = graphics.getColor();
        Stroke oldStroke = graphics.getStroke();

        try {
            // A null fill colour skips filling; a null outline colour skips the outline. A fill
            // paint, when there is one, fills in place of the fill colour.
            if (this.fillColor != null) {
                if (this.fillPaint != oldPaint) {
                    graphics.setPaint(this.fillPaint);
                }

                if (this.fillPaint == null && this.fillColor != oldColor) {
                    graphics.setColor(this.fillColor);
                }

                graphics.fill(this.shape);
            }

            if (this.outlineColor != null) {
                graphics.setColor(this.outlineColor);
                // With a null stroke the outline is drawn with whatever stroke the context already
                // had.
                if (this.stroke != oldStroke && this.stroke != null) {
                    graphics.setStroke(this.stroke);
                }

                graphics.draw(this.shape);
            }
        } finally {
            graphics.setPaint(oldPaint);
            graphics.setColor(oldColor);
            graphics.setStroke(oldStroke);
        }

    }

    public Shape getShape() {
        return this.shape;
    }

    public void setShape(Shape shape) {
        this.bounds = shape.getBounds();
        this.shape = shape;
        this.updateBounds();
    }

    public void updateBounds() {
        boolean flag = Config.flag;
        // A BasicStroke grows the shape bounds by the rounded-up line width on every side: a width
        // of 1.5 rounds to 2, so a 10 by 10 shape at 0,0 gets bounds -2,-2,14,14. Another kind of
        // stroke uses the bounds of its stroked outline, and no stroke uses the plain shape
        // bounds.
        if (this.stroke instanceof BasicStroke) {
            int lineWidth = (int) Math.ceil(((BasicStroke) this.stroke).getLineWidth());
            this.bounds = this.shape.getBounds();
            this.bounds.x -= lineWidth;
            this.bounds.y -= lineWidth;
            this.bounds.width += 2 * lineWidth;
            this.bounds.height += 2 * lineWidth;
            if (!flag) {
                return;
            }
        }

        if (this.stroke != null) {
            this.bounds = this.stroke.createStrokedShape(this.shape).getBounds();
            if (!flag) {
                return;
            }
        }

        this.bounds = this.shape.getBounds();
    }

    public Color getFillColor() {
        return this.fillColor;
    }

    public void setFillColor(Color fillColor) {
        this.fillColor = fillColor;
    }

    public Color getOutlineColor() {
        return this.outlineColor;
    }

    public void setOutlineColor(Color outlineColor) {
        this.outlineColor = outlineColor;
    }

    public Stroke getStroke() {
        return this.stroke;
    }

    public void setStroke(Stroke stroke) {
        this.stroke = stroke;
        this.updateBounds();
    }

    public Paint getFillPaint() {
        return this.fillPaint;
    }

    public void setFillPaint(Paint fillPaint) {
        this.fillPaint = fillPaint;
    }
}
