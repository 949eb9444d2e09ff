/*
 * Base for input handlers that accept any element whose type attribute equals the subclass's
 * getTypeName(), then fill the context's current Port from that element. acceptsElement chooses
 * the handler. readFirstChild finds the first element child, and readElement takes the current
 * container as a Port and passes it with the node to the subclass's populate. handleValue and
 * initialize do nothing, so the port changes only inside populate.
 */
package app.graphml.handlers;

import U.X.U.input.AbstractInputHandler;
import U.X.U.input.GraphMLParseException;
import U.X.U.input.KeyScope;
import U.X.U.input.ParseContext;
import U.Z.Port;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This handler can be mapped to arbitrary elements that have a typed
 * <code>yfiles.type</code> attribute, where the
 * type is equal to the value returned from {@link #getTypeName()}.
 */
public abstract class TypeMatchingHandler extends AbstractInputHandler {

  protected TypeMatchingHandler() {
    super(KeyScope.ALL);
    setStrict(false);
  }

  /**
   * Attribute names are lowercased before the comparison, so yFiles.type also matches, but the
   * value must equal getTypeName() exactly; an element without the attribute is refused.
   */
  public boolean acceptsElement(Element e) {
    NamedNodeMap nnm = e.getAttributes();
    String tn = null;
    // the last matching attribute wins
    for(int i = 0; i < nnm.getLength(); i++) {
      Node n = nnm.item(i);
      if("yfiles.type".equals(n.getNodeName().toLowerCase())) {
        tn = n.getNodeValue();
      }
    }
    return (tn != null && getTypeName().equals(tn));
  }

  /**
   * Returns the value of the <code>yfiles.type</code> attribute
   * where this instance is responsible
   * for writing or parsing the markup.
   * @return the value of the <code>yfiles.type</code> attribute
   * where this instance is responsible for writing or parsing
   * the markup.
   */
  protected abstract String getTypeName();

  /**
   * Text, comment and whitespace children are skipped; only the first element child is read, and
   * null is returned when there is none.
   */
  protected Object readFirstChild(ParseContext context, Node node) throws GraphMLParseException {
    NodeList nl = node.getChildNodes();

    if (nl == null) return null;
    for (int i = 0; i < nl.getLength(); i++) {
      Node n = nl.item(i);
      if (n.getNodeType() == Node.ELEMENT_NODE) {
        return readElement(context, n);
      }
    }
    return null;
  }

  protected void handleValue(ParseContext context, Object value, Object object) throws GraphMLParseException {
  }

  public void initialize(ParseContext context) throws GraphMLParseException {
  }

  private Object readElement(ParseContext context, Node node) throws GraphMLParseException {
    // The cast needs the context's current container to be a Port; the same port is returned once
    // populate has filled it.
    Port p = (Port) context.getCurrentContainer();
    populate(p, node, context);
    return p;
  }

  protected abstract void populate(Port r, Node node, ParseContext context) throws GraphMLParseException;
}
