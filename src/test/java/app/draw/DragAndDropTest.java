/*
 * Drags a realizer from a label palette onto a zoomed graph view with a Robot in a shown frame.
 * The first drop creates a node holding a copy of the realizer, centered at the drop point. The
 * second drop lands on that node and yields a second node and an edge whose source is the node the
 * cursor lists first. A drop event posted straight to the view's drop target is then refused.
 */
package app.draw;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import U.Z.DropSupport;
import U.Z.EditMode;
import U.Z.GraphContext;
import U.Z.GraphView;
import U.Z.Realizer;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Robot;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.InputEvent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

/** Needs a display (Xvfb on CI): AWT refuses drop targets and drags in a headless JVM. */
class DragAndDropTest {
    @Test
    void droppedRealizerBecomesNodeAndRefusedDropIsRejected() throws Exception {
        // Skips the test, rather than failing it, when no display exists.
        assumeFalse(GraphicsEnvironment.isHeadless());
        GraphContext graph = new GraphContext();
        GraphView view = new GraphView(graph);
        view.setPreferredSize(new Dimension(300, 200));
        // At zoom 2, world coordinates differ from view pixels, so the center checks below convert
        // through toWorldX and toWorldY.
        view.setZoom(2);
        DropSupport support = new DropSupport();
        support.setEditMode(new EditMode());
        support.install(view);
        JLabel palette = new JLabel("node");
        palette.setPreferredSize(new Dimension(100, 200));
        Realizer realizer = new Realizer();
        realizer.setLabelText("dropped");
        DragSupport drag = new DragSupport();
        drag.install(palette, realizer);
        JFrame frame = new JFrame();
        // The frame is built and shown on the event thread, as Swing requires.
        SwingUtilities.invokeAndWait(() -> {
            frame.add(palette, BorderLayout.WEST);
            frame.add(view, BorderLayout.CENTER);
            frame.pack();
            frame.setVisible(true);
        });
        try {
            Robot robot = new Robot();
            robot.setAutoDelay(20);
            robot.waitForIdle();
            // Screen positions are taken only after the frame is shown and the robot has waited
            // for idle.
            Point from = palette.getLocationOnScreen(), to = view.getLocationOnScreen();
            for (int drop = 0; drop < 2; drop++) { // the second lands on the first node
                robot.mouseMove(from.x + 50, from.y + 100);
                robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
                for (int i = 1; i <= 20; i++) { // starts the drag in the palette, then hovers clear of the view's autoscroll insets
                    // Steps 1 to 10 move right 4 pixels at a time inside the palette to start the
                    // drag. Steps 11 to 20 enter the view at y 80 and move left from x 159 to 150,
                    // so the drop lands at view pixel 150, 80.
                    robot.mouseMove(i <= 10 ? from.x + 50 + i * 4 : to.x + 170 - i, i <= 10 ? from.y + 100 : to.y + 80);
                }
                robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
                robot.waitForIdle();
                // Gives the drop handling time to finish before the next drag or the checks.
                Thread.sleep(300);
            }
            // The checks run on the event thread, where the drop changed the graph.
            SwingUtilities.invokeAndWait(() -> {
                assertEquals(2, graph.nodeCount());
                assertEquals(1, graph.edgeCount());
                assertSame(graph.nodes().node(), graph.edges().edge().source());
                Realizer node = graph.getRealizer(graph.nodes().node());
                // The node holds a copy of the dragged realizer, not the dragged realizer itself.
                assertNotSame(realizer, node);
                assertEquals("dropped", node.getLabelText());
                assertEquals(view.toWorldX(150), node.getCenterX(), 0.01);
                assertEquals(view.toWorldY(80), node.getCenterY(), 0.01);
                // Once the drop is done, the drag support holds no dragged realizer.
                assertNull(DragSupport.getDragged(drag));
            });

            // a drop without a realizer is refused
            DropTarget target = view.getDropTarget();
            // Built by hand at view point 150, 150; the node count staying at 2 shows the drop was
            // rejected.
            target.drop(new DropTargetDropEvent(target.getDropTargetContext(), new Point(150, 150), DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY));
            assertEquals(2, graph.nodeCount());
        } finally {
            // Disposes the frame on the event thread even when an assertion fails.
            SwingUtilities.invokeAndWait(frame::dispose);
        }
    }
}
