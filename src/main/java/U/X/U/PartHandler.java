/*
 * Handler of the part of realizer markup that is the element of its name, written from and read into
 * a realizer, edge realizer or port; both do nothing here.
 */
package U.X.U;

import U.X.U.f.OutputHandler;
import U.X.U.f.OutputRegistry;
import U.X.U.input.AbstractInputHandler;
import U.X.U.input.GraphMLParseException;
import U.X.U.input.KeyScope;
import U.X.U.input.ParseContext;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class PartHandler extends AbstractInputHandler implements OutputHandler {
    private final String name;

    public PartHandler(String name) {
        super(KeyScope.ALL);
        this.name = name;
    }

    public boolean acceptsElement(Element e) {
        return name.equals(e.getLocalName());
    }

    /** The value is the part's element. */
    protected Object readFirstChild(ParseContext context, Node node) {
        return node;
    }

    protected void handleValue(ParseContext context, Object part, Object target) throws GraphMLParseException {
    }

    public void write(OutputRegistry registry, Object target, Element markup) {
    }
}
