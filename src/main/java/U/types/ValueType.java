/*
 * How the text of a data value becomes the value.
 */
package U.types;

public interface ValueType {
    Object parse(String text);
}
