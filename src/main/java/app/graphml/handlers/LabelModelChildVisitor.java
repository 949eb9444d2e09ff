/*
 * Stores the element inside a label's LabelModel, and its name, in the label model visitor's arrays.
 */
package app.graphml.handlers;

import org.w3c.dom.Node;

class LabelModelChildVisitor implements NodeVisitor {
    private final LabelModelVisitor visitor;
    private final int index;

    LabelModelChildVisitor(LabelModelVisitor visitor) {
        this(visitor, 0);
    }

    LabelModelChildVisitor(LabelModelVisitor visitor, int index) {
        this.visitor = visitor;
        this.index = index;
    }

    /** Only the first element is taken. */
    public boolean visit(Node node) {
        LabelModelVisitor.getNames(visitor)[index] = node.getLocalName();
        LabelModelVisitor.getNodes(visitor)[index] = node;
        return false;
    }
}
