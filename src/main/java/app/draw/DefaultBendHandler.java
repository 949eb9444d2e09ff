/* The bend handler of the default profile; nothing calls it. */
package app.draw;

public class DefaultBendHandler implements BendHandler {
}
