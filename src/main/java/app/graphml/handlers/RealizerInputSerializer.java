/*
 * Reads realizer markup of a family (optionally of one kind) through the configurator's graphics
 * deserializers, then serializers: TableNodeSerializer reads its own markup.
 */
package app.graphml.handlers;

import U.X.U.input.GraphMLParseException;
import U.X.U.input.InputSerializer;
import U.X.U.input.ParseContext;
import U.Z.Realizer;

import java.util.List;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

class RealizerInputSerializer implements InputSerializer {
    private final GraphMLIOConfigurator configurator;
    private final Class family;
    private final String kind;

    RealizerInputSerializer(GraphMLIOConfigurator configurator) {
        this(configurator, Realizer.class, null);
    }

    RealizerInputSerializer(GraphMLIOConfigurator configurator, Class family, String kind) {
        this.configurator = configurator;
        this.family = family;
        this.kind = kind;
    }

    private GraphicsSerializer find(Node markup, Class wanted) {
        if (family.isAssignableFrom(wanted) && (kind == null || kind.equals(markup.getLocalName()))) {
            for (List list : new List[] {GraphMLIOConfigurator.getDeserializers(configurator), GraphMLIOConfigurator.getSerializers(configurator)}) {
                for (Object serializer : list) {
                    if (((GraphicsSerializer) serializer).canRead(markup, wanted)) {
                        return (GraphicsSerializer) serializer;
                    }
                }
            }
        }
        return null;
    }

    public boolean canParse(ParseContext context, Node node, Class wanted) {
        return find(node, wanted) != null;
    }

    /** canParse has checked the wanted class; any of the family finds the same kind. */
    public Object parse(ParseContext context, Node node) throws GraphMLParseException {
        return find(node, family).read(context, (Element) node);
    }
}
