/*
 * Undo or redo step that applies the state saved by its RealizerCommand base to the realizer, then
 * has the history's graph refresh that realizer's node.
 */
package U.Z;

class ItemAction extends RealizerCommand {
   private final GraphContext realizer;
   private final Realizer item;
   private final EditHistory outer;

   ItemAction(EditHistory history, Realizer item) {
      super(history, item);
      this.outer = history;
      this.item = item;
      this.realizer = EditHistory.getGraph(history);
   }

   @Override
   public void execute() {
      this.item.applyState(this.savedState);
      this.realizer.refreshNode(this.item.getNode());
   }
}
