/*
 * Graph node that may carry a Realizer label, links the label back to itself, and uses the label's
 * text as its string form.
 */
package U.Z;

import app.graph.Graph;
import app.graph.Node2;

class ConfiguredNode extends Node2 {
   Realizer label;

   protected ConfiguredNode(GraphContext graph, Realizer label) {
      super(graph);
      if (label != null) {
         this.label = label;
         label.setNode(this);
      }

   }

   public GraphContext getNodeRealizer() {
      return (GraphContext)this.getGraph();
   }

   @Override
   public Node2 createNode2(Graph graph) {
      // When the copy goes into a GraphContext, the label is duplicated with createCopy, so the
      // new node does not share this node's label; a node without a label gets a copy without one.
      return graph instanceof GraphContext ? ((GraphContext)graph).createNode(this.label == null ? null : this.label.createCopy()) : super.createNode2(graph);
   }

   public String toString() {
      String text;
      // Falls back to the default string when there is no label, the label count is zero, or the
      // text is null or empty.
      return this.label != null && this.label.labelCount() > 0 && (text = this.label.getLabelText()) != null && text.length() > 0 ? text : super.toString();
   }
}
