/*
 * The output side of BendInputHandler, which writes the part as well as reading it.
 */
package app.graphml.handlers;

class BendOutputHandler extends BendInputHandler {
}
