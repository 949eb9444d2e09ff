/*
 * GenericNode markup of a ConfigurableRealizer; its configuration is the Style part.
 */
package app.graphml.handlers;

class GenericNodeSerializer extends GraphicsSerializer {
    GenericNodeSerializer() {
        super("GenericNode", U.Z.ConfigurableRealizer.class);
    }
}
