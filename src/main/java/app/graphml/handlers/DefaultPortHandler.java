/*
 * The port handler: writes each port of a node's realizer as a port element with its data.
 */
package app.graphml.handlers;

import U.X.U.f.OutputRegistry;
import U.X.U.h.UP;
import U.Z.GraphContext;
import app.graph.Node2;

import java.util.List;
import org.w3c.dom.Element;

class DefaultPortHandler implements UP {
    /** The configurator gives no parent handler. */
    DefaultPortHandler(UP parent) {
    }

    public void write(OutputRegistry registry, Node2 node, Element element) {
        if (node.getGraph() instanceof GraphContext) {
            List ports = ((GraphContext) node.getGraph()).getRealizer(node).getPorts();
            for (int i = 0; i < ports.size(); i++) {
                Element port = registry.add(element, "port");
                port.setAttribute("name", "p" + i);
                registry.write(ports.get(i), port, false);
            }
        }
    }
}
