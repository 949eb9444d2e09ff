/*
 * Undo or redo step that applies the state saved by its RealizerCommand base to the realizer, then
 * has the history's graph refresh that realizer's node.
 */
package U.Z;

class ItemAction extends RealizerCommand {
   private final GraphContext graph;
   private final Realizer item;
   private final EditHistory history;

   ItemAction(EditHistory history, Realizer item) {
      super(history, item);
      this.history = history;
      this.item = item;
      this.graph = EditHistory.getGraph(history);
   }

   @Override
   public void execute() {
      this.item.applyState(this.savedState);
      this.graph.refreshNode(this.item.getNode());
   }
}
