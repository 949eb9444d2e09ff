/*
 * PolylineEdgeSerializer's kind, registered for reading.
 */
package app.graphml.handlers;

class PolylineEdgeDeserializer extends PolylineEdgeSerializer implements GraphicsDeserializer {
}
