/*
 * Writes the data of the key handlers into the element of a graph, or of another class of item.
 */
package app.graphml.handlers;

import U.X.U.f.OutputRegistry;
import U.X.U.f.OutputSerializer;
import app.graph.Graph;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

class GraphOutputSerializer implements OutputSerializer {
    private final Class type;

    GraphOutputSerializer(GraphMLIOConfigurator configurator) {
        this(Graph.class);
    }

    GraphOutputSerializer(Class type) {
        this.type = type;
    }

    public boolean serialize(OutputRegistry registry, Object item, Node parent) {
        if (!type.isInstance(item)) {
            return false;
        }
        registry.write(item, (Element) parent, false);
        return true;
    }
}
