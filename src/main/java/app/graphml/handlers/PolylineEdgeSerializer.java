/*
 * PolylineEdge markup of an edge realizer: its bends, label and profile are parts.
 */
package app.graphml.handlers;

class PolylineEdgeSerializer extends GraphicsSerializer {
    PolylineEdgeSerializer() {
        super("PolylineEdge", app.draw.ConfigurableEdge.class);
    }
}
