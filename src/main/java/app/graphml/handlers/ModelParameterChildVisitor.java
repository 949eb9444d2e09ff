/*
 * Stores the element inside a label's ModelParameter, and its name, after the label model's.
 */
package app.graphml.handlers;

class ModelParameterChildVisitor extends LabelModelChildVisitor {
    ModelParameterChildVisitor(LabelModelVisitor visitor) {
        super(visitor, 1);
    }
}
