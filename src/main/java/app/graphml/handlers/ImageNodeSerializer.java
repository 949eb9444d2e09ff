/*
 * Image nodes: the model has none, so this handles nothing.
 */
package app.graphml.handlers;

class ImageNodeSerializer extends GraphicsSerializer {
    ImageNodeSerializer() {
        super("ImageNode", null);
    }
}
