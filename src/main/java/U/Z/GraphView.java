/*
 * Swing component showing a GraphContext: edge paths, node realizers and added Drawables, painted
 * in world coordinates under the view's zoom and scroll position. It is its own canvas and scrolls
 * itself when a drag nears its edges.
 */
package U.Z;

import app.draw.Drawable;
import app.graph.EdgeCursor;
import app.graph.NodeCursor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.dnd.Autoscroll;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class GraphView extends JComponent implements Autoscroll {
    private final GraphContext graph;
    private final List drawables = new ArrayList();
    private double zoom = 1.0;
    private double viewX;
    private double viewY;

    public GraphView(GraphContext graph) {
        this.graph = graph;
        graph.views.add(this);
    }

    public GraphContext getGraph() {
        return graph;
    }

    public JComponent getCanvasComponent() {
        return this;
    }

    public Dimension getViewSize() {
        return getSize();
    }

    public void setZoom(double zoom) {
        this.zoom = zoom;
        updateView();
    }

    public double toWorldX(int x) {
        return viewX + x / zoom;
    }

    public double toWorldY(int y) {
        return viewY + y / zoom;
    }

    public int toViewX(double x) {
        return (int) Math.round((x - viewX) * zoom);
    }

    public int toViewY(double y) {
        return (int) Math.round((y - viewY) * zoom);
    }

    /** Moves the visible part by the given pixels. */
    public void scrollBy(int dx, int dy) {
        viewX += dx / zoom;
        viewY += dy / zoom;
        updateView();
    }

    public void addDrawable(Drawable drawable) {
        drawables.add(drawable);
    }

    public void removeDrawable(Drawable drawable) {
        drawables.remove(drawable);
    }

    public void updateView() {
        repaint();
    }

    protected void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setColor(Color.WHITE);
        g2.fillRect(0, 0, getWidth(), getHeight());
        g2.scale(zoom, zoom);
        g2.translate(-viewX, -viewY);
        g2.setColor(Color.BLACK);
        for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) {
            g2.draw(graph.getEdgeRealizer(ec.edge()).getPath());
        }
        for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
            graph.getRealizer(nc.node()).paint(g2);
        }
        for (Object drawable : drawables) {
            ((Drawable) drawable).paint(g2);
        }
        g2.dispose();
    }

    public Insets getAutoscrollInsets() {
        return new Insets(20, 20, 20, 20);
    }

    /** Scrolls by the insets' width towards the edge that the point lies near. */
    public void autoscroll(Point p) {
        Insets i = getAutoscrollInsets();
        scrollBy(p.x < i.left ? -i.left : p.x > getWidth() - i.right ? i.right : 0,
                p.y < i.top ? -i.top : p.y > getHeight() - i.bottom ? i.bottom : 0);
    }
}
