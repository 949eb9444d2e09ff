/*
 * A mouse listener on a graph view's canvas, active or not.
 */
package app.draw;

import U.Z.GraphView;

import javax.swing.JComponent;
import javax.swing.event.MouseInputAdapter;

public class MouseMode extends MouseInputAdapter {
    protected GraphView view;
    private boolean active = true;

    /** Listens to the mouse on the view's canvas. */
    public void install(GraphView view) {
        this.view = view;
        JComponent canvas = view.getCanvasComponent();
        canvas.addMouseListener(this);
        canvas.addMouseMotionListener(this);
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
