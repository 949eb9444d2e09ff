/*
 * Undo and redo of realizer changes in a graph, with Undo and Redo actions that are enabled while
 * there is something to undo or redo.
 */
package U.Z;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class UndoRedoSupport {
    private final EditHistory history;
    private final Action undoAction = new AbstractAction("Undo") {
        public void actionPerformed(ActionEvent event) {
            undo();
            updateActionStates(UndoRedoSupport.this);
        }
    };
    private final Action redoAction = new RedoAction(this);

    public UndoRedoSupport(GraphContext graph) {
        history = new EditHistory(graph);
        undoAction.setEnabled(false);
    }

    /** Call before changing the realizer, so that the change can be undone. */
    public void record(Realizer realizer) {
        history.record(realizer);
        updateActionStates(this);
    }

    public void undo() {
        history.undo();
    }

    public void redo() {
        history.redo();
    }

    public Action getUndoAction() {
        return undoAction;
    }

    public Action getRedoAction() {
        return redoAction;
    }

    static void updateActionStates(UndoRedoSupport support) {
        support.undoAction.setEnabled(support.history.canUndo());
        support.redoAction.setEnabled(support.history.canRedo());
    }
}
