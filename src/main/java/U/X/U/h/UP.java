/*
 * The port handler: writes the ports of a node into its element.
 */
package U.X.U.h;

import U.X.U.f.OutputRegistry;
import app.graph.Node2;

import org.w3c.dom.Element;

public interface UP {
    void write(OutputRegistry registry, Node2 node, Element element);
}
