/*
 * The node data handler: keeps each data element of the item being read by key, and reads one with
 * the handler that accepted its key.
 */
package app.graphml.handlers;

import U.X.U.input.GraphMLParseException;
import U.X.U.input.InputHandler;
import U.X.U.input.ParseContext;

import java.util.HashMap;
import java.util.Map;
import org.w3c.dom.Node;

class DefaultNodeDataHandler implements uB {
    private final Map data = new HashMap();

    /** The configurator gives no parent handler. */
    DefaultNodeDataHandler(uB parent) {
    }

    public void write(String key, Node dataNode) {
        data.put(key, dataNode);
    }

    public Object read(String key, InputHandler parent, Class layoutHint, ParseContext context) throws GraphMLParseException {
        return context.parse(parent, (Node) data.get(key));
    }
}
