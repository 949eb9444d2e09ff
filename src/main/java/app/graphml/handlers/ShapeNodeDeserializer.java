/*
 * ShapeNodeSerializer's kind, registered for reading.
 */
package app.graphml.handlers;

class ShapeNodeDeserializer extends ShapeNodeSerializer implements GraphicsDeserializer {
}
