/*
 * Repaints a view when the bounds of one of its registered drawables changed since the last
 * refresh, so a drag that stays over the same node does not repaint.
 */
package U.Z;

import app.draw.Drawable;

import java.util.ArrayList;
import java.util.List;

class ViewRefresher {
    private final GraphView view;
    private final List drawables = new ArrayList();
    private List lastBounds = new ArrayList();

    ViewRefresher(GraphView view) {
        this.view = view;
    }

    void register(Drawable drawable) {
        drawables.add(drawable);
    }

    void refresh() {
        List bounds = new ArrayList();
        for (Object drawable : drawables) {
            bounds.add(((Drawable) drawable).getBounds());
        }
        if (!bounds.equals(lastBounds)) {
            lastBounds = bounds;
            view.updateView();
        }
    }
}
