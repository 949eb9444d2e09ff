/*
 * GroupNode markup of a plain node realizer whose node holds other nodes in the writer context.
 */
package app.graphml.handlers;

import U.X.U.f.OutputRegistry;
import U.X.U.f.Z;
import U.Z.Realizer;
import app.graph.Node2;

class GroupNodeSerializer extends GraphicsSerializer {
    GroupNodeSerializer() {
        super("GroupNode", Realizer.class);
    }

    boolean canWrite(OutputRegistry registry, Object realizer) {
        return super.canWrite(registry, realizer) && isGroup(registry, ((Realizer) realizer).getNode());
    }

    static boolean isGroup(OutputRegistry registry, Node2 node) {
        Z context = (Z) registry.lookup(Z.class);
        return context != null && !context.children(node).isEmpty();
    }
}
