/*
 * The label handler lookup of the reader; nothing asks it for a member.
 */
package app.graphml.handlers;

import U.X.U.h.U2;

class DefaultLabelHandler implements U2 {
    DefaultLabelHandler(GraphMLIOConfigurator configurator) {
    }
}
