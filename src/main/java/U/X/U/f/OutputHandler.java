/*
 * Writes what it has of an item into the item's element: a data element of a key, or a part of
 * realizer markup.
 */
package U.X.U.f;

import org.w3c.dom.Element;

public interface OutputHandler {
    void write(OutputRegistry registry, Object item, Element parent);
}
