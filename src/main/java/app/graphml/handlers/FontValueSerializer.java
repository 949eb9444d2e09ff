/*
 * Fonts as name-STYLE-size, the form Font.decode reads.
 */
package app.graphml.handlers;

import java.awt.Font;

class FontValueSerializer extends ValueSerializer {
    private static final String[] STYLES = {"PLAIN", "BOLD", "ITALIC", "BOLDITALIC"};

    FontValueSerializer() {
        super(Font.class);
    }

    String toText(Object value) {
        Font font = (Font) value;
        // getStyle gives 0 to 3 (PLAIN, BOLD, ITALIC, BOLD|ITALIC), which indexes STYLES directly;
        // Serif bold at size 12 gives Serif-BOLD-12.
        return font.getName() + "-" + STYLES[font.getStyle()] + "-" + font.getSize();
    }

    Object fromText(String text) {
        return Font.decode(text);
    }
}
