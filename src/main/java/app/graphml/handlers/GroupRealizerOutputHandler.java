/*
 * The output side of GroupRealizerInputHandler, which writes the key as well as reading it.
 */
package app.graphml.handlers;

class GroupRealizerOutputHandler extends GroupRealizerInputHandler {
    GroupRealizerOutputHandler(GraphMLIOConfigurator configurator) {
        super(configurator);
    }
}
