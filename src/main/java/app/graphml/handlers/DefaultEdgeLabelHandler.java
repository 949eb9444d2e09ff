/*
 * The edge label handler lookup of the reader; nothing asks it for a member.
 */
package app.graphml.handlers;

import U.X.U.h.i;

class DefaultEdgeLabelHandler implements i {
    DefaultEdgeLabelHandler(GraphMLIOConfigurator configurator) {
    }
}
