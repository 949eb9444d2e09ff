/*
 * The output side of EdgeLayoutInputHandler, which writes the part as well as reading it.
 */
package app.graphml.handlers;

class EdgeLayoutOutputHandler extends EdgeLayoutInputHandler {
}
