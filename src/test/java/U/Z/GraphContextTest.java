/*
 * Exercises GraphContext and Realizer. Nodes made with a realizer take its label as their text and
 * copy it into other graphs. Removing a node also removes its edges and their selection, and a
 * NodeHierarchy redirect moves an edge onto a group while keeping its real ends. A realizer's
 * saved state restores its location, label and label model, and a final case checks a date
 * factory's result read in GMT.
 */
package U.Z;

import static org.junit.jupiter.api.Assertions.*;

import app.draw.hierarchy.NodeHierarchy;
import app.graph.Edge;
import app.graph.Node2;
import com.intellij.dates.DateFactory;
import java.util.Calendar;
import java.util.TimeZone;
import org.junit.jupiter.api.Test;

class GraphContextTest {
    /**
     * Used by the other tests of the package as a short way to make a realizer with a label.
     */
    static Realizer labelled(String text) {
        Realizer r = new Realizer();
        r.setLabelText(text);
        return r;
    }

    @Test
    void nodesCarryRealizersAndCopyThem() {
        GraphContext graph = new GraphContext();
        Node2 a = graph.createNode(labelled("A"));
        Node2 b = graph.createNode(labelled("B"));
        Edge e = graph.createEdge(a, b);
        assertTrue(a instanceof ConfiguredNode);
        assertEquals("A", a.toString());
        assertSame(a, graph.getRealizer(a).getNode());
        assertSame(b, e.target());
        assertEquals(1, a.outDegree());

        GraphContext other = new GraphContext();
        // The copy lives in the other graph with its own realizer, which points back at the new
        // node, not the original.
        Node2 copy = a.createNode2(other);
        assertNotSame(graph.getRealizer(a), other.getRealizer(copy));
        assertEquals("A", copy.toString());
        assertSame(copy, other.getRealizer(copy).getNode());
        // A node made with a null realizer copies to a node that has no realizer either.
        assertNull(other.getRealizer(graph.createNode((Realizer) null).createNode2(other)));

        Node2 plain = graph.createNode();
        // Without a realizer, or with an empty label, toString falls back to the class name and
        // hash of Object.toString.
        assertTrue(plain.toString().startsWith(ConfiguredNode.class.getName() + "@"));
        assertTrue(graph.createNode(labelled("")).toString().startsWith(ConfiguredNode.class.getName() + "@"));
    }

    @Test
    void removingANodeRemovesItsEdges() {
        GraphContext graph = new GraphContext();
        Node2 a = graph.createNode(), b = graph.createNode();
        graph.createEdge(a, b);
        // The selected self-loop makes the last check cover the selection: removing b drops both
        // edges and leaves no selected edge.
        Edge loop = graph.createEdge(b, b);
        graph.setSelected(loop, true);
        graph.removeNode(b);
        assertEquals(0, graph.edgeCount());
        assertEquals(0, a.outDegree());
        assertFalse(graph.selectedEdges().ok());
    }

    @Test
    void redirectKeepsRealEnds() {
        GraphContext graph = new GraphContext();
        Node2 group = graph.createNode(), inner = graph.createNode(), other = graph.createNode();
        NodeHierarchy hierarchy = new NodeHierarchy(graph);
        hierarchy.setParent(inner, group);
        Edge e = graph.createEdge(inner, other);
        hierarchy.redirect(e, group, other);
        // A repeated redirect leaves the same state, and the real source stays inner rather than
        // becoming the group.
        hierarchy.redirect(e, group, other);
        assertSame(hierarchy, graph.getHierarchy());
        assertSame(group, e.source());
        assertEquals(0, inner.outDegree());
        assertSame(inner, hierarchy.getRealSource(e));
        assertSame(other, hierarchy.getRealTarget(e));
    }

    @Test
    void realizerStateIsRestored() {
        Realizer r = labelled("A");
        r.setLabelModel("modelA");
        Object state = r.getState();
        r.setLocation(5, 6);
        r.setLabelText("B");
        r.setLabelModel("modelB");
        // A copy taken now already has modelB, so copies take the current label model.
        assertEquals("modelB", r.createCopy().getLabelModel());
        // Undoes all three changes made since getState: x back to 0, label A and modelA.
        r.applyState(state);
        assertEquals(0.0, r.getX());
        assertEquals("A", r.getLabelText());
        assertEquals("modelA", r.getLabelModel());
    }

    @Test
    void dateFactoryGivesTheAskedDate() {
        // Read in GMT so the result does not depend on the machine's time zone; the hour must be
        // 0, the start of the day.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        c.setTime(DateFactory.createDate(2026, 1L, Calendar.MARCH, 14));
        assertEquals(2026, c.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, c.get(Calendar.MONTH));
        assertEquals(14, c.get(Calendar.DAY_OF_MONTH));
        assertEquals(0, c.get(Calendar.HOUR_OF_DAY));
    }
}
