/*
 * GroupNodeSerializer's kind, registered for reading.
 */
package app.graphml.handlers;

class GroupNodeDeserializer extends GroupNodeSerializer implements GraphicsDeserializer {
}
