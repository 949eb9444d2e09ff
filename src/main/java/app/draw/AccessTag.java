/* Token that lets ConfigurableEdge create the one ProfileRegistry. */
package app.draw;

final class AccessTag {
}
