/*
 * Writes an edge label as an EdgeLabel element with its text.
 */
package app.graphml.handlers;

import U.X.U.f.OutputRegistry;
import U.X.U.f.OutputSerializer;
import app.draw.EdgeLabel;

import org.w3c.dom.Node;

class LabelOutputSerializer implements OutputSerializer {
    LabelOutputSerializer(GraphMLIOConfigurator configurator) {
    }

    public boolean serialize(OutputRegistry registry, Object item, Node parent) {
        // Anything that is not an EdgeLabel is declined with false, and nothing is written.
        if (!(item instanceof EdgeLabel)) {
            return false;
        }
        // The new element under the given parent holds only the text, which is what
        // LabelInputSerializer reads back.
        registry.add(parent, "EdgeLabel").setTextContent(((EdgeLabel) item).getText());
        return true;
    }
}
