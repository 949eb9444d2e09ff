/*
 * Declares a write taking a key and DOM node, and a read returning an object for a key, parent
 * handler, layout hint and parse context.
 */
package app.graphml.handlers;

import U.X.U.input.GraphMLParseException;
import U.X.U.input.InputHandler;
import U.X.U.input.ParseContext;

import org.w3c.dom.Node;

public interface uB {
  void write(String key, Node dataNode);
  Object read(String key, InputHandler parent, Class layoutHint, ParseContext context)
          throws GraphMLParseException;
}
