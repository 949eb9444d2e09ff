/*
 * Graph node that may carry a Realizer, links the realizer back to itself, and uses its label text
 * as its string form.
 */
package U.Z;

import app.graph.Graph;
import app.graph.Node2;

class ConfiguredNode extends Node2 {
   Realizer realizer;

   protected ConfiguredNode(GraphContext graph, Realizer realizer) {
      super(graph);
      if (realizer != null) {
         this.realizer = realizer;
         realizer.setNode(this);
      }

   }

   public GraphContext getGraphContext() {
      return (GraphContext)this.getGraph();
   }

   @Override
   public Node2 createNode2(Graph graph) {
      // When the copy goes into a GraphContext, the realizer is duplicated with createCopy, so the new
      // node does not share this node's realizer; a node without a realizer gets a copy without one.
      return graph instanceof GraphContext ? ((GraphContext)graph).createNode(this.realizer == null ? null : this.realizer.createCopy()) : super.createNode2(graph);
   }

   public String toString() {
      String text;
      // Falls back to the default string when there is no realizer, the label count is zero, or the
      // text is null or empty.
      return this.realizer != null && this.realizer.labelCount() > 0 && (text = this.realizer.getLabelText()) != null && text.length() > 0 ? text : super.toString();
   }
}
