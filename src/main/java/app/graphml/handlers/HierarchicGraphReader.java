/*
 * Reads a GraphContext with a hierarchy: a node of a nested graph gets the node that holds the
 * graph as its parent.
 */
package app.graphml.handlers;

import U.X.U.input.GraphMLParseException;
import U.X.U.input.ParseContext;
import app.draw.hierarchy.NodeHierarchy;
import app.graph.Node2;

import org.w3c.dom.Element;

class HierarchicGraphReader extends FlatGraphReader {
    protected void readNode(ParseContext context, Element element, Node2 node, Node2 parent) throws GraphMLParseException {
        super.readNode(context, element, node, parent);
        if (parent != null) {
            NodeHierarchy.forGraph(context.getGraph()).setParent(node, parent);
        }
    }
}
