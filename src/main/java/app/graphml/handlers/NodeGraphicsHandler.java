/*
 * Input handler that accepts elements whose type attribute is exactly nodegraphics and turns their
 * first child element into an object through the parse context's deserialize, asking for a class
 * loaded by name. Element matching works as in TypeMatchingHandler, with a fixed type string in
 * place of getTypeName(). handleValue and initialize do nothing, so the parsed result is only
 * returned from readFirstChild.
 */
package app.graphml.handlers;

import U.X.U.input.AbstractInputHandler;
import U.X.U.input.GraphMLParseException;
import U.X.U.input.KeyScope;
import U.X.U.input.ParseContext;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This handler can be mapped to <code>NodeGraphics</code> elements
 * that have a typed
 * <code>yfiles.type</code> attribute, where the
 * type is <code>nodegraphics</code>.
 */
public class NodeGraphicsHandler extends AbstractInputHandler {
  /**
   * Target class for deserialization, loaded once and shared by all instances.
   */
  static Class realizerClass;

  /**
   * Creates an instance of this handler that only handles
   * typed <code>NodeGraphics</code> elements where
   * the value of the <code>yfiles.type</code> attribute is <code>nodegraphics</code>.
   */
  public NodeGraphicsHandler() {
    super(KeyScope.ALL);
    setStrict(false);
  }

  /**
   * Attribute name case is ignored but the value must be exactly nodegraphics; an element without
   * the attribute is refused.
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
    return (tn != null && "nodegraphics".equals(tn));
  }

  protected Object readFirstChild(ParseContext context, Node node) throws GraphMLParseException {
    NodeList nl = node.getChildNodes();
    if (nl == null) return null;
    for (int i = 0; i < nl.getLength(); i++) {
      Node n = nl.item(i);
      if (n.getNodeType() == Node.ELEMENT_NODE) {
        // Only the first element child is deserialized and later siblings are ignored; the class
        // is loaded on the first call and cached in realizerClass.
        return context.deserialize(context, n, (realizerClass == null) ? (realizerClass = loadClass("U.Z.Realizer")) : realizerClass);
      }
    }
    return null;
  }

  protected void handleValue(ParseContext context, Object value, Object object) {
  }

  public void initialize(ParseContext context) {
  }

  /**
   * A missing class surfaces as NoClassDefFoundError during the first parse that needs it.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
}
