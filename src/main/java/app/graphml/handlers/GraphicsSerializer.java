/*
 * A kind of realizer markup: an element of one name, for realizers of one class, holding the parts.
 * A kind without a class is one the model lacks: it handles nothing.
 */
package app.graphml.handlers;

import U.X.U.f.OutputRegistry;
import U.X.U.input.GraphMLParseException;
import U.X.U.input.ParseContext;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class GraphicsSerializer {
    private final String name;
    private final Class type;

    GraphicsSerializer(String name, Class type) {
        this.name = name;
        this.type = type;
    }

    boolean canWrite(OutputRegistry registry, Object realizer) {
        return realizer.getClass() == type;
    }

    Element write(OutputRegistry registry, Object realizer, Element parent) {
        Element markup = registry.add(parent, name);
        registry.write(realizer, markup, true);
        return markup;
    }

    boolean canRead(Node markup, Class wanted) {
        return type != null && name.equals(markup.getLocalName()) && wanted.isAssignableFrom(type);
    }

    Object read(ParseContext context, Element markup) throws GraphMLParseException {
        try {
            Object realizer = type.getConstructor().newInstance();
            context.readParts(markup, realizer);
            return realizer;
        } catch (ReflectiveOperationException e) {
            throw new GraphMLParseException(e.toString());
        }
    }
}
