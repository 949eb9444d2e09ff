/*
 * GenericNodeSerializer's kind, registered for reading.
 */
package app.graphml.handlers;

class GenericNodeDeserializer extends GenericNodeSerializer implements GraphicsDeserializer {
}
