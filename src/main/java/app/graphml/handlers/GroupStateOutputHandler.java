/*
 * The output side of GroupStateInputHandler, which writes the part as well as reading it.
 */
package app.graphml.handlers;

class GroupStateOutputHandler extends GroupStateInputHandler {
}
