/*
 * The Fill part of node realizer markup: the realizer's fill colour, written and read.
 */
package U.Z;

import U.X.U.PartHandler;
import U.X.U.f.OutputRegistry;
import U.X.U.input.GraphMLParseException;
import U.X.U.input.ParseContext;

import java.awt.Color;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class GraphicsIOHandler extends PartHandler {
    public GraphicsIOHandler() {
        super("Fill");
    }

    /**
     * Only a Realizer target gets markup: its fill colour is written into the Fill element that
     * registry.add creates under the given markup, and other targets leave the markup unchanged.
     */
    public void write(OutputRegistry registry, Object target, Element markup) {
        if (target instanceof Realizer) {
            registry.writeValue(((Realizer) target).getFillColor(), registry.add(markup, "Fill"));
        }
    }

    /**
     * The value is taken as a DOM node that the context deserializes as a Color, which then
     * becomes the target realizer's fill colour.
     */
    protected void handleValue(ParseContext context, Object value, Object target) throws GraphMLParseException {
        ((Realizer) target).setFillColor((Color) context.deserialize(context, (Node) value, Color.class));
    }
}
