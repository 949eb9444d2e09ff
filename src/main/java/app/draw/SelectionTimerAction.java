/*
 * Fires when a DelayedSelectionListener's delay has passed: hands its pending event on to the
 * listener's owner and clears it.
 */
package app.draw;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectionTimerAction implements ActionListener {
    private final DelayedSelectionListener listener;

    SelectionTimerAction(DelayedSelectionListener listener) {
        this.listener = listener;
    }

    public void actionPerformed(ActionEvent event) {
        SelectionEvent pending = DelayedSelectionListener.getPendingEvent(listener);
        if (pending != null) {
            DelayedSelectionListener.setPendingEvent(listener, null);
            DelayedSelectionListener.getOwner(listener).fire(pending);
        }
    }
}
