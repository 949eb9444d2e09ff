/*
 * The UserData part: a port's user data, if any, through the data serializer lookup.
 */
package app.graphml.handlers;

import U.X.U.PartHandler;
import U.X.U.UD;
import U.X.U.f.OutputRegistry;
import U.X.U.input.GraphMLParseException;
import U.X.U.input.ParseContext;
import U.Z.Port;

import org.w3c.dom.Element;

class PortGraphicsInputHandler extends PartHandler {
    PortGraphicsInputHandler() {
        super("UserData");
    }

    public void write(OutputRegistry registry, Object target, Element markup) {
        // Ports without user data get no UserData element; when a port has user data, the
        // registry's UD handler writes it inside that element.
        if (target instanceof Port && ((Port) target).getUserData() != null) {
            ((UD) registry.lookup(UD.class)).write(registry, ((Port) target).getUserData(), registry.add(markup, "UserData"));
        }
    }

    /**
     * The whole UserData element goes to the UD handler, and whatever it returns replaces the
     * port's current user data.
     */
    protected void handleValue(ParseContext context, Object part, Object target) throws GraphMLParseException {
        ((Port) target).setUserData(((UD) context.lookup(UD.class)).read(context, (Element) part));
    }
}
