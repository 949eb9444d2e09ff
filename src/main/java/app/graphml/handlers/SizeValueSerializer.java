/*
 * Sizes as width,height.
 */
package app.graphml.handlers;

import U.geom.Size;

/**
 * Writes a size as width,height, such as 3.0,4.0, and reads the first two comma-separated numbers
 * of the trimmed text back into a Size.
 */
class SizeValueSerializer extends ValueSerializer {
    SizeValueSerializer() {
        super(Size.class);
    }

    String toText(Object value) {
        return ((Size) value).getWidth() + "," + ((Size) value).getHeight();
    }

    Object fromText(String text) {
        double[] n = numbers(text);
        return new Size(n[0], n[1]);
    }
}
