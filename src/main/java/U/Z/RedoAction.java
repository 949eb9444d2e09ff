/*
 * Swing action labeled Redo that starts disabled. Each use calls redo on the support, then has
 * UndoRedoSupport recompute the enabled state of its actions.
 */
package U.Z;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class RedoAction extends AbstractAction {
   private final UndoRedoSupport support;

   RedoAction(UndoRedoSupport support) {
      super("Redo");
      this.support = support;
      this.setEnabled(false);
   }

   public void actionPerformed(ActionEvent event) {
      this.support.redo();
      UndoRedoSupport.updateActionStates(this.support);
   }
}
