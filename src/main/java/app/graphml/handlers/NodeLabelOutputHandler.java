/*
 * The output side of NodeLabelInputHandler, which writes the part as well as reading it.
 */
package app.graphml.handlers;

class NodeLabelOutputHandler extends NodeLabelInputHandler {
}
