/*
 * Reads a GraphContext without a hierarchy: nested graphs flat, and each node's ports, with their
 * data, into its realizer.
 */
package app.graphml.handlers;

import U.X.U.input.GraphMLParseException;
import U.X.U.input.GraphReader;
import U.X.U.input.ParseContext;
import U.Z.GraphContext;
import U.Z.Port;
import U.Z.Realizer;
import app.graph.Node2;

import org.w3c.dom.Element;

class FlatGraphReader extends GraphReader {
    protected void readNode(ParseContext context, Element element, Node2 node, Node2 parent) throws GraphMLParseException {
        super.readNode(context, element, node, parent);
        Realizer realizer = ((GraphContext) context.getGraph()).getRealizer(node);
        for (Object o : ParseContext.children(element, "port")) {
            Port port = new Port();
            realizer.addPort(port);
            context.readData((Element) o, port);
        }
    }
}
