/*
 * The node realizer of a table node.
 */
package U.Z.table;

import U.Z.Realizer;

public class TableRealizer extends Realizer {
}
