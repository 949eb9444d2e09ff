/*
 * Copies the selected edges of a small graph with PolicyEdgeSelector and ConnectedEdgeSelector,
 * then compares each copy as sorted edge labels and node labels. Without propagation, each policy
 * picks edges through the selected edge's end nodes. With propagation, it picks them through the
 * source and target group maps stored under the EdgeGroupKeys keys. Other cases cover missing
 * maps, an empty selection and a bad policy value. They also check that only the policy selector
 * keeps bends, and that propagation copies the real ends and ancestors of a redirected edge.
 */
package app.draw;

import static org.junit.jupiter.api.Assertions.*;

import U.Z.GraphContext;
import U.Z.Realizer;
import app.draw.hierarchy.NodeHierarchy;
import app.graph.Edge;
import app.graph.EdgeCursor;
import app.graph.Node2;
import app.graph.NodeCursor;
import app.graph.ValueMap;
import app.keys.EdgeGroupKeys;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.jupiter.api.Test;

class EdgeSelectorTest {
    static Node2 node(GraphContext g, String text) {
        Realizer r = new Realizer();
        r.setLabelText(text);
        return g.createNode(r);
    }

    static Edge edge(GraphContext g, Node2 s, Node2 t, String text) {
        Edge e = g.createEdge(s, t);
        g.getEdgeRealizer(e).getLabel().setText(text);
        return e;
    }

    /**
     * Returns the first edge whose label text equals the given text, or null when none matches.
     */
    static Edge find(GraphContext g, String text) {
        for (EdgeCursor ec = g.edges(); ec.ok(); ec.next()) {
            if (text.equals(g.getEdgeRealizer(ec.edge()).getLabel().getText())) {
                return ec.edge();
            }
        }
        return null;
    }

    /**
     * Sorting makes the result independent of cursor order; edge labels come first, then a slash,
     * then node labels.
     */
    static String names(GraphContext g) {
        List edges = new ArrayList(), nodes = new ArrayList();
        for (EdgeCursor ec = g.edges(); ec.ok(); ec.next()) {
            edges.add(g.getEdgeRealizer(ec.edge()).getLabel().getText());
        }
        for (NodeCursor nc = g.nodes(); nc.ok(); nc.next()) {
            nodes.add(nc.node().toString());
        }
        Collections.sort(edges);
        Collections.sort(nodes);
        return String.join(" ", edges) + " / " + String.join(" ", nodes);
    }

    /** e: a->b (selected, one bend), p: a->b, back: b->a, ac, db, cd; group keys x/w, y/z. */
    static GraphContext graph() {
        GraphContext g = new GraphContext();
        Node2 a = node(g, "a"), b = node(g, "b"), c = node(g, "c"), d = node(g, "d");
        Edge e = edge(g, a, b, "e"), ac = edge(g, a, c, "ac"), db = edge(g, d, b, "db"), cd = edge(g, c, d, "cd");
        edge(g, a, b, "p");
        edge(g, b, a, "back");
        // e and cd both have source group x and target group y; ac shares only x, db only y.
        ValueMap s = g.createMap(), t = g.createMap();
        s.put(e, "x"); t.put(e, "y");
        s.put(ac, "x"); t.put(ac, "z");
        s.put(db, "w"); t.put(db, "y");
        s.put(cd, "x"); t.put(cd, "y");
        g.addDataMap(EdgeGroupKeys.SOURCE_KEY, s);
        g.addDataMap(EdgeGroupKeys.TARGET_KEY, t);
        // The selected edge e carries one bend at 5,7.
        g.getEdgeRealizer(e).addBend(5, 7);
        g.setSelected(e, true);
        return g;
    }

    @Test
    void policySelectorCopiesTheSelectionWithRealizers() {
        GraphContext copy = new PolicyEdgeSelector(graph()).copySelection();
        // The default result equals BOTH_SIDES below: ac, db, e and p are copied but not back,
        // which runs from b to a.
        assertEquals("ac db e p / a b c d", names(copy));
        Edge e = find(copy, "e");
        assertSame(copy, e.source().getGraph());
        assertEquals("a", e.source().toString());
        // The copied e keeps its bend, unlike the copy made by ConnectedEdgeSelector.
        assertEquals(List.of(new Point2D.Double(5, 7)), copy.getEdgeRealizer(e).getBends());
    }

    @Test
    void eachPolicyPicksItsEdgesByNodesOrByGroupKeys() {
        byte[] policies = {PolicyEdgeSelector.SOURCE_SIDE, PolicyEdgeSelector.TARGET_SIDE,
                PolicyEdgeSelector.BOTH_SIDES, PolicyEdgeSelector.COMMON_EDGES};
        // By nodes: SOURCE_SIDE takes edges leaving a (ac, p), TARGET_SIDE edges entering b (db,
        // p), BOTH_SIDES both sets, and COMMON_EDGES only the edges from a to b.
        String[] byNodes = {"ac e p / a b c", "db e p / a b d", "ac db e p / a b c d", "e p / a b"};
        // By keys, with e's groups x and y: SOURCE_SIDE adds source group x (ac, cd), TARGET_SIDE
        // target group y (cd, db), BOTH_SIDES either, and COMMON_EDGES both (cd); every case
        // copies all four nodes.
        String[] byKeys = {"ac cd e / a b c d", "cd db e / a b c d", "ac cd db e / a b c d", "cd e / a b c d"};
        for (int i = 0; i < policies.length; i++) {
            PolicyEdgeSelector selector = new PolicyEdgeSelector(graph());
            selector.setPolicy(policies[i]);
            assertEquals(byNodes[i], names(selector.copySelection()));
            selector = new PolicyEdgeSelector(graph());
            selector.setPolicy(policies[i]);
            selector.setPropagate(true);
            assertEquals(byKeys[i], names(selector.copySelection()));
        }
    }

    @Test
    void emptySelectionMissingMapsAndBadPolicy() {
        GraphContext g = graph();
        PolicyEdgeSelector selector = new PolicyEdgeSelector(g);
        selector.setPropagate(true);
        selector.setSourceKey("none");
        selector.setTargetKey("none");
        // With keys naming no stored map, propagation finds no groups and copies only e and its
        // ends.
        assertEquals("e / a b", names(selector.copySelection()));
        g.setSelected(find(g, "e"), false);
        assertEquals(0, new PolicyEdgeSelector(g).copySelection().nodeCount());
        assertEquals(0, new ConnectedEdgeSelector(g).copySelection().nodeCount());
        // Any value other than the four policy constants is refused.
        assertThrows(IllegalArgumentException.class, () -> selector.setPolicy((byte) 5));
    }

    @Test
    void connectedSelectorCopiesSelectedEdgesStraight() {
        GraphContext g = graph();
        g.setSelected(find(g, "cd"), true);
        GraphContext copy = new ConnectedEdgeSelector(g).copySelection();
        // Only the selected e and cd are copied, with their end nodes, and the copy of e has no
        // bends.
        assertEquals("cd e / a b c d", names(copy));
        assertTrue(copy.getEdgeRealizer(find(copy, "e")).getBends().isEmpty());
    }

    @Test
    void propagationCopiesRealEndsAndAncestors() {
        GraphContext g = new GraphContext();
        Node2 top = node(g, "top"), group = node(g, "group"), inner = node(g, "inner"), out = node(g, "out");
        node(g, "other");
        NodeHierarchy h = new NodeHierarchy(g);
        h.setParent(group, top);
        h.setParent(inner, group);
        h.setParent(out, top);
        Edge r = edge(g, inner, out, "r");
        // r now runs from group to out, while its real source stays inner.
        h.redirect(r, group, out);
        g.setSelected(r, true);
        ConnectedEdgeSelector selector = new ConnectedEdgeSelector(g);
        selector.setPropagate(true);
        GraphContext copy = selector.copySelection();
        // Propagation adds the real source inner and the ancestors group and top; other is
        // unrelated and is not copied.
        assertEquals("r / group inner out top", names(copy));
        Node2 s = find(copy, "r").source(), t = find(copy, "r").target();
        NodeHierarchy ch = copy.getHierarchy();
        // In the copy, r runs from inner, whose parents are group then top, to out, whose parent
        // is top.
        assertEquals("inner group top out top", s + " " + ch.getParent(s) + " " + ch.getParent(ch.getParent(s))
                + " " + t + " " + ch.getParent(t));
        // top has no parent in the copy either.
        assertNull(ch.getParent(ch.getParent(t)));
    }
}
