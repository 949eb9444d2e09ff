/*
 * One read's state: registry, graph, handlers, keys and nodes by id, the item being read and tasks
 * left for the post-processors.
 */
package U.X.U.input;

import app.graph.Graph;
import app.graphml.handlers.uB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ParseContext {
    private final InputRegistry registry;
    private final Graph graph;
    final List handlers;
    final Map keys = new HashMap();
    final Map nodes = new HashMap();
    private final List deferred = new ArrayList();
    private Object container;

    public ParseContext(InputRegistry registry, Graph graph, List handlers) {
        this.registry = registry;
        this.graph = graph;
        this.handlers = handlers;
    }

    public Graph getGraph() {
        return graph;
    }

    public Object getCurrentContainer() {
        return container;
    }

    /** Runnables to run once the graph is read. */
    public List getDeferred() {
        return deferred;
    }

    public Object lookup(Class type) {
        return registry.lookup(type);
    }

    public boolean isSet(String property) {
        return registry.isSet(property);
    }

    /**
     * The first deserializer that can parse the node as the wanted class reads it. With
     * IGNORE_RESOURCE_ERRORS its runtime errors give null; with IGNORE_UNKNOWN_REALIZERS a node no
     * deserializer takes does.
     */
    public Object deserialize(ParseContext context, Node node, Class wanted) throws GraphMLParseException {
        for (Object o : registry.getDeserializers()) {
            if (((InputSerializer) o).canParse(context, node, wanted)) {
                try {
                    return ((InputSerializer) o).parse(context, node);
                } catch (RuntimeException e) {
                    if (isSet(InputRegistry.IGNORE_RESOURCE_ERRORS)) {
                        return null;
                    }
                    throw new GraphMLParseException(e.toString());
                }
            }
        }
        if (isSet(InputRegistry.IGNORE_UNKNOWN_REALIZERS)) {
            return null;
        }
        throw new GraphMLParseException("Cannot read " + node.getNodeName() + " as " + wanted.getName());
    }

    /** The handler's value of the node, or null when a handler that is not strict fails. */
    public Object parse(InputHandler handler, Node node) throws GraphMLParseException {
        try {
            return ((AbstractInputHandler) handler).readFirstChild(this, node);
        } catch (GraphMLParseException e) {
            if (((AbstractInputHandler) handler).strict) {
                throw e;
            }
            return null;
        }
    }

    /** Each data element of the item goes, through the node data handler, to the handlers of its key. */
    public void readData(Element element, Object item) throws GraphMLParseException {
        Object outer = container;
        container = item;
        uB data = (uB) lookup(uB.class);
        for (Object o : children(element, "data")) {
            String id = ((Element) o).getAttribute("key");
            data.write(id, (Node) o);
            for (Object h : handlers) {
                if (keys.containsKey(id) && ((InputHandler) h).acceptsElement((Element) keys.get(id))) {
                    ((AbstractInputHandler) h).handleValue(this, data.read(id, (InputHandler) h, null, this), item);
                }
            }
        }
        container = outer;
    }

    /** Each child element of realizer markup goes to the handlers that accept it. */
    public void readParts(Element markup, Object target) throws GraphMLParseException {
        for (Object part : children(markup, null)) {
            for (Object h : handlers) {
                if (((InputHandler) h).acceptsElement((Element) part)) {
                    ((AbstractInputHandler) h).handleValue(this, parse((InputHandler) h, (Node) part), target);
                }
            }
        }
    }

    /** The child elements of the local name, or all for null. */
    public static List children(Node node, String name) {
        List children = new ArrayList();
        NodeList nl = node.getChildNodes();
        for (int i = 0; i < nl.getLength(); i++) {
            Node child = nl.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE && (name == null || name.equals(child.getLocalName()))) {
                children.add(child);
            }
        }
        return children;
    }
}
