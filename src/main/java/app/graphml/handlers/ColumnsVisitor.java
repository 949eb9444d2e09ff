/*
 * Visits the children of a column's markup, setting the column's insets from an Insets element and
 * reading nested Columns elements into the same column.
 */
package app.graphml.handlers;

import U.X.U.input.ParseContext;
import U.Z.table.Column;

import org.w3c.dom.Node;

class ColumnsVisitor implements NodeVisitor {
  private final Column column;
  private final ParseContext context;

  ColumnsVisitor(TableNodeSerializer serializer, Column column, ParseContext context) {
    this.serializer = serializer;
    this.column = column;
    this.context = context;
  }

  /**
   * The two checks are independent, and true is returned for every node whatever its name.
   */
  public boolean visit(Node node) {
    String name = node.getLocalName();
    if ("Insets".equals(name)) {
      column.setInsets(TableNodeSerializer.parseInsets(node));
    }
    if ("Columns".equals(name)) {
      TableNodeSerializer.readColumns(serializer, column, node, context);
    }
    return true;
  }
  private final TableNodeSerializer serializer;
}
