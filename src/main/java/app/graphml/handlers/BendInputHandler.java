/*
 * The Bend parts: an edge realizer's bends, from source to target.
 */
package app.graphml.handlers;

import U.X.U.PartHandler;
import U.X.U.f.OutputRegistry;
import U.X.U.input.GraphMLParseException;
import U.X.U.input.ParseContext;
import app.draw.ConfigurableEdge;

import java.awt.geom.Point2D;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

class BendInputHandler extends PartHandler {
    BendInputHandler() {
        super("Bend");
    }

    /**
     * Writes one Bend child per bend, in the edge's order from source to target, each holding the
     * serialized point; targets that are not ConfigurableEdge get no Bend children.
     */
    public void write(OutputRegistry registry, Object target, Element markup) {
        if (target instanceof ConfigurableEdge) {
            for (Object bend : ((ConfigurableEdge) target).getBends()) {
                registry.writeValue(bend, registry.add(markup, "Bend"));
            }
        }
    }

    /**
     * Reads one Bend part as a Point2D and appends it, so bends come back in document order; the
     * target must be a ConfigurableEdge.
     */
    protected void handleValue(ParseContext context, Object part, Object target) throws GraphMLParseException {
        Point2D bend = (Point2D) context.deserialize(context, (Node) part, Point2D.class);
        ((ConfigurableEdge) target).addBend(bend.getX(), bend.getY());
    }
}
