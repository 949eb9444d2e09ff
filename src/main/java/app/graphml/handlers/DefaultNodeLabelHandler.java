/*
 * The node label handler lookup of the reader; nothing asks it for a member.
 */
package app.graphml.handlers;

import U.X.U.h.Ui;

class DefaultNodeLabelHandler implements Ui {
    DefaultNodeLabelHandler(GraphMLIOConfigurator configurator) {
    }
}
