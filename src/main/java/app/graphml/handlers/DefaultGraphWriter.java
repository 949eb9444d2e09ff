/*
 * The graph writer: a graphml document whose top graph holds the nodes, nested as the writer context
 * says, then the edges, a redirected edge with its real ends too; the serializers fill each element.
 */
package app.graphml.handlers;

import U.X.U.f.OutputRegistry;
import U.X.U.f.Z;
import U.X.U.f.x;
import app.draw.hierarchy.NodeHierarchy;
import app.graph.Edge;
import app.graph.EdgeCursor;
import app.graph.Graph;
import app.graph.Node2;

import java.io.IOException;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

class DefaultGraphWriter implements x {
    /**
     * Builds a new DOM document: the graphml root, the top graph with its nested nodes, then every
     * edge flat in that top graph, and last the graph's own data on the top element.
     */
    public Document write(OutputRegistry registry) throws IOException {
        Document document;
        try {
            document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        } catch (ParserConfigurationException e) {
            // A parser configuration failure surfaces as the IOException this method declares.
            throw new IOException(e);
        }
        Element root = document.createElementNS(OutputRegistry.NS, "graphml");
        document.appendChild(root);
        Graph graph = registry.getGraph();
        Z context = (Z) registry.lookup(Z.class);
        // Without a registered nesting context, one made from the graph is used; the top graph
        // always gets the id G.
        Element top = writeGraph(registry, context != null ? context : new Z(graph), null, root, "G");
        // Null unless the graph is a GraphContext, so a plain graph writes no real ends.
        NodeHierarchy hierarchy = NodeHierarchy.forGraph(graph);
        // Every edge goes into the top graph whatever group its ends are in; source and target are
        // the current ends.
        for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) {
            Edge edge = ec.edge();
            Element element = registry.add(top, "edge");
            element.setAttribute("id", registry.id(edge));
            element.setAttribute("source", registry.id(edge.source()));
            element.setAttribute("target", registry.id(edge.target()));
            // Only redirected edges carry realSource and realTarget, the ends remembered at their
            // first redirect.
            if (hierarchy != null && hierarchy.isRedirected(edge)) {
                element.setAttribute("realSource", registry.id(hierarchy.getRealSource(edge)));
                element.setAttribute("realTarget", registry.id(hierarchy.getRealTarget(edge)));
            }
            registry.serialize(edge, element);
        }
        registry.serialize(graph, top);
        return document;
    }

    /**
     * Writes a graph element under owner holding the children of parent, recursing into each child
     * that has children of its own, so a group's members sit in a graph nested inside the group's
     * node element. A nested graph's id is the node's id plus a colon: a node n1 gets graph n1:.
     */
    private Element writeGraph(OutputRegistry registry, Z context, Node2 parent, Element owner, String id) {
        Element graph = registry.add(owner, "graph");
        graph.setAttribute("id", id);
        graph.setAttribute("edgedefault", "directed");
        for (Object o : context.children(parent)) {
            Node2 node = (Node2) o;
            Element element = registry.add(graph, "node");
            element.setAttribute("id", registry.id(node));
            registry.serialize(node, element);
            // A node without children gets no nested graph element.
            if (!context.children(node).isEmpty()) {
                writeGraph(registry, context, node, element, registry.id(node) + ":");
            }
        }
        return graph;
    }
}
