/*
 * The value handler lookup of the reader; nothing asks it for a member.
 */
package app.graphml.handlers;

import U.X.U.h.U6;

class DefaultValueHandler implements U6 {
    DefaultValueHandler(GraphMLIOConfigurator configurator) {
    }
}
