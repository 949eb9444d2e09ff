/*
 * Edge layout: the model computes edge paths from the bends and keeps no layout, so this handles nothing.
 */
package app.graphml.handlers;

import U.X.U.PartHandler;

class EdgeLayoutInputHandler extends PartHandler {
    EdgeLayoutInputHandler() {
        super("EdgeLayout");
    }
}
