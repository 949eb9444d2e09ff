/*
 * Drives automatic scrolling while the mouse is dragged near the edges of the view's canvas.
 * mouseDragged measures how far the pointer lies inside the canvas's autoscroll insets and passes
 * that offset to scrollBy. scrollBy stores the offset on a shared AutoscrollTask and keeps a Swing
 * timer firing that task. An exit, click, press or release passes a zero offset, which stops the
 * timer, and dispose stops listening to the canvas, stops the timer and drops the task, after
 * which scrollBy does nothing.
 */
package app.draw;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.dnd.Autoscroll;
import java.awt.event.MouseEvent;

import javax.swing.Timer;

public class AutoscrollHandler extends MouseMode {
    private Timer scrollTimer;
    private AutoscrollTask scrollAction;
    private static boolean enabled = false;

    public AutoscrollHandler() {
        setActive(false);
        this.scrollAction = new AutoscrollTask(this);
    }

    /**
     * Throws ClassCastException if the canvas component does not implement Autoscroll.
     */
    Autoscroll getScrollTarget() {
        return (Autoscroll) this.view.getCanvasComponent();
    }

    public void dispose() {
        if (this.view != null) {
            this.view.getCanvasComponent().removeMouseListener(this);
            this.view.getCanvasComponent().removeMouseMotionListener(this);
            this.view = null;
            this.scrollAction = null;
        }

        if (this.scrollTimer != null) {
            this.scrollTimer.stop();
            this.scrollTimer = null;
        }
    }

    /**
     * The offsets and event are written to the task before any timer check, so a running timer
     * picks up the newest values on its next tick without being restarted.
     */
    public void scrollBy(int dx, int dy, MouseEvent event) {
        if (this.scrollAction == null) {
            return;
        }

        boolean scrolling = dx != 0 || dy != 0;
        this.scrollAction.dx = dx;
        this.scrollAction.dy = dy;
        this.scrollAction.lastEvent = event;
        if (scrolling) {
            if (this.scrollTimer == null) {
                // The first tick comes after 200 ms and then one every 100 ms; coalescing is off,
                // so each queued tick reaches the task.
                this.scrollTimer = new Timer(100, this.scrollAction);
                this.scrollTimer.setCoalesce(false);
                this.scrollTimer.setInitialDelay(200);
            }

            if (this.scrollTimer.isRunning()) {
                return;
            }

            this.scrollTimer.restart();
            if (!Config.flag) {
                return;
            }
        }

        if (this.scrollTimer != null && this.scrollTimer.isRunning()) {
            this.scrollTimer.stop();
        }
    }

    public void mouseExited(MouseEvent event) {
        this.scrollBy(0, 0, null);
    }

    public void mouseClicked(MouseEvent event) {
        this.scrollBy(0, 0, null);
    }

    public void mousePressed(MouseEvent event) {
        this.scrollBy(0, 0, null);
    }

    public void mouseReleased(MouseEvent event) {
        this.scrollBy(0, 0, null);
    }

    public void mouseDragged(MouseEvent event) {
        boolean flag = Config.flag;
        int x = event.getX();
        int y = event.getY();
        Dimension size = this.view.getViewSize();
        int dx = 0;
        int dy = 0;
        Insets insets = this.getScrollTarget().getAutoscrollInsets();
        horizontal: {
            // Offsets are signed distances past the inset edge: with insets.left 20 and x 5, dx is
            // -15; with width 500, insets.right 20 and x 495, dx is 15.
            if (x < insets.left) {
                dx = x - insets.left;
                if (!flag) {
                    break horizontal;
                }
            }

            if (x > size.width - insets.right) {
                dx = x - (size.width - insets.right);
            }
        }

        if (y < insets.top) {
            dy = y - insets.top;
            if (!flag) {
                this.scrollBy(dx, dy, event);
                return;
            }
        }

        if (y > size.height - insets.bottom) {
            dy = y - (size.height - insets.bottom);
        }

        this.scrollBy(dx, dy, event);
    }

    static boolean isEnabled() {
        return enabled;
    }

    static boolean setEnabled(boolean enabled) {
        AutoscrollHandler.enabled = enabled;
        return enabled;
    }
}
