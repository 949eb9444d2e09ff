/*
 * ShapeNode markup of a plain node realizer.
 */
package app.graphml.handlers;

class ShapeNodeSerializer extends GraphicsSerializer {
    ShapeNodeSerializer() {
        super("ShapeNode", U.Z.Realizer.class);
    }
}
