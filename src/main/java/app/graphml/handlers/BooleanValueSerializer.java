/*
 * Booleans as true or false.
 */
package app.graphml.handlers;

class BooleanValueSerializer extends ValueSerializer {
    BooleanValueSerializer() {
        super(Boolean.class);
    }

    Object fromText(String text) {
        return Boolean.valueOf(text);
    }
}
