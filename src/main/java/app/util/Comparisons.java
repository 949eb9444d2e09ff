/*
 * Comparison helpers.
 */
package app.util;

public final class Comparisons {
    private Comparisons() {
    }

    /** -1, 0 or 1 as the first value is less than, equal to or greater than the second. */
    public static int compare(double first, double second) {
        return first < second ? -1 : first > second ? 1 : 0;
    }
}
