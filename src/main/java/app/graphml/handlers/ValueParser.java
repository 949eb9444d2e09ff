/*
 * Reads the text of an element as a value of a value type.
 */
package app.graphml.handlers;

import U.X.U.input.ParseContext;
import U.types.ValueType;

import org.w3c.dom.Node;

final class ValueParser {
    private ValueParser() {
    }

    static Object parse(Node node, ParseContext context, ValueType type) {
        return type.parse(node.getTextContent());
    }
}
