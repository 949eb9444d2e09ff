/*
 * One write's graph, handlers, serializers, finalizers, lookups and properties; makes the document's
 * elements, ids and key declarations.
 */
package U.X.U.f;

import U.X.U.PartHandler;
import U.X.U.Registry;
import U.X.U.input.KeyScope;
import app.graph.Edge;
import app.graph.Graph;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class OutputRegistry extends Registry {
    public static final String NS = "http://graphml.graphdrawing.org/xmlns";
    public static final String IGNORE_UNKNOWN_REALIZERS = "y.io.graphml.output.SerializationProperties.IGNORE_UNKNOWN_REALIZERS";
    private final Graph graph;
    private final List handlers;
    private final List serializers = new ArrayList();
    private final List valueSerializers = new ArrayList();
    private final List finalizers = new ArrayList();
    private final Map ids = new HashMap();
    private final Set keys = new HashSet();

    public OutputRegistry(Graph graph, List handlers) {
        this.graph = graph;
        this.handlers = handlers;
    }

    public Graph getGraph() {
        return graph;
    }

    public void addSerializer(OutputSerializer serializer) {
        serializers.add(serializer);
    }

    public void addValueSerializer(OutputSerializer serializer) {
        valueSerializers.add(serializer);
    }

    public List getFinalizers() {
        return finalizers;
    }

    /** Lets the first serializer that takes the item write it; false when none does. */
    public boolean serialize(Object item, Node parent) {
        for (Object serializer : serializers) {
            if (((OutputSerializer) serializer).serialize(this, item, parent)) {
                return true;
            }
        }
        return false;
    }

    /** Writes the value as the text of an element or attribute; a value no serializer takes as itself. */
    public void writeValue(Object value, Node target) {
        for (Object serializer : valueSerializers) {
            if (((OutputSerializer) serializer).serialize(this, value, target)) {
                return;
            }
        }
        target.setTextContent(String.valueOf(value));
    }

    /** The key handlers write an item's data (parts false); the part handlers its markup's parts. */
    public void write(Object item, Element parent, boolean parts) {
        for (Object handler : handlers) {
            if (handler instanceof PartHandler == parts) {
                ((OutputHandler) handler).write(this, item, parent);
            }
        }
    }

    public Element add(Node parent, String name) {
        Element element = parent.getOwnerDocument().createElementNS(NS, name);
        parent.appendChild(element);
        return element;
    }

    public String id(Object item) {
        String id = (String) ids.get(item);
        if (id == null) {
            ids.put(item, id = (item instanceof Edge ? "e" : "n") + ids.size());
        }
        return id;
    }

    /** A data element of the key of this type, declared before the top graph on first use. */
    public Element data(Element parent, String type, KeyScope scope) {
        if (keys.add(type)) {
            Element root = parent.getOwnerDocument().getDocumentElement();
            Element key = parent.getOwnerDocument().createElementNS(NS, "key");
            key.setAttribute("id", type);
            key.setAttribute("for", scope.name().toLowerCase());
            key.setAttribute("yfiles.type", type);
            root.insertBefore(key, root.getElementsByTagNameNS(NS, "graph").item(0));
        }
        Element data = add(parent, "data");
        data.setAttribute("key", type);
        return data;
    }
}
