/*
 * The graph writer: builds the GraphML document of the registry's graph.
 */
package U.X.U.f;

import java.io.IOException;
import org.w3c.dom.Document;

public interface x {
    Document write(OutputRegistry registry) throws IOException;
}
