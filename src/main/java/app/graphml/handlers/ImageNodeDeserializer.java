/*
 * ImageNodeSerializer's kind, registered for reading.
 */
package app.graphml.handlers;

class ImageNodeDeserializer extends ImageNodeSerializer implements GraphicsDeserializer {
}
