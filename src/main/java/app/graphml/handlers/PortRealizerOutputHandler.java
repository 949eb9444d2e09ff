/*
 * The output side of PortRealizerInputHandler, which writes the key as well as reading it.
 */
package app.graphml.handlers;

class PortRealizerOutputHandler extends PortRealizerInputHandler {
    PortRealizerOutputHandler(GraphMLIOConfigurator configurator) {
        super(configurator);
    }
}
