/*
 * Line types as their width.
 */
package app.graphml.handlers;

import java.awt.BasicStroke;

class LineTypeValueSerializer extends ValueSerializer {
    LineTypeValueSerializer() {
        super(BasicStroke.class);
    }

    String toText(Object value) {
        // Only the width is kept; the dash pattern, caps and joins are lost.
        return String.valueOf(((BasicStroke) value).getLineWidth());
    }

    Object fromText(String text) {
        // Rebuilt with default caps and joins and no dashes, so 2.0 gives a solid stroke 2 wide.
        return new BasicStroke(Float.parseFloat(text));
    }
}
