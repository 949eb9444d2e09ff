/*
 * A reader's handler of the elements it accepts: key declarations, or parts of realizer markup.
 */
package U.X.U.input;

import org.w3c.dom.Element;

public interface InputHandler {
    boolean acceptsElement(Element element);

    void initialize(ParseContext context) throws GraphMLParseException;
}
