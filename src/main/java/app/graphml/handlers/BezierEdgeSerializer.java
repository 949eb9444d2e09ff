/*
 * Bezier edges: the model has none, so this handles nothing.
 */
package app.graphml.handlers;

class BezierEdgeSerializer extends GraphicsSerializer {
    BezierEdgeSerializer() {
        super("BezierEdge", null);
    }
}
