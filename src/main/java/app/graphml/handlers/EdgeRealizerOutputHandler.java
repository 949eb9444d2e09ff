/*
 * The output side of EdgeRealizerInputHandler, which writes the key as well as reading it.
 */
package app.graphml.handlers;

class EdgeRealizerOutputHandler extends EdgeRealizerInputHandler {
    EdgeRealizerOutputHandler(GraphMLIOConfigurator configurator) {
        super(configurator);
    }
}
