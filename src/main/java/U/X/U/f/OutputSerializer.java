/*
 * Writes the objects it takes into the given element or attribute; false when it does not take one.
 */
package U.X.U.f;

import org.w3c.dom.Node;

public interface OutputSerializer {
    boolean serialize(OutputRegistry registry, Object item, Node parent);
}
