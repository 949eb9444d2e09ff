/*
 * Group state: the model's groups have none, so this handles nothing.
 */
package app.graphml.handlers;

import U.X.U.PartHandler;

class GroupStateInputHandler extends PartHandler {
    GroupStateInputHandler() {
        super("GroupState");
    }
}
