/*
 * ArcEdgeSerializer's kind, registered for reading.
 */
package app.graphml.handlers;

class ArcEdgeDeserializer extends ArcEdgeSerializer implements GraphicsDeserializer {
}
