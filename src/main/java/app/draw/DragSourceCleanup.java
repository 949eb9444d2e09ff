/*
 * When a drag ends, clears the owner's dragged object, but only if it is still this listener's
 * realizer, so a newer drag already stored on the owner is left intact.
 */
package app.draw;

import U.Z.Realizer;

import java.awt.dnd.DragSourceAdapter;
import java.awt.dnd.DragSourceDropEvent;

class DragSourceCleanup extends DragSourceAdapter {
    private final Realizer realizer;
    private final DragSupport owner;

    DragSourceCleanup(DragSupport owner, Realizer realizer) {
        this.owner = owner;
        this.realizer = realizer;
    }

    public void dragDropEnd(DragSourceDropEvent event) {
        if (DragSupport.getDragged(this.owner) == this.realizer) {
            DragSupport.setDragged(this.owner, null);
        }
    }
}
