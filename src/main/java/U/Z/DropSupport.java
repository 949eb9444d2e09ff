/*
 * Lets node realizers be dropped onto graph views: each dropped realizer is copied into a new node
 * at the drop point. Its drop helper accepts drags that carry a realizer (REALIZER_FLAVOR) and
 * takes the realizer out of a drop.
 */
package U.Z;

import app.graph.Node2;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.geom.Rectangle2D;
import java.io.IOException;

public class DropSupport {
    public static final DataFlavor REALIZER_FLAVOR = new DataFlavor(
            DataFlavor.javaJVMLocalObjectMimeType + ";class=" + Realizer.class.getName(), "Node realizer");
    private final DropHelper helper = new DropHelper();
    private boolean feedbackEnabled = true;
    private EditMode editMode;

    /** Makes the view's canvas a drop target. */
    public void install(GraphView view) {
        new DropTarget(view.getCanvasComponent(), new DropHandler(this, view));
    }

    public boolean isFeedbackEnabled() {
        return feedbackEnabled;
    }

    public void setFeedbackEnabled(boolean enabled) {
        feedbackEnabled = enabled;
    }

    /** With an edit mode, only nodes its edge-creation mode accepts as sources are highlighted. */
    public void setEditMode(EditMode mode) {
        editMode = mode;
    }

    EditMode getEditMode(GraphView view) {
        return editMode;
    }

    /**
     * Adds a copy of the realizer as a node centred at (x, y), with an edge from the node there that
     * the edge-creation mode accepts as a source (the highlighted node); false without a realizer.
     */
    protected boolean dropRealizer(GraphView view, Realizer realizer, double x, double y) {
        if (realizer == null) {
            return false;
        }
        Node2 source = null;
        ViewMode mode = editMode != null ? editMode.getEdgeMode() : null;
        if (mode instanceof EdgeCreationMode) {
            EdgeCreationMode edges = (EdgeCreationMode) mode;
            GraphView own = edges.view;
            edges.view = own != null ? own : view;
            source = edges.getHitInfo(x, y).getHitNode();
            edges.view = own;
            source = source != null && edges.acceptSourceNode(source, x, y) ? source : null;
        }
        Realizer copy = realizer.createCopy();
        copy.setLocation(x - copy.getWidth() / 2, y - copy.getHeight() / 2);
        Node2 node = view.getGraph().createNode(copy);
        if (source != null) {
            view.getGraph().createEdge(source, node);
        }
        return true;
    }

    protected void afterDrop(GraphView view) {
        view.updateView();
    }

    /** Marks the realizer under a hovering drag. */
    protected void paintHighlight(Graphics2D g, Realizer target) {
        g.setColor(Color.ORANGE);
        g.draw(new Rectangle2D.Double(target.getX() - 2, target.getY() - 2, target.getWidth() + 4, target.getHeight() + 4));
    }

    static DropHelper getDropHelper(DropSupport support) {
        return support.helper;
    }

    static HitInfo getHitInfo(GraphView view, double x, double y) {
        return new HitInfo(view, x, y);
    }

    static class DropHelper {
        boolean isAcceptable(DropTargetDragEvent e) {
            return e.isDataFlavorSupported(REALIZER_FLAVOR);
        }

        boolean isAcceptable(DropTargetDropEvent e) {
            return e.isDataFlavorSupported(REALIZER_FLAVOR);
        }

        Object extractRealizer(DropTargetDropEvent e) {
            try {
                return e.getTransferable().getTransferData(REALIZER_FLAVOR);
            } catch (UnsupportedFlavorException | IOException ex) {
                return null;
            }
        }
    }
}
