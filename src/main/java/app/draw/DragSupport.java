/*
 * Lets node realizers be dragged out of components (onto a view with DropSupport). The realizer of
 * a running drag is remembered until the drag ends.
 */
package app.draw;

import U.Z.DropSupport;
import U.Z.Realizer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragSource;

import javax.swing.JComponent;

public class DragSupport {
    private Realizer dragged;

    /** A drag gesture on the component drags the realizer. */
    public void install(JComponent component, final Realizer realizer) {
        DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(component, DnDConstants.ACTION_COPY, e -> {
            dragged = realizer;
            e.startDrag(null, new Transferable() {
                public DataFlavor[] getTransferDataFlavors() {
                    return new DataFlavor[] {DropSupport.REALIZER_FLAVOR};
                }

                public boolean isDataFlavorSupported(DataFlavor flavor) {
                    return DropSupport.REALIZER_FLAVOR.equals(flavor);
                }

                public Object getTransferData(DataFlavor flavor) {
                    return realizer;
                }
            }, new DragSourceCleanup(this, realizer));
        });
    }

    static Realizer getDragged(DragSupport support) {
        return support.dragged;
    }

    static void setDragged(DragSupport support, Realizer realizer) {
        support.dragged = realizer;
    }
}
