/*
 * Records realizers' states before changes, as ItemActions. Undo applies the last recorded state
 * and records the current one for redo, and redo does the reverse.
 */
package U.Z;

import java.util.LinkedList;

class EditHistory {
    private final GraphContext graph;
    private final LinkedList undoList = new LinkedList();
    private final LinkedList redoList = new LinkedList();

    EditHistory(GraphContext graph) {
        this.graph = graph;
    }

    void record(Realizer realizer) {
        undoList.push(new ItemAction(this, realizer));
        redoList.clear();
    }

    void undo() {
        move(undoList, redoList);
    }

    void redo() {
        move(redoList, undoList);
    }

    /** Applies the state from one list after saving the current one on the other. */
    private void move(LinkedList from, LinkedList to) {
        if (!from.isEmpty()) {
            ItemAction action = (ItemAction) from.pop();
            to.push(new ItemAction(this, action.target));
            action.execute();
        }
    }

    boolean canUndo() {
        return !undoList.isEmpty();
    }

    boolean canRedo() {
        return !redoList.isEmpty();
    }

    static GraphContext getGraph(EditHistory history) {
        return history.graph;
    }
}
