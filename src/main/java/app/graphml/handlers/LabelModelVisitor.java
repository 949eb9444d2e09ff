/*
 * Visits label model markup, handing LabelModel and ModelParameter children to separate child
 * visitors that receive this visitor and reach its name and node arrays.
 */
package app.graphml.handlers;

import org.w3c.dom.Node;

class LabelModelVisitor implements NodeVisitor {
  private final LabelLayoutReader reader;
  private final String[] names;
  private final Node[] nodes;

  LabelModelVisitor(LabelLayoutReader reader, String names[], Node nodes[]) {
    this.reader = reader;
    this.names = names;
    this.nodes = nodes;
  }

  /**
   * Names other than LabelModel and ModelParameter are passed over, and true is returned for every
   * node.
   */
  public boolean visit(Node node) {
    String name = node.getLocalName();
    if ("LabelModel".equals(name)) {
      TableNodeSerializer.visitChildren(node, new LabelModelChildVisitor(this));
    }
    if ("ModelParameter".equals(name)) {
      TableNodeSerializer.visitChildren(node, new ModelParameterChildVisitor(this));
    }
    return true;
  }

  /**
   * Returns the array itself, not a copy, so writes through it show up in the array passed to the
   * constructor; getNodes works the same way.
   */
  static String[] getNames(LabelModelVisitor visitor) {
    return visitor.names;
  }

  static Node[] getNodes(LabelModelVisitor visitor) {
    return visitor.nodes;
  }
}
