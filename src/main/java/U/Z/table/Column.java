/*
 * A column of a table node: its insets and the columns nested in it.
 */
package U.Z.table;

import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

public class Column {
    private Insets insets = new Insets(0, 0, 0, 0);
    private final List columns = new ArrayList();

    public Insets getInsets() {
        return insets;
    }

    public void setInsets(Insets insets) {
        this.insets = insets;
    }

    public List getColumns() {
        return columns;
    }
}
