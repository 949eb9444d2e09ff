/*
 * An action that a ViewController runs later, on the event thread.
 */
package app.draw;

abstract class DeferredAction implements Runnable {
}
