/*
 * The items a key is for.
 */
package U.X.U.input;

public enum KeyScope {
    ALL, NODE, EDGE, PORT
}
