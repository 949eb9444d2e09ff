/*
 * Visits the child elements of a node; false stops the visit.
 */
package app.graphml.handlers;

import org.w3c.dom.Node;

interface NodeVisitor {
    boolean visit(Node node);
}
