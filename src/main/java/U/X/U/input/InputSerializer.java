/*
 * Reads an element or attribute as an object of the wanted class.
 */
package U.X.U.input;

import org.w3c.dom.Node;

public interface InputSerializer {
    boolean canParse(ParseContext context, Node node, Class wanted);

    Object parse(ParseContext context, Node node) throws GraphMLParseException;
}
