/*
 * TableNode markup of a table node realizer, with its columns: each a Column element holding its
 * Insets and, in a Columns element, its nested columns. The configurator lists it only with the
 * serializers; it reads its markup back as well.
 */
package app.graphml.handlers;

import U.X.U.f.OutputRegistry;
import U.X.U.input.GraphMLParseException;
import U.X.U.input.ParseContext;
import U.Z.table.Column;
import U.Z.table.TableRealizer;

import java.awt.Insets;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

class TableNodeSerializer extends GraphicsSerializer {
    TableNodeSerializer() {
        super("TableNode", TableRealizer.class);
    }

    Element write(OutputRegistry registry, Object realizer, Element parent) {
        Element markup = super.write(registry, realizer, parent);
        writeColumns(registry, ((TableRealizer) realizer).getTable(), markup);
        return markup;
    }

    private static void writeColumns(OutputRegistry registry, Column parent, Element element) {
        if (parent.getColumns().isEmpty()) {
            return;
        }
        Element columns = registry.add(element, "Columns");
        for (Object o : parent.getColumns()) {
            Column column = (Column) o;
            Element markup = registry.add(columns, "Column");
            Element insets = registry.add(markup, "Insets");
            insets.setAttribute("top", String.valueOf(column.getInsets().top));
            insets.setAttribute("left", String.valueOf(column.getInsets().left));
            insets.setAttribute("bottom", String.valueOf(column.getInsets().bottom));
            insets.setAttribute("right", String.valueOf(column.getInsets().right));
            writeColumns(registry, column, markup);
        }
    }

    Object read(ParseContext context, Element markup) throws GraphMLParseException {
        TableRealizer realizer = (TableRealizer) super.read(context, markup);
        for (Object columns : ParseContext.children(markup, "Columns")) {
            readColumns(this, realizer.getTable(), (Node) columns, context);
        }
        return realizer;
    }

    /** Each Column child of the node, read by a ColumnsVisitor, becomes a column nested in the given one. */
    static void readColumns(TableNodeSerializer serializer, Column column, Node node, ParseContext context) {
        for (Object o : ParseContext.children(node, "Column")) {
            Column nested = new Column();
            column.getColumns().add(nested);
            visitChildren((Node) o, new ColumnsVisitor(serializer, nested, context));
        }
    }

    static Insets parseInsets(Node node) {
        Element e = (Element) node;
        return new Insets(Integer.parseInt(e.getAttribute("top")), Integer.parseInt(e.getAttribute("left")),
                Integer.parseInt(e.getAttribute("bottom")), Integer.parseInt(e.getAttribute("right")));
    }

    /** Visits the child elements in order until the visitor returns false. */
    static void visitChildren(Node node, NodeVisitor visitor) {
        for (Object child : ParseContext.children(node, null)) {
            if (!visitor.visit((Node) child)) {
                return;
            }
        }
    }
}
