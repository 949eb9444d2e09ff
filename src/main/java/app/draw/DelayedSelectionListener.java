/*
 * Debounces selection events. Only events for the owner's graph are kept, and only node events in
 * mode 1 or edge events in mode 2. Each kept event replaces the pending one and restarts a timer
 * built with the owner's delay, so a burst leaves just the last event pending. Static accessors
 * let other classes in the package read, replace or clear that pending event.
 */
package app.draw;

import javax.swing.Timer;

class DelayedSelectionListener implements SelectionListener {
  private final Timer timer;
  private SelectionEvent pending;
  private final SelectionController owner;

  DelayedSelectionListener(SelectionController owner) {
    this.owner = owner;
    this.timer = new Timer(this.owner.getDelay(), new SelectionTimerAction(this));
    // The timer fires once per quiet period instead of repeatedly.
    timer.setRepeats(false);
  }

  public void onGraph2DSelectionEvent(final SelectionEvent event) {
    if ((event.getGraph() == owner.getGraph()) && (((event.isNodeEvent() && (owner.getMode() == 1)) || (event.isEdgeEvent() && (owner.getMode() == 2))))) {
      pending = event;
      timer.restart();
    }
  }

  static SelectionEvent getPendingEvent(DelayedSelectionListener listener) {
    return listener.pending;
  }

  static SelectionController getOwner(DelayedSelectionListener listener) {
    return listener.owner;
  }

  static SelectionEvent setPendingEvent(DelayedSelectionListener listener, SelectionEvent event) {
    listener.pending = event;
    return event;
  }
}
