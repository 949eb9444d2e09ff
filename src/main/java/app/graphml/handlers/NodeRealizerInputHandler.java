/*
 * The node realizer key: the realizer of a node that is not a group (groups have their own key), set
 * on the node when read.
 */
package app.graphml.handlers;

import U.X.U.f.OutputRegistry;
import U.X.U.input.KeyScope;
import U.X.U.input.ParseContext;
import U.Z.GraphContext;
import U.Z.Realizer;
import app.graph.Node2;

class NodeRealizerInputHandler extends RealizerKeyHandler {
    private final boolean groups;

    NodeRealizerInputHandler(GraphMLIOConfigurator configurator) {
        this(configurator, "nodegraphics", false);
    }

    NodeRealizerInputHandler(GraphMLIOConfigurator configurator, String type, boolean groups) {
        super(configurator, type, KeyScope.NODE, Realizer.class);
        this.groups = groups;
    }

    Object realizer(OutputRegistry registry, Object item) {
        return item instanceof Node2 && registry.getGraph() instanceof GraphContext && GroupNodeSerializer.isGroup(registry, (Node2) item) == groups
                ? ((GraphContext) registry.getGraph()).getRealizer((Node2) item) : null;
    }

    protected void handleValue(ParseContext context, Object value, Object node) {
        if (value != null) {
            ((GraphContext) context.getGraph()).setRealizer((Node2) node, (Realizer) value);
        }
    }
}
