/*
 * Base of input handlers: readFirstChild reads a value, handleValue gives it to the item read. One
 * that is not strict skips an element it fails to read.
 */
package U.X.U.input;

import org.w3c.dom.Node;

public abstract class AbstractInputHandler implements InputHandler {
    private final KeyScope scope;
    boolean strict = true;

    protected AbstractInputHandler(KeyScope scope) {
        this.scope = scope;
    }

    public KeyScope getScope() {
        return scope;
    }

    public void setStrict(boolean strict) {
        this.strict = strict;
    }

    public void initialize(ParseContext context) throws GraphMLParseException {
    }

    protected abstract Object readFirstChild(ParseContext context, Node node) throws GraphMLParseException;

    protected abstract void handleValue(ParseContext context, Object value, Object object) throws GraphMLParseException;
}
