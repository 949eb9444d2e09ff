/*
 * The group node key: the realizer of a node that holds other nodes.
 */
package app.graphml.handlers;

class GroupRealizerInputHandler extends NodeRealizerInputHandler {
    GroupRealizerInputHandler(GraphMLIOConfigurator configurator) {
        super(configurator, "groupgraphics", true);
    }
}
