/*
 * Arrow types: the model has none, so this handles nothing.
 */
package app.graphml.handlers;

class ArrowTypeValueSerializer extends ValueSerializer {
    ArrowTypeValueSerializer() {
        super(null);
    }
}
