/*
 * Reads a graph element's own data into the graph being read.
 */
package app.graphml.handlers;

import U.X.U.input.GraphMLParseException;
import U.X.U.input.InputSerializer;
import U.X.U.input.ParseContext;
import app.graph.Graph;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

class GraphInputSerializer implements InputSerializer {
    GraphInputSerializer(GraphMLIOConfigurator configurator) {
    }

    public boolean canParse(ParseContext context, Node node, Class wanted) {
        // Chosen by the wanted class alone; the element's name and content are not checked.
        return wanted == Graph.class;
    }

    public Object parse(ParseContext context, Node node) throws GraphMLParseException {
        // The data goes onto the graph already being read; no new graph is created, and that same
        // graph is returned.
        context.readData((Element) node, context.getGraph());
        return context.getGraph();
    }
}
