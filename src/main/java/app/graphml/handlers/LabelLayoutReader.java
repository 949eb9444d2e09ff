/*
 * Reads the LabelModel and ModelParameter of a label's markup.
 */
package app.graphml.handlers;

import org.w3c.dom.Node;

class LabelLayoutReader {
    /** The model and parameter elements, or null when the label has neither. */
    Node[] read(Node label) {
        String[] names = new String[2];
        Node[] nodes = new Node[2];
        TableNodeSerializer.visitChildren(label, new LabelModelVisitor(this, names, nodes));
        return names[0] == null && names[1] == null ? null : nodes;
    }
}
