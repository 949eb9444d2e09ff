/*
 * Tests Swing behaviour that depends on timers and delayed delivery: autoscroll while dragging
 * near the view border, merging of a burst of selection changes into one event, and zooming
 * through ViewController. Each test waits with Thread.sleep and then reads the view or the
 * recorded events inside invokeAndWait. This way the reads run on the event dispatch thread after
 * any updates already queued there.
 */
package app.draw;

import static org.junit.jupiter.api.Assertions.*;

import U.Z.GraphContext;
import U.Z.GraphView;
import app.graph.Node2;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

class ViewTest {
    /**
     * Returns the world x of view pixel 0, which grows as the view scrolls to the right.
     */
    static double originX(GraphView view) throws Exception {
        double[] x = new double[1];
        SwingUtilities.invokeAndWait(() -> x[0] = view.toWorldX(0));
        return x[0];
    }

    @Test
    void dragNearEdgeScrollsUntilExit() throws Exception {
        GraphView view = new GraphView(new GraphContext());
        view.setSize(500, 400);
        AutoscrollHandler handler = new AutoscrollHandler();
        handler.install(view);
        // x = 495 in a 500-pixel-wide view is 5 pixels from the right border, which should start
        // the scrolling.
        view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_DRAGGED, 0, 0, 495, 200, 0, false));
        Thread.sleep(450);
        double scrolled = originX(view);
        assertTrue(scrolled > 0);

        // After the pointer leaves the view, two readings 250 ms apart must both equal the value
        // read before the exit, so the scrolling has to stop when the exit event arrives.
        view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_EXITED, 0, 0, 600, 200, 0, false));
        Thread.sleep(250);
        assertEquals(originX(view), scrolled);
        Thread.sleep(250);
        assertEquals(originX(view), scrolled);
        handler.dispose(); // no longer listens, so a drag goes on without it
        view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_DRAGGED, 0, 0, 495, 200, 0, false));
    }

    @Test
    void burstOfSelectionsGivesOneDelayedEvent() throws Exception {
        GraphContext graph = new GraphContext();
        Node2 a = graph.createNode(), b = graph.createNode(), c = graph.createNode();
        SelectionController controller = new SelectionController(graph, 100, 1);
        List events = new ArrayList();
        controller.addSelectionListener(events::add);
        // Four selection changes, ending with c, are expected to produce one event that names only
        // c, the last item changed.
        graph.setSelected(a, true);
        graph.setSelected(b, true);
        graph.setSelected(graph.createEdge(a, b), true);
        graph.setSelected(c, true);
        graph.setSelected(c, true); // no change, no event
        // The sleep gives the delayed event time to be delivered before the check runs on the
        // event dispatch thread.
        Thread.sleep(400);
        SwingUtilities.invokeAndWait(() -> {
            assertEquals(1, events.size());
            assertSame(c, ((SelectionEvent) events.get(0)).getItem());
        });
    }

    @Test
    void zoomCommandSetsViewZoom() throws Exception {
        GraphView view = new GraphView(new GraphContext());
        new ViewController(view).zoomTo(2);
        // At zoom 2 one world unit spans two pixels, so view x 100 maps to world x 50.
        SwingUtilities.invokeAndWait(() -> assertEquals(50, view.toWorldX(100)));
    }
}
