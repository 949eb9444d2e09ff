/*
 * Reads GroupNode markup into a node realizer.
 */
package app.graphml.handlers;

import U.Z.Realizer;

class GroupInputSerializer extends RealizerInputSerializer {
    GroupInputSerializer(GraphMLIOConfigurator configurator) {
        super(configurator, Realizer.class, "GroupNode");
    }
}
