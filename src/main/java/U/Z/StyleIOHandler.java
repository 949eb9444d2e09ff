/*
 * The Style part: a registered configuration or profile name; read back, it is applied once the graph
 * is read, when the realizer has its node or edge.
 */
package U.Z;

import U.X.U.PartHandler;
import U.X.U.f.OutputRegistry;
import U.X.U.input.ParseContext;
import app.draw.ConfigurableEdge;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class StyleIOHandler extends PartHandler {
    public StyleIOHandler() {
        super("Style");
    }

    public void write(OutputRegistry registry, Object target, Element markup) {
        // The name comes from the realizer's configuration or the edge's profile; any other target
        // gives null.
        String name = target instanceof ConfigurableRealizer ? ((ConfigurableRealizer) target).getConfigurationName()
                : target instanceof ConfigurableEdge ? ((ConfigurableEdge) target).getProfileName() : null;
        // Style is written only for a registered name: a realizer's name is looked up among
        // configuration names, and any other target's among profile names.
        if ((target instanceof ConfigurableRealizer ? ConfigurableRealizer.getConfigRegistry().getConfigurationNames()
                : ConfigurableEdge.getProfileRegistry().getProfileNames()).contains(name)) {
            registry.add(markup, "Style").setTextContent(name);
        }
    }

    protected void handleValue(ParseContext context, Object value, Object target) {
        String name = ((Node) value).getTextContent();
        // The text is read at once, but the registry call waits in the context's deferred list;
        // any target that is not a ConfigurableRealizer is treated as a ConfigurableEdge.
        context.getDeferred().add((Runnable) () -> {
            if (target instanceof ConfigurableRealizer) {
                ConfigurableRealizer.getConfigRegistry().setConfiguration((ConfigurableRealizer) target, name);
            } else {
                ConfigurableEdge.getProfileRegistry().applyProfile((ConfigurableEdge) target, name);
            }
        });
    }
}
