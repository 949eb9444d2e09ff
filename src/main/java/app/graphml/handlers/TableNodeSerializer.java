/*
 * TableNode markup of a table node realizer. The configurator lists it only with the serializers; it reads its markup back as well.
 */
package app.graphml.handlers;

class TableNodeSerializer extends GraphicsSerializer {
    TableNodeSerializer() {
        super("TableNode", U.Z.table.TableRealizer.class);
    }
}
