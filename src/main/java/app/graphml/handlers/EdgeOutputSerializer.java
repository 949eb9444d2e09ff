/*
 * Writes an edge's data.
 */
package app.graphml.handlers;

import app.graph.Edge;

class EdgeOutputSerializer extends GraphOutputSerializer {
    EdgeOutputSerializer(GraphMLIOConfigurator configurator) {
        // Only Edge instances are written; serialize returns false for anything else.
        super(Edge.class);
    }
}
