/*
 * The output side of EdgeLabelInputHandler, which writes the part as well as reading it.
 */
package app.graphml.handlers;

class EdgeLabelOutputHandler extends EdgeLabelInputHandler {
}
