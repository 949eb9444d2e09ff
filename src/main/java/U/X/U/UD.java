/*
 * Writes a data value, such as a port's user data, with its class into an element and reads it back.
 */
package U.X.U;

import U.X.U.f.OutputRegistry;
import U.X.U.input.GraphMLParseException;
import U.X.U.input.ParseContext;

import org.w3c.dom.Element;

public interface UD {
    void write(OutputRegistry registry, Object data, Element element);

    Object read(ParseContext context, Element element) throws GraphMLParseException;
}
