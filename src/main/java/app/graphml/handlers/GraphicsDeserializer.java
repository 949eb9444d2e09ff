/*
 * Marks a kind of realizer markup registered for reading.
 */
package app.graphml.handlers;

public interface GraphicsDeserializer {
}
