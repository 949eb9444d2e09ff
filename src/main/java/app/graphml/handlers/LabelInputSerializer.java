/*
 * Reads an EdgeLabel element into an edge label with its text.
 */
package app.graphml.handlers;

import U.X.U.input.InputSerializer;
import U.X.U.input.ParseContext;
import app.draw.EdgeLabel;

import org.w3c.dom.Node;

class LabelInputSerializer implements InputSerializer {
    LabelInputSerializer(GraphMLIOConfigurator configurator) {
    }

    public boolean canParse(ParseContext context, Node node, Class wanted) {
        // Accepts by wanted class only, whatever the element is named.
        return wanted == EdgeLabel.class;
    }

    public Object parse(ParseContext context, Node node) {
        EdgeLabel label = new EdgeLabel();
        // The element's whole text content becomes the label text, including the text of any
        // nested elements; other label properties keep their defaults.
        label.setText(node.getTextContent());
        return label;
    }
}
