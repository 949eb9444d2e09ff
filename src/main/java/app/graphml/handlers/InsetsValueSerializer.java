/*
 * Insets as top,left,bottom,right.
 */
package app.graphml.handlers;

import java.awt.Insets;

class InsetsValueSerializer extends ValueSerializer {
    InsetsValueSerializer() {
        super(Insets.class);
    }

    String toText(Object value) {
        Insets i = (Insets) value;
        // The order top, left, bottom, right matches the Insets constructor in fromText, so
        // 1,2,3,4 reads back unchanged.
        return i.top + "," + i.left + "," + i.bottom + "," + i.right;
    }

    Object fromText(String text) {
        double[] n = numbers(text);
        // Each value is cast to int, so 2.7 becomes 2.
        return new Insets((int) n[0], (int) n[1], (int) n[2], (int) n[3]);
    }
}
