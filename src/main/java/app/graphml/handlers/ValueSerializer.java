/*
 * Base of the value serializers: values of one class as text and back (the value itself here). One
 * without a class is for values the model lacks and handles nothing.
 */
package app.graphml.handlers;

import U.X.U.f.OutputRegistry;
import U.X.U.f.OutputSerializer;
import U.X.U.input.InputSerializer;
import U.X.U.input.ParseContext;

import org.w3c.dom.Node;

abstract class ValueSerializer implements OutputSerializer, InputSerializer {
    private final Class type;

    ValueSerializer(Class type) {
        this.type = type;
    }

    String toText(Object value) {
        return String.valueOf(value);
    }

    Object fromText(String text) {
        return text;
    }

    public boolean serialize(OutputRegistry registry, Object value, Node target) {
        if (type == null || !type.isInstance(value)) {
            return false;
        }
        target.setTextContent(toText(value));
        return true;
    }

    public boolean canParse(ParseContext context, Node node, Class wanted) {
        return type != null && type.isAssignableFrom(wanted);
    }

    public Object parse(ParseContext context, Node node) {
        return fromText(node.getTextContent().trim());
    }

    /** Comma-separated numbers. */
    static double[] numbers(String text) {
        String[] parts = text.split(",");
        double[] numbers = new double[parts.length];
        for (int i = 0; i < parts.length; i++) {
            numbers[i] = Double.parseDouble(parts[i].trim());
        }
        return numbers;
    }
}
