/*
 * Controls a graph view; its commands run later, on the event thread.
 */
package app.draw;

import U.Z.GraphView;

import javax.swing.SwingUtilities;

public class ViewController {
    GraphView view;

    public ViewController(GraphView view) {
        this.view = view;
    }

    public void zoomTo(double zoom) {
        SwingUtilities.invokeLater(new ZoomCommand(this, zoom));
    }
}
