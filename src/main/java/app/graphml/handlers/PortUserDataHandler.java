/*
 * Handler for elements typed portuserdata that parses the element's value with the default value
 * type and stores the result as the current port's user data.
 */
package app.graphml.handlers;

import U.X.U.input.GraphMLParseException;
import U.X.U.input.ParseContext;
import U.Z.Port;
import U.types.ValueType;
import U.types.ValueTypes;

import org.w3c.dom.Node;

public class PortUserDataHandler extends TypeMatchingHandler {

   public String getTypeName() {
     return "portuserdata";
   }


  protected ValueType getValueType() {
    return ValueTypes.defaultType();
  }


  public void populate(Port p, Node node, ParseContext context) throws GraphMLParseException {
    // A null parse result leaves any existing user data on the port untouched.
    final Object data = ValueParser.parse(node, context, getValueType());
    if(data != null) {
      p.setUserData(data);
    }
  }
}
