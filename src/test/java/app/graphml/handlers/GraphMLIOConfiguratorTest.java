/*
 * Round-trip tests for GraphMLIOConfigurator. Each graph is written to a byte array and read into
 * a new graph. Realizer class, geometry, fill colour, configuration and profile names, group
 * parents, redirected edges, bends, labels and port user data are then compared. Other tests check
 * that a plain Graph keeps its nodes and edges. They also check how the reader handles unknown
 * node graphics, edges to undefined nodes and input that is not GraphML. Read nodes are new
 * objects, so the tests find them by label text instead of by identity.
 */
package app.graphml.handlers;

import static org.junit.jupiter.api.Assertions.*;

import U.X.U.input.GraphMLParseException;
import U.Z.ConfigurableRealizer;
import U.Z.GraphContext;
import U.Z.Port;
import U.Z.Realizer;
import app.draw.ConfigurableEdge;
import app.draw.hierarchy.NodeHierarchy;
import app.graph.Edge;
import app.graph.EdgeCursor;
import app.graph.Graph;
import app.graph.Node2;
import app.graph.NodeCursor;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import org.junit.jupiter.api.Test;

class GraphMLIOConfiguratorTest {
    /**
     * Writes with one configurator and reads with a separate one, so only the written bytes carry
     * data between them. It returns target so calls can be chained and cast.
     */
    static Graph roundTrip(Graph graph, Graph target) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new GraphMLIOConfigurator().write(graph, out);
        new GraphMLIOConfigurator().read(new ByteArrayInputStream(out.toByteArray()), target);
        return target;
    }

    /**
     * Wraps a fragment in a minimal GraphML document whose key k is declared as node graphics, so
     * fragments can attach <data key='k'> to nodes.
     */
    static Graph read(String graph) throws Exception {
        GraphContext target = new GraphContext();
        new GraphMLIOConfigurator().read(new ByteArrayInputStream(("<graphml><key id='k' for='node' yfiles.type='nodegraphics'/><graph>" + graph + "</graph></graphml>").getBytes()), target);
        return target;
    }

    /**
     * Returns the first node whose label text matches, or null; the labels used in these tests are
     * unique.
     */
    static Node2 labelled(GraphContext graph, String text) {
        for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
            if (text.equals(graph.getRealizer(nc.node()).getLabelText())) {
                return nc.node();
            }
        }
        return null;
    }

    /**
     * Gives each node its own location and size; for example x = 3 yields location (3, 20) and
     * size 33 by 40.
     */
    static Realizer realizer(Realizer r, String label, double x, Color fill) {
        r.setLabelText(label);
        r.setLocation(x, 20);
        r.setSize(30 + x, 40);
        r.setFillColor(fill);
        return r;
    }

    static Port port(Object data) {
        Port port = new Port();
        port.setUserData(data);
        return port;
    }

    /**
     * Lists the user data in port order, so comparing lists also checks that the port order is
     * kept.
     */
    static List userData(Realizer r) {
        return r.getPorts().stream().map(p -> ((Port) p).getUserData()).toList();
    }

    @Test
    void visualGraphReadsBackTheSame() throws Exception {
        // The configuration name and the profile name must be registered before the realizer and
        // the edge below refer to them.
        ConfigurableRealizer.getConfigRegistry().addConfiguration("round", new HashMap());
        ConfigurableEdge.getProfileRegistry().loadProfile("curvy", ConfigurableEdge.getProfileRegistry().createDefaultMap());
        GraphContext graph = new GraphContext();
        Realizer ra = realizer(new Realizer(), "A", 1, Color.RED);
        ra.addPort(port("p0"));
        Node2 a = graph.createNode(ra);
        // A colour with alpha 4 checks that the transparency is written and read back, not just
        // the RGB part.
        Node2 b = graph.createNode(realizer(new Realizer(), "B", 2, new Color(1, 2, 3, 4)));
        ConfigurableRealizer rc = (ConfigurableRealizer) realizer(new ConfigurableRealizer(), "C", 3, Color.BLUE);
        ConfigurableRealizer.getConfigRegistry().setConfiguration(rc, "round");
        Node2 c = graph.createNode(rc);
        Node2 g = graph.createNode(realizer(new Realizer(), "G", 4, Color.GREEN));
        NodeHierarchy groups = new NodeHierarchy(graph);
        groups.setParent(b, g);
        ConfigurableEdge edge = graph.getEdgeRealizer(graph.createEdge(a, c));
        edge.addBend(5, 6);
        edge.addBend(7, 8);
        edge.getLabel().setText("E");
        ConfigurableEdge.getProfileRegistry().applyProfile(edge, "curvy");
        // Per the checks further down, the b-to-a edge is redirected to start at group g, while b
        // is kept as its real source and a as its real target.
        groups.redirect(graph.createEdge(b, a), g, a);

        GraphContext read = new GraphContext();
        // The hierarchy is attached to the target graph before reading, and the checks below ask
        // it for the group parent and redirection data that reading restored.
        NodeHierarchy hierarchy = new NodeHierarchy(read);
        roundTrip(graph, read);
        assertEquals(4, read.nodeCount());
        for (String label : new String[] {"A", "B", "C", "G"}) {
            Realizer before = graph.getRealizer(labelled(graph, label)), after = read.getRealizer(labelled(read, label));
            assertSame(before.getClass(), after.getClass());
            assertEquals(List.of(before.getX(), before.getY(), before.getWidth(), before.getHeight(), before.getFillColor()),
                    List.of(after.getX(), after.getY(), after.getWidth(), after.getHeight(), after.getFillColor()));
        }
        assertEquals("round", ((ConfigurableRealizer) read.getRealizer(labelled(read, "C"))).getConfigurationName());
        assertSame(labelled(read, "G"), hierarchy.getParent(labelled(read, "B")));
        assertEquals(List.of("p0"), userData(read.getRealizer(labelled(read, "A"))));
        Edge e = read.edges().edge();
        // The first edge read must be a to c, and there must be two edges in total, so edge order
        // and direction survive the round trip.
        assertEquals(List.of(2, labelled(read, "A"), labelled(read, "C")), List.of(read.edgeCount(), e.source(), e.target()));
        // The second edge is the redirected one: its visible source is G while the hierarchy still
        // reports B and A as its real ends.
        EdgeCursor ec = read.edges();
        ec.next();
        assertEquals(List.of(true, labelled(read, "G"), labelled(read, "B"), labelled(read, "A")),
                List.of(hierarchy.isRedirected(ec.edge()), ec.edge().source(), hierarchy.getRealSource(ec.edge()), hierarchy.getRealTarget(ec.edge())));
        ConfigurableEdge er = read.getEdgeRealizer(e);
        // Bends, label text and profile name of the curved edge must all come back unchanged.
        assertEquals(List.of(List.of(new Point2D.Double(5, 6), new Point2D.Double(7, 8)), "E", "curvy"),
                List.of(er.getBends(), er.getLabel().getText(), er.getProfileName()));
    }

    @Test
    void plainGraphReadsBackItsNodesAndEdges() throws Exception {
        Graph graph = new Graph();
        Node2 a = graph.createNode(), b = graph.createNode();
        graph.createNode();
        graph.createEdge(a, b);
        // Edges a to b and the self loop b to b give the first node out-degree 1 and in-degree 0,
        // and the second out-degree 1 and in-degree 2. The third node has no edges and is counted
        // only in nodeCount.
        graph.createEdge(b, b);
        Graph read = roundTrip(graph, new Graph());
        assertEquals(3, read.nodeCount());
        NodeCursor nc = read.nodes();
        Node2 ra = nc.node();
        nc.next();
        assertEquals(List.of(1, 0, 1, 2), List.of(ra.outDegree(), ra.inDegree(), nc.node().outDegree(), nc.node().inDegree()));
    }

    @Test
    void portUserDataKeepsItsValueAndClass() throws Exception {
        // List equality compares elements with equals, so each value must come back with its own
        // class; for example Integer 42 is not equal to a Long 42, and Short 7 must not return as
        // an Integer.
        List values = List.of("text", new Color(10, 20, 30, 40), new Font("Dialog", Font.BOLD, 12), new Insets(1, 2, 3, 4),
                new Point2D.Double(1.5, 2), new Rectangle2D.Double(1, 2, 3, 4), new BasicStroke(2.5f), Boolean.TRUE, 4.25,
                42, 1234567890123456789L, 1.5f, (short) 7);
        GraphContext graph = new GraphContext();
        Realizer r = new Realizer();
        values.forEach(value -> r.addPort(port(value)));
        graph.createNode(r);
        GraphContext read = (GraphContext) roundTrip(graph, new GraphContext());
        assertEquals(values, userData(read.getRealizer(read.nodes().node())));
    }

    @Test
    void unknownMarkupIsSkippedAndNonGraphMLRefused() throws Exception {
        // The unknown FooNode element is expected to give a plain Realizer. The GenericNode gives
        // a ConfigurableRealizer with the geometry 1,2,3,4 and the configuration name DEFAULT, not
        // the Style text.
        GraphContext read = (GraphContext) read("<node id='a'><data key='k'><FooNode/></data></node>"
                + "<node id='b'><data key='k'><GenericNode><Geometry>1,2,3,4</Geometry><Style>none</Style></GenericNode></data></node>"
                + "<edge source='a' target='b'/>");
        NodeCursor nc = read.nodes();
        assertSame(Realizer.class, read.getRealizer(nc.node()).getClass());
        nc.next();
        ConfigurableRealizer b = (ConfigurableRealizer) read.getRealizer(nc.node());
        assertEquals(List.of(1.0, 2.0, 3.0, 4.0), List.of(b.getX(), b.getY(), b.getWidth(), b.getHeight()));
        assertEquals("DEFAULT", b.getConfigurationName());
        assertEquals(1, read.edgeCount());
        // An edge that points at an undeclared node id makes reading fail with
        // GraphMLParseException.
        assertThrows(GraphMLParseException.class, () -> read("<edge source='a' target='x'/>"));
        // Both a root element other than graphml and text that is not XML are rejected with the
        // same exception type.
        for (String text : new String[] {"<html/>", "no xml"}) {
            assertThrows(GraphMLParseException.class, () -> new GraphMLIOConfigurator().read(new ByteArrayInputStream(text.getBytes()), new Graph()));
        }
    }
}
