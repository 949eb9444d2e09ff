/*
 * Timer task of an AutoscrollHandler: each tick scrolls the handler's view by the offset last
 * passed to the handler; lastEvent is the drag that gave it.
 */
package app.draw;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

class AutoscrollTask implements ActionListener {
    private final AutoscrollHandler handler;
    int dx;
    int dy;
    MouseEvent lastEvent;

    AutoscrollTask(AutoscrollHandler handler) {
        this.handler = handler;
    }

    public void actionPerformed(ActionEvent event) {
        handler.view.scrollBy(dx, dy);
    }
}
