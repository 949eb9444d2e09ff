/*
 * The EdgeLabel part: an edge realizer's label, if it has text, through the label serializers.
 */
package app.graphml.handlers;

import U.X.U.PartHandler;
import U.X.U.f.OutputRegistry;
import U.X.U.input.GraphMLParseException;
import U.X.U.input.ParseContext;
import app.draw.ConfigurableEdge;
import app.draw.EdgeLabel;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

class EdgeLabelInputHandler extends PartHandler {
    EdgeLabelInputHandler() {
        super("EdgeLabel");
    }

    /**
     * Edges whose label text is null get no label written at all, so the part is left out rather
     * than written empty; the label itself goes through the registry's serializers.
     */
    public void write(OutputRegistry registry, Object target, Element markup) {
        if (target instanceof ConfigurableEdge && ((ConfigurableEdge) target).getLabel().getText() != null) {
            registry.serialize(((ConfigurableEdge) target).getLabel(), markup);
        }
    }

    protected void handleValue(ParseContext context, Object part, Object target) throws GraphMLParseException {
        // Only the text is copied from the parsed label onto the edge's existing label, so any
        // other state the parsed EdgeLabel carries is not kept.
        EdgeLabel label = (EdgeLabel) context.deserialize(context, (Node) part, EdgeLabel.class);
        ((ConfigurableEdge) target).getLabel().setText(label.getText());
    }
}
