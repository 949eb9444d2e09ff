/*
 * Numbers as decimal text, read back as Double.
 */
package app.graphml.handlers;

class NumberValueSerializer extends ValueSerializer {
    NumberValueSerializer() {
        super(Number.class);
    }

    Object fromText(String text) {
        return Double.valueOf(text);
    }
}
