/*
 * Tests that profiles loaded into the ProfileRegistry run their initializer once per edge, shape
 * the edge path, hand out their stored services, and refuse incomplete maps or unknown names. It
 * also tests that PathCalculatorWrapper passes work to its inner calculator and places the edge
 * label. Graphs are built through GraphContext with nodes placed by the at helper. Resulting paths
 * are checked through the points helper.
 */
package app.draw;

import static org.junit.jupiter.api.Assertions.*;

import U.Z.GraphContext;
import U.Z.Realizer;
import app.graph.Edge;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class ProfileRegistryTest {
    /**
     * Builds a node realizer at a known location, so the expected path coordinates can be worked
     * out from it.
     */
    static Realizer at(double x, double y) {
        Realizer r = new Realizer();
        r.setLocation(x, y);
        return r;
    }

    /**
     * Keeps only the first coordinate pair that currentSegment writes for each segment, which is
     * the end point for move and line segments.
     */
    static List points(GeneralPath path) {
        List points = new ArrayList();
        for (PathIterator it = path.getPathIterator(null); !it.isDone(); it.next()) {
            // A fresh array per segment means a close segment, which writes no coordinates, would
            // be recorded as (0, 0) rather than as the previous point.
            double[] p = new double[6];
            it.currentSegment(p);
            points.add(new Point2D.Double(p[0], p[1]));
        }
        return points;
    }

    @Test
    void profileIsAppliedToAnEdge() {
        ProfileRegistry registry = ConfigurableEdge.getProfileRegistry();
        // A one-element array lets the lambda increment a counter while the local variable itself
        // stays effectively final.
        int[] runs = {0};
        Map map = registry.createDefaultMap();
        map.put(ProfileInitializer.class, (ProfileInitializer) e -> runs[0]++);
        registry.loadProfile("p", map);
        GraphContext graph = new GraphContext();
        Edge edge = graph.createEdge(graph.createNode(at(0, 0)), graph.createNode(at(100, 0)));
        ConfigurableEdge realizer = graph.getEdgeRealizer(edge);
        realizer.addBend(50, 80);

        registry.applyProfile(realizer, "p");
        // The profile is applied twice but runs is expected to be 1, so applying the same profile
        // to an edge again must not run its initializer again.
        registry.applyProfile(realizer, "p");
        assertEquals(1, runs[0]);
        assertEquals("p", realizer.getProfileName());
        // Nodes sit at (0, 0) and (100, 0) with a bend at (50, 80); the expected ends (15, 15) and
        // (115, 15) are each node location shifted by 15 on both axes, while the bend is kept as
        // given.
        assertEquals(List.of(new Point2D.Double(15, 15), new Point2D.Double(50, 80), new Point2D.Double(115, 15)), points(realizer.getPath()));
        // assertSame requires the very calculator object stored in the map, not an equal copy.
        assertSame(map.get(PathCalculator.class), registry.getService("p", PathCalculator.class));
        assertThrows(IllegalArgumentException.class, () -> registry.applyProfile(realizer, "none"));
    }

    @Test
    void profileNeedsPathCalculatorAndBendHandler() {
        ProfileRegistry registry = ConfigurableEdge.getProfileRegistry();
        Map map = registry.createDefaultMap();
        map.remove(BendHandler.class);
        assertEquals("Need BendHandler instance!", assertThrows(IllegalArgumentException.class, () -> registry.loadProfile("q", map)).getMessage());
        // With only BendHandler missing the message names BendHandler, and once PathCalculator is
        // also missing it names PathCalculator, so the PathCalculator check runs first.
        map.remove(PathCalculator.class);
        assertEquals("Need PathCalculator instance!", assertThrows(IllegalArgumentException.class, () -> registry.loadProfile("q", map)).getMessage());
        // A rejected map must leave no profile under that name.
        assertFalse(registry.getProfileNames().contains("q"));
    }

    @Test
    void wrapperPlacesTheLabelOnThePath() {
        GraphContext graph = new GraphContext();
        Edge edge = graph.createEdge(graph.createNode(at(0, 0)), graph.createNode(at(100, 0)));
        ConfigurableEdge realizer = graph.getEdgeRealizer(edge);
        realizer.addBend(65, 65);
        PathCalculatorWrapper wrapper = new PathCalculatorWrapper(new DefaultPathCalculator());
        GeneralPath path = new GeneralPath();
        wrapper.calculate(realizer.getLabel(), realizer, path, new Point2D.Double(), new Point2D.Double());
        // With one bend at (65, 65) the label is expected exactly at the bend point.
        assertEquals(new Point2D.Double(65, 65), realizer.getLabel().getPosition());

        // Without an inner calculator, calculate must throw IllegalStateException instead of
        // leaving the path or label unchanged.
        wrapper.setInner(null);
        assertThrows(IllegalStateException.class, () -> wrapper.calculate(realizer.getLabel(), realizer, path, new Point2D.Double(), new Point2D.Double()));
    }
}
