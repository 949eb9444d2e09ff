/*
 * The output side of NodeLayoutInputHandler, which writes the part as well as reading it.
 */
package app.graphml.handlers;

class NodeLayoutOutputHandler extends NodeLayoutInputHandler {
}
