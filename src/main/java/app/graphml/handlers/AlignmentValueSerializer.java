/*
 * Alignments: the model has none, so this handles nothing.
 */
package app.graphml.handlers;

class AlignmentValueSerializer extends ValueSerializer {
    AlignmentValueSerializer() {
        super(null);
    }
}
