/*
 * Arc edges: the model has none, so this handles nothing.
 */
package app.graphml.handlers;

class ArcEdgeSerializer extends GraphicsSerializer {
    ArcEdgeSerializer() {
        super("ArcEdge", null);
    }
}
