/*
 * Builds a small graph with labelled node realizers and prints its nodes and edges, then the graph
 * as GraphML.
 */
import U.Z.GraphContext;
import U.Z.Realizer;
import app.graph.EdgeCursor;
import app.graph.Node2;
import app.graph.NodeCursor;
import app.graphml.handlers.GraphMLIOConfigurator;

/**
 * Nodes and edges are created through the GraphContext, each node from its own Realizer, before
 * anything is printed or written.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        GraphContext graph = new GraphContext();
        Node2[] nodes = new Node2[3];
        for (int i = 0; i < nodes.length; i++) {
            Realizer realizer = new Realizer();
            realizer.setLabelText("N" + i);
            // Places the nodes 100 apart on one row: N0 at (0, 50), N1 at (100, 50) and N2 at
            // (200, 50).
            realizer.setLocation(100 * i, 50);
            nodes[i] = graph.createNode(realizer);
        }
        // The three edges form a triangle: N0 to N1, N1 to N2 and N0 to N2.
        graph.createEdge(nodes[0], nodes[1]);
        graph.createEdge(nodes[1], nodes[2]);
        graph.createEdge(nodes[0], nodes[2]);
        // Cursors are walked with ok() as the loop test and next() as the step.
        for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
            System.out.println("node " + nc.node());
        }
        for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) {
            System.out.println("edge " + ec.edge().source() + " -> " + ec.edge().target());
        }
        new GraphMLIOConfigurator().write(graph, System.out);
    }
}
