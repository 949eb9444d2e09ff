/*
 * The NodeLabel part: a node realizer's label text, if any.
 */
package app.graphml.handlers;

import U.X.U.PartHandler;
import U.X.U.f.OutputRegistry;
import U.X.U.input.ParseContext;
import U.Z.Realizer;

import org.w3c.dom.Element;

class NodeLabelInputHandler extends PartHandler {
    NodeLabelInputHandler() {
        super("NodeLabel");
    }

    public void write(OutputRegistry registry, Object target, Element markup) {
        if (target instanceof Realizer && ((Realizer) target).getLabelText() != null) {
            registry.add(markup, "NodeLabel").setAttribute("text", ((Realizer) target).getLabelText());
        }
    }

    protected void handleValue(ParseContext context, Object part, Object target) {
        ((Realizer) target).setLabelText(((Element) part).getAttribute("text"));
    }
}
