/*
 * The keys under which a graph holds the edge maps of source groups and target groups.
 */
package app.keys;

public interface EdgeGroupKeys {
    Object SOURCE_KEY = "EdgeGroupKeys.SOURCE_KEY";
    Object TARGET_KEY = "EdgeGroupKeys.TARGET_KEY";
}
