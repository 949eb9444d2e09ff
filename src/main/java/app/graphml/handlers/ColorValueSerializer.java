/*
 * Colours as #AARRGGBB (#RRGGBB reads as opaque).
 */
package app.graphml.handlers;

import java.awt.Color;

class ColorValueSerializer extends ValueSerializer {
    ColorValueSerializer() {
        super(Color.class);
    }

    String toText(Object value) {
        // Alpha comes first, so opaque red gives #FFFF0000.
        return String.format("#%08X", ((Color) value).getRGB());
    }

    Object fromText(String text) {
        // Parsed as a long because eight hex digits overflow int; only texts longer than #RRGGBB
        // keep their alpha, shorter ones read as opaque.
        return new Color((int) Long.parseLong(text.substring(1), 16), text.length() > 7);
    }
}
