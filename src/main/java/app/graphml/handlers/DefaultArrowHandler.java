/*
 * The arrow handler lookup of the reader; nothing asks it for a member.
 */
package app.graphml.handlers;

import U.X.U.h.UV;

class DefaultArrowHandler implements UV {
    DefaultArrowHandler(GraphMLIOConfigurator configurator) {
    }
}
