/*
 * Decides whether an object is accepted.
 */
package app.util;

public interface ObjectFilter {
    boolean accept(Object candidate);
}
