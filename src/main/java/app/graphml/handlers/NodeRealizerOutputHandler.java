/*
 * The output side of NodeRealizerInputHandler, which writes the key as well as reading it.
 */
package app.graphml.handlers;

class NodeRealizerOutputHandler extends NodeRealizerInputHandler {
    NodeRealizerOutputHandler(GraphMLIOConfigurator configurator) {
        super(configurator);
    }
}
