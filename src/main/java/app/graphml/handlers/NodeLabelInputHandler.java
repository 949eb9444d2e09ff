/*
 * The NodeLabel part: a node realizer's label text, if any, with the label model and parameter it
 * was read with.
 */
package app.graphml.handlers;

import U.X.U.PartHandler;
import U.X.U.f.OutputRegistry;
import U.X.U.input.ParseContext;
import U.Z.Realizer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

class NodeLabelInputHandler extends PartHandler {
    NodeLabelInputHandler() {
        super("NodeLabel");
    }

    public void write(OutputRegistry registry, Object target, Element markup) {
        // A null label text writes no NodeLabel element, so the stored label model is dropped as
        // well.
        if (target instanceof Realizer && ((Realizer) target).getLabelText() != null) {
            Element label = registry.add(markup, "NodeLabel");
            label.setAttribute("text", ((Realizer) target).getLabelText());
            // The label model is the pair LabelLayoutReader produced: index 0 is the element
            // inside LabelModel, index 1 the one inside ModelParameter, and either may be null.
            Node[] model = (Node[]) ((Realizer) target).getLabelModel();
            for (int i = 0; model != null && i < 2; i++) {
                if (model[i] != null) {
                    // importNode copies the stored element into the output document so it can be
                    // appended, wrapped again in its LabelModel or ModelParameter element.
                    registry.add(label, i == 0 ? "LabelModel" : "ModelParameter").appendChild(label.getOwnerDocument().importNode(model[i], true));
                }
            }
        }
    }

    /**
     * A missing text attribute gives the empty string from getAttribute, not null; a label with
     * neither model element stores a null model.
     */
    protected void handleValue(ParseContext context, Object part, Object target) {
        ((Realizer) target).setLabelText(((Element) part).getAttribute("text"));
        ((Realizer) target).setLabelModel(new LabelLayoutReader().read((Node) part));
    }
}
