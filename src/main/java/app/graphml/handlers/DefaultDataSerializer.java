/*
 * The data serializer: a value as text, with its class in a type attribute, and back.
 */
package app.graphml.handlers;

import U.X.U.UD;
import U.X.U.f.OutputRegistry;
import U.X.U.input.GraphMLParseException;
import U.X.U.input.ParseContext;

import org.w3c.dom.Element;

class DefaultDataSerializer implements UD {
    /** The configurator gives no parent serializer. */
    DefaultDataSerializer(UD parent) {
    }

    public void write(OutputRegistry registry, Object data, Element element) {
        element.setAttribute("type", data.getClass().getName());
        registry.writeValue(data, element);
    }

    public Object read(ParseContext context, Element element) throws GraphMLParseException {
        Class type;
        try {
            type = Class.forName(element.getAttribute("type"));
        } catch (ClassNotFoundException e) {
            throw new GraphMLParseException(e.toString());
        }
        if (Number.class.isAssignableFrom(type)) {
            try { // Integer, Long, Float and the like come back in their own class
                return type.getMethod("valueOf", String.class).invoke(null, element.getTextContent().trim());
            } catch (ReflectiveOperationException e) {
                // no valueOf(String): read as the registered number serializer reads it
            }
        }
        return type == String.class ? element.getTextContent() : context.deserialize(context, element, type);
    }
}
