/*
 * The Geometry part: a node realizer's bounds.
 */
package app.graphml.handlers;

import U.X.U.PartHandler;
import U.X.U.f.OutputRegistry;
import U.X.U.input.GraphMLParseException;
import U.X.U.input.ParseContext;
import U.Z.Realizer;

import java.awt.geom.Rectangle2D;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

class NodeLayoutInputHandler extends PartHandler {
    NodeLayoutInputHandler() {
        super("Geometry");
    }

    public void write(OutputRegistry registry, Object target, Element markup) {
        if (target instanceof Realizer) {
            Realizer r = (Realizer) target;
            // The bounds go out as one Rectangle2D value inside a Geometry element, written by
            // whichever value serializer the registry uses for rectangles.
            registry.writeValue(new Rectangle2D.Double(r.getX(), r.getY(), r.getWidth(), r.getHeight()), registry.add(markup, "Geometry"));
        }
    }

    protected void handleValue(ParseContext context, Object part, Object target) throws GraphMLParseException {
        // Location and size both come from the parsed rectangle: 10,20,30,40 puts the corner at
        // 10,20 with a size of 30 by 40.
        Rectangle2D bounds = (Rectangle2D) context.deserialize(context, (Node) part, Rectangle2D.class);
        ((Realizer) target).setLocation(bounds.getX(), bounds.getY());
        ((Realizer) target).setSize(bounds.getWidth(), bounds.getHeight());
    }
}
