/*
 * Deferred action that, when run, sets the view of the given ViewController to a zoom level fixed
 * at construction.
 */
package app.draw;

/**
 * Encapsulates an operation to set the zoom level in a ViewController.
 */
class ZoomCommand extends DeferredAction {
  private final double newZoom;
  private final ViewController owner;

  ZoomCommand(ViewController controller, double newZoom) {
    this.owner = controller;
    this.newZoom = newZoom;
  }

  public void run() {
    owner.view.setZoom(newZoom);
  }
}
