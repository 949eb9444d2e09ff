/*
 * The output side of PortGraphicsInputHandler, which writes the part as well as reading it.
 */
package app.graphml.handlers;

class PortGraphicsOutputHandler extends PortGraphicsInputHandler {
}
