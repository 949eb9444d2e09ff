/* A service of an edge profile, held by EdgeProfile; nothing calls it. */
package app.draw;

public interface BoundsProvider {
}
