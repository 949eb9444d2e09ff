/*
 * The value types.
 */
package U.types;

public final class ValueTypes {
    private ValueTypes() {
    }

    /** The text itself. */
    public static ValueType defaultType() {
        return text -> text;
    }
}
