/*
 * The node realizer of a table node; the table's columns are those nested in its root column.
 */
package U.Z.table;

import U.Z.Realizer;

public class TableRealizer extends Realizer {
    private final Column table = new Column();

    public Column getTable() {
        return table;
    }
}
