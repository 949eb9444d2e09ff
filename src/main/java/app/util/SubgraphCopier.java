/*
 * Copies a subgraph into another graph: each given node through its createNode2, then each given
 * edge through the factory, which is handed the map from every copied node to its copy.
 */
package app.util;

import app.graph.Edge;
import app.graph.EdgeCursor;
import app.graph.Graph;
import app.graph.NodeCursor;

import java.util.HashMap;
import java.util.Map;

public class SubgraphCopier {
    /** Makes the edge copies of one subgraph copy. */
    public interface Factory {
        /** Called once the nodes are copied, before the edges. */
        default void nodesCopied(Graph graph, Map copies, Graph target) {
        }

        /** Copies the edge into the target graph between copies of its end nodes. */
        void copyEdge(Graph graph, Edge edge, Map copies, Graph target);
    }

    private final Factory factory;

    public SubgraphCopier(Factory factory) {
        this.factory = factory;
    }

    public void copy(Graph graph, NodeCursor nodes, EdgeCursor edges, Graph target) {
        Map copies = new HashMap();
        for (; nodes.ok(); nodes.next()) {
            copies.put(nodes.node(), nodes.node().createNode2(target));
        }
        factory.nodesCopied(graph, copies, target);
        for (; edges.ok(); edges.next()) {
            factory.copyEdge(graph, edges.edge(), copies, target);
        }
    }
}
