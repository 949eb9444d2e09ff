/*
 * Package-private class with no members, so it holds no state or behaviour.
 */
package app.graphml.handlers;

class EmptyHandler {

}
