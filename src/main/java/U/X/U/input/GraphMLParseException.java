/*
 * A document that cannot be read as GraphML.
 */
package U.X.U.input;

public class GraphMLParseException extends Exception {
    public GraphMLParseException(String message) {
        super(message);
    }
}
