/*
 * Reads edge realizer markup.
 */
package app.graphml.handlers;

import app.draw.ConfigurableEdge;

/**
 * A null kind skips the element-name check; only the wanted class must be ConfigurableEdge or a
 * subtype.
 */
class EdgeInputSerializer extends RealizerInputSerializer {
    EdgeInputSerializer(GraphMLIOConfigurator configurator) {
        super(configurator, ConfigurableEdge.class, null);
    }
}
