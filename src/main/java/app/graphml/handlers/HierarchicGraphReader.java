/*
 * Reads a GraphContext with a hierarchy: a node of a nested graph gets the node that holds the
 * graph as its parent, and a redirected edge gets its real ends back.
 */
package app.graphml.handlers;

import U.X.U.input.GraphMLParseException;
import U.X.U.input.ParseContext;
import app.draw.hierarchy.NodeHierarchy;
import app.graph.Edge;
import app.graph.Node2;

import org.w3c.dom.Element;

class HierarchicGraphReader extends FlatGraphReader {
    protected void readNode(ParseContext context, Element element, Node2 node, Node2 parent) throws GraphMLParseException {
        super.readNode(context, element, node, parent);
        if (parent != null) {
            NodeHierarchy.forGraph(context.getGraph()).setParent(node, parent);
        }
    }

    /** An edge written with real ends is created between them and redirected to its shown ends. */
    protected Edge createEdge(ParseContext context, Element element, Node2 source, Node2 target) throws GraphMLParseException {
        if (!element.hasAttribute("realSource")) {
            return super.createEdge(context, element, source, target);
        }
        Edge edge = super.createEdge(context, element, node(context, element, "realSource"), node(context, element, "realTarget"));
        NodeHierarchy.forGraph(context.getGraph()).redirect(edge, source, target);
        return edge;
    }
}
