/*
 * The Columns part of a table node's markup; the table realizer has no columns yet, so this handles
 * nothing.
 */
package U.Z.table;

import U.X.U.PartHandler;

public class TableOutputHandler extends PartHandler {
    public TableOutputHandler() {
        super("Columns");
    }
}
