/*
 * Reads every node, nested graphs flat, with its data; then every edge between the nodes it names,
 * with its data. Subclasses take more of a node in readNode.
 */
package U.X.U.input;

import app.graph.Edge;
import app.graph.Graph;
import app.graph.Node2;

import java.util.ArrayList;
import java.util.List;
import org.w3c.dom.Element;

public class GraphReader {
    public void read(ParseContext context, Element graphml) throws GraphMLParseException {
        // Keys are stored by id before anything else so readData can match each data element to
        // its key; a repeated id keeps the later key.
        for (Object key : ParseContext.children(graphml, "key")) {
            context.keys.put(((Element) key).getAttribute("id"), key);
        }
        // Handlers are initialized once, after all keys are known and before any node is read.
        for (Object handler : context.handlers) {
            ((InputHandler) handler).initialize(context);
        }
        // Edge elements are only gathered during the walk, so an edge may name a node that comes
        // later in the document, even in another graph element.
        List edges = new ArrayList();
        for (Object graph : ParseContext.children(graphml, "graph")) {
            // The result is not kept; without a deserializer that takes the element as Graph, and
            // without IGNORE_UNKNOWN_REALIZERS, this throws.
            context.deserialize(context, (Element) graph, Graph.class);
            readGraph(context, (Element) graph, null, edges);
        }
        for (Object o : edges) {
            Element edge = (Element) o;
            // Both end nodes are looked up first, so an unknown id throws before the edge exists;
            // the edge's data is read only after it is created.
            context.readData(edge, createEdge(context, edge, node(context, edge, "source"), node(context, edge, "target")));
        }
    }

    /** Creates the edge of the edge element between the given end nodes. */
    protected Edge createEdge(ParseContext context, Element edge, Node2 source, Node2 target) throws GraphMLParseException {
        return context.getGraph().createEdge(source, target);
    }

    /**
     * Nodes are created in document order; a graph nested in a node is read with that node as
     * parent into the same graph, and its edges join the same list.
     */
    private void readGraph(ParseContext context, Element graph, Node2 parent, List edges) throws GraphMLParseException {
        for (Object o : ParseContext.children(graph, null)) {
            Element element = (Element) o;
            if ("node".equals(element.getLocalName())) {
                Node2 node = context.getGraph().createNode();
                // A repeated node id maps to the later node, so edges naming it attach there,
                // while both nodes stay in the graph.
                context.nodes.put(element.getAttribute("id"), node);
                // The node's own data is read before the nodes of any graph nested in it.
                readNode(context, element, node, parent);
                for (Object nested : ParseContext.children(element, "graph")) {
                    readGraph(context, (Element) nested, node, edges);
                }
            } else if ("edge".equals(element.getLocalName())) {
                edges.add(element);
            }
        }
    }

    protected void readNode(ParseContext context, Element element, Node2 node, Node2 parent) throws GraphMLParseException {
        context.readData(element, node);
    }

    protected static Node2 node(ParseContext context, Element edge, String end) throws GraphMLParseException {
        Node2 node = (Node2) context.nodes.get(edge.getAttribute(end));
        // For example, an edge whose target is "n7" when no node has that id gives "Unknown target
        // n7".
        if (node == null) {
            throw new GraphMLParseException("Unknown " + end + " " + edge.getAttribute(end));
        }
        return node;
    }
}
