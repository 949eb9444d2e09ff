/*
 * The port key: a port has no kinds of markup, so its parts go straight into the data element and
 * are read back into the port being read.
 */
package app.graphml.handlers;

import U.X.U.f.OutputRegistry;
import U.X.U.input.GraphMLParseException;
import U.X.U.input.KeyScope;
import U.X.U.input.ParseContext;
import U.Z.Port;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

class PortRealizerInputHandler extends RealizerKeyHandler {
    PortRealizerInputHandler(GraphMLIOConfigurator configurator) {
        super(configurator, "portgraphics", KeyScope.PORT, Port.class);
    }

    Object realizer(OutputRegistry registry, Object item) {
        return item instanceof Port ? item : null;
    }

    public void write(OutputRegistry registry, Object item, Element parent) {
        if (realizer(registry, item) != null) {
            registry.write(item, registry.data(parent, type, getScope()), true);
        }
    }

    protected Object readFirstChild(ParseContext context, Node data) throws GraphMLParseException {
        context.readParts((Element) data, context.getCurrentContainer());
        return null;
    }

    protected void handleValue(ParseContext context, Object value, Object port) {
    }
}
