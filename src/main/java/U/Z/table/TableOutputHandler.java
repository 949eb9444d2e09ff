/*
 * The Table part of a table node's markup: its columns are TableNodeSerializer's own markup, so this
 * handles nothing.
 */
package U.Z.table;

import U.X.U.PartHandler;

public class TableOutputHandler extends PartHandler {
    public TableOutputHandler() {
        super("Table");
    }
}
