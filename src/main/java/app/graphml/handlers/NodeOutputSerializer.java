/*
 * Writes a node's data, then its ports through the port handler lookup.
 */
package app.graphml.handlers;

import U.X.U.f.OutputRegistry;
import U.X.U.h.UP;
import app.graph.Node2;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

class NodeOutputSerializer extends GraphOutputSerializer {
    NodeOutputSerializer(GraphMLIOConfigurator configurator) {
        super(Node2.class);
    }

    public boolean serialize(OutputRegistry registry, Object item, Node parent) {
        // Items that are not nodes are declined before any port is written.
        if (!super.serialize(registry, item, parent)) {
            return false;
        }
        ((UP) registry.lookup(UP.class)).write(registry, (Node2) item, (Element) parent);
        return true;
    }
}
