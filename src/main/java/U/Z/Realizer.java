/*
 * The node realizer: the geometry, label text, fill colour and ports that draw one node. A copy
 * carries the same values without the node; getState saves them and applyState restores them.
 */
package U.Z;

import app.graph.Node2;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

public class Realizer {
    private double x;
    private double y;
    private double width = 30.0;
    private double height = 30.0;
    private String labelText;
    private Object labelModel;
    private Color fillColor = Color.LIGHT_GRAY;
    private final List ports = new ArrayList();
    private ConfiguredNode node;

    public Realizer() {
    }

    /** Copies the values of the given realizer, not its node or ports. */
    public Realizer(Realizer other) {
        applyState(other);
    }

    public Realizer createCopy() {
        return new Realizer(this);
    }

    public Node2 getNode() {
        return node;
    }

    void setNode(ConfiguredNode node) {
        this.node = node;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public double getCenterX() {
        return x + width / 2;
    }

    public double getCenterY() {
        return y + height / 2;
    }

    public void setLocation(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public void setSize(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public boolean contains(double px, double py) {
        return px >= x && py >= y && px <= x + width && py <= y + height;
    }

    /** One label while there is label text, none without. */
    public int labelCount() {
        return labelText != null ? 1 : 0;
    }

    public String getLabelText() {
        return labelText;
    }

    public void setLabelText(String text) {
        this.labelText = text;
    }

    /** The label's model and parameter as read, kept to be written back; null for none. */
    public Object getLabelModel() {
        return labelModel;
    }

    public void setLabelModel(Object model) {
        this.labelModel = model;
    }

    public Color getFillColor() {
        return fillColor;
    }

    public void setFillColor(Color color) {
        this.fillColor = color;
    }

    public List getPorts() {
        return ports;
    }

    public void addPort(Port port) {
        ports.add(port);
    }

    /** Paints the node's box and label text. */
    public void paint(Graphics2D g) {
        Rectangle2D box = new Rectangle2D.Double(x, y, width, height);
        g.setColor(fillColor);
        g.fill(box);
        g.setColor(Color.BLACK);
        g.draw(box);
        if (labelText != null) {
            g.drawString(labelText, (float) x + 2, (float) (y + height / 2));
        }
    }

    public Object getState() {
        return new Realizer(this);
    }

    public void applyState(Object state) {
        Realizer saved = (Realizer) state;
        setLocation(saved.x, saved.y);
        setSize(saved.width, saved.height);
        labelText = saved.labelText;
        labelModel = saved.labelModel;
        fillColor = saved.fillColor;
    }
}
