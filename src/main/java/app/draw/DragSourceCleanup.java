/*
 * When a drag ends, clears the owner's dragged object, but only if it is still this listener's
 * config, so a newer drag already stored on the owner is left intact.
 */
package app.draw;

import U.Z.Realizer;

import java.awt.dnd.DragSourceAdapter;
import java.awt.dnd.DragSourceDropEvent;

class DragSourceCleanup extends DragSourceAdapter {
    private final Realizer config;
    private final DragSupport owner;

    DragSourceCleanup(DragSupport owner, Realizer config) {
        this.owner = owner;
        this.config = config;
    }

    public void dragDropEnd(DragSourceDropEvent event) {
        if (DragSupport.getDragged(this.owner) == this.config) {
            DragSupport.setDragged(this.owner, null);
            DragSupport.setDragged(this.owner, null);
        }
    }
}
