/*
 * Base of the realizer handler pairs, one key each: the markup of an item's realizer, written by the
 * configurator's graphics serializer for it and deserialized back as the wanted class.
 */
package app.graphml.handlers;

import U.X.U.f.OutputHandler;
import U.X.U.f.OutputRegistry;
import U.X.U.input.AbstractInputHandler;
import U.X.U.input.GraphMLParseException;
import U.X.U.input.KeyScope;
import U.X.U.input.ParseContext;

import java.util.List;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

abstract class RealizerKeyHandler extends AbstractInputHandler implements OutputHandler {
    private final GraphMLIOConfigurator configurator;
    final String type;
    private final Class wanted;

    RealizerKeyHandler(GraphMLIOConfigurator configurator, String type, KeyScope scope, Class wanted) {
        super(scope);
        this.configurator = configurator;
        this.type = type;
        this.wanted = wanted;
    }

    /** The realizer this key writes for the item, or null when the key does not serve the item. */
    abstract Object realizer(OutputRegistry registry, Object item);

    public boolean acceptsElement(Element key) {
        return type.equals(key.getAttribute("yfiles.type"));
    }

    /** A realizer no serializer takes is skipped with IGNORE_UNKNOWN_REALIZERS, else refused. */
    public void write(OutputRegistry registry, Object item, Element parent) {
        Object realizer = realizer(registry, item);
        if (realizer == null) {
            return;
        }
        for (Object serializer : GraphMLIOConfigurator.getSerializers(configurator)) {
            if (((GraphicsSerializer) serializer).canWrite(registry, realizer)) {
                ((GraphicsSerializer) serializer).write(registry, realizer, registry.data(parent, type, getScope()));
                return;
            }
        }
        if (!registry.isSet(OutputRegistry.IGNORE_UNKNOWN_REALIZERS)) {
            throw new IllegalArgumentException("No serializer for " + realizer.getClass().getName());
        }
    }

    protected Object readFirstChild(ParseContext context, Node data) throws GraphMLParseException {
        List markup = ParseContext.children(data, null);
        return markup.isEmpty() ? null : context.deserialize(context, (Node) markup.get(0), wanted);
    }
}
