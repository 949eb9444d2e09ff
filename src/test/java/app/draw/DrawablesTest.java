/*
 * Paints drawables into a 30 by 30 transparent image and checks single pixels or the bounding box
 * of what was painted. The cases cover a shape graphic's fill and outline colors and the
 * restoration of the graphics context, and bounds widened by the stroke. They also cover an image
 * drawn at a rectangle's corner, a rectangle renderer's bounds, and arrows in two directions. Last
 * come the sort order of weighted nodes and their connectors.
 */
package app.draw;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.*;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.jupiter.api.Test;

class DrawablesTest {
    /**
     * TYPE_INT_ARGB starts fully transparent, so a pixel value of 0 means nothing was painted
     * there.
     */
    final BufferedImage image = new BufferedImage(30, 30, BufferedImage.TYPE_INT_ARGB);
    final Graphics2D g = image.createGraphics();

    int at(int x, int y) {
        return image.getRGB(x, y);
    }

    /** The bounds of the painted pixels, then clears the image. */
    Rectangle ink() {
        Rectangle r = null;
        for (int x = 0; x < 30; x++) {
            for (int y = 0; y < 30; y++) {
                if (at(x, y) != 0) {
                    // Grows the box by each painted pixel and clears that pixel, so each call
                    // measures only what was painted since the previous call; with nothing painted
                    // it returns null.
                    r = r == null ? new Rectangle(x, y, 1, 1) : r.union(new Rectangle(x, y, 1, 1));
                    image.setRGB(x, y, 0);
                }
            }
        }
        return r;
    }

    @Test
    void shapeGraphicFillsOutlinesAndRestoresTheContext() {
        Stroke stroke = new BasicStroke(3);
        g.setColor(Color.GREEN);
        g.setStroke(stroke);
        ShapeGraphic both = new ShapeGraphic(new Rectangle(2, 2, 10, 10), Color.RED, Color.BLUE);
        both.setStroke(new BasicStroke(1));
        both.paint(g);
        // Point 6,6 is inside and gets the fill; x 2 and x 12 are the left and right sides of the
        // 10-wide rectangle, where the outline lies, and x 14 is outside.
        assertEquals(Color.RED.getRGB(), at(6, 6));
        assertEquals(Color.BLUE.getRGB(), at(2, 6));
        assertEquals(Color.BLUE.getRGB(), at(12, 6));
        assertEquals(0, at(14, 6));
        // Painting must leave the color, paint and stroke it found on the context.
        assertSame(Color.GREEN, g.getColor());
        assertSame(Color.GREEN, g.getPaint());
        assertSame(stroke, g.getStroke());

        ink();
        new ShapeGraphic(new Rectangle(2, 2, 10, 10), null, Color.BLUE).paint(g);
        assertEquals(0, at(6, 6));
        assertEquals(Color.BLUE.getRGB(), at(2, 6));
        // With no fill the center stays empty, and the outline around 2 to 12 spreads so that
        // painted pixels cover 1 to 13 on both axes.
        assertEquals(new Rectangle(1, 1, 13, 13), ink());

        Paint yellow = new GradientPaint(0, 0, Color.YELLOW, 30, 0, Color.YELLOW);
        // The center shows the yellow gradient rather than the red color given before it.
        new ShapeGraphic(new Rectangle(2, 2, 10, 10), Color.RED, yellow, null, null).paint(g);
        assertEquals(Color.YELLOW.getRGB(), at(6, 6));
    }

    @Test
    void shapeGraphicBoundsFollowTheStroke() {
        ShapeGraphic graphic = new ShapeGraphic(new Rectangle(0, 0, 10, 10), null, null, Color.BLUE, new BasicStroke(1.5f));
        // The 1.5 stroke widens the bounds to -2..12 on each axis. A custom stroke's outline shape
        // sets the bounds directly, and with no stroke the bounds are the plain shape's.
        assertEquals(new Rectangle(-2, -2, 14, 14), graphic.getBounds());
        graphic.setStroke(shape -> new Rectangle(0, 0, 30, 30));
        assertEquals(new Rectangle(0, 0, 30, 30), graphic.getBounds());
        graphic.setStroke(null);
        assertEquals(new Rectangle(0, 0, 10, 10), graphic.getBounds());
    }

    @Test
    void imageGraphicDrawsAtTheRectangleCorner() {
        BufferedImage red = new BufferedImage(3, 3, BufferedImage.TYPE_INT_ARGB);
        red.createGraphics().fillRect(0, 0, 3, 3);
        new ImageGraphic(red, new Rectangle(5, 6, 20, 20)).paint(g);
        // Only the 3 by 3 image is painted, at the rectangle's corner 5,6; the 20 by 20 rectangle
        // does not scale it.
        assertEquals(new Rectangle(5, 6, 3, 3), ink());
    }

    @Test
    void rectRendererGraphicPaintsItsRectangle() {
        Drawable graphic = new RectRenderer().createGraphic(new Rectangle2D.Double(2.5, 3, 4, 4));
        // The bounds round outward: x 2.5 to 6.5 gives 2 with width 5, while y 3 to 7 is already
        // whole; the painted pixels span only 4 columns.
        assertEquals(new Rectangle(2, 3, 5, 4), graphic.getBounds());
        graphic.paint(g);
        assertEquals(new Rectangle(2, 3, 4, 4), ink());
    }

    @Test
    void arrowsPointAlongTheirDirection() {
        g.translate(20, 15);
        new ArrowPainter().paint(g);
        // Painted around the translated origin 20,15, the box spans x 10 to 20 and y 9 to 21; the
        // delegating painter yields exactly the same pixels.
        assertEquals(new Rectangle(10, 9, 11, 13), ink());
        new DelegatingPainter(new Arrow()).paint(g);
        assertEquals(new Rectangle(10, 9, 11, 13), ink());
        g.translate(-20, -15);
        new Arrow().paint(g, 15, 20, 0, 1);
        // With direction 0,1 at 15,20 the box is the earlier one with x and y swapped, so the
        // arrow turned to point along y.
        assertEquals(new Rectangle(9, 10, 13, 11), ink());
        // Translating back gives the identity transform, so the painters left no transform change
        // behind.
        assertTrue(g.getTransform().isIdentity());
    }

    @Test
    void weightedNodesSortByWeightAndCarryItToTheirConnector() {
        WeightedNode light = new WeightedNode(1, null, null);
        WeightedNode heavy = new WeightedNode(2.5, null, null);
        List nodes = new ArrayList(List.of(heavy, light));
        Collections.sort(nodes);
        // Weights 1 and 2.5 sort the lighter node first, so compareTo orders by weight.
        assertEquals(List.of(light, heavy), nodes);
        WeightedConnector connector = (WeightedConnector) heavy.createConnector(true);
        assertSame(heavy, connector.node);
        assertEquals(2.5, connector.weight);
        // Comparing a node with a string throws ClassCastException.
        assertThrows(ClassCastException.class, () -> light.compareTo("x"));
    }
}
