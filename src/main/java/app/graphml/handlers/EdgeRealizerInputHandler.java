/*
 * The edge realizer key: an edge's realizer, set on the edge when read.
 */
package app.graphml.handlers;

import U.X.U.f.OutputRegistry;
import U.X.U.input.KeyScope;
import U.X.U.input.ParseContext;
import U.Z.GraphContext;
import app.draw.ConfigurableEdge;
import app.graph.Edge;

class EdgeRealizerInputHandler extends RealizerKeyHandler {
    EdgeRealizerInputHandler(GraphMLIOConfigurator configurator) {
        super(configurator, "edgegraphics", KeyScope.EDGE, ConfigurableEdge.class);
    }

    /**
     * Returns null when the item is not an Edge or the registry's graph is not a GraphContext,
     * which is the only kind that holds edge realizers.
     */
    Object realizer(OutputRegistry registry, Object item) {
        return item instanceof Edge && registry.getGraph() instanceof GraphContext
                ? ((GraphContext) registry.getGraph()).getEdgeRealizer((Edge) item) : null;
    }

    protected void handleValue(ParseContext context, Object value, Object edge) {
        // A null value leaves the edge's current realizer in place; the cast assumes the graph
        // being read is a GraphContext.
        if (value != null) {
            ((GraphContext) context.getGraph()).setEdgeRealizer((Edge) edge, (ConfigurableEdge) value);
        }
    }
}
