/*
 * Drives label editing and undo through the view's support classes. An editor text area is
 * committed or dropped by synthetic key presses. An undo step recorded from a realizer must
 * restore and then reapply its label and fill while the undo and redo actions switch on and off.
 */
package U.Z;

import static org.junit.jupiter.api.Assertions.*;

import app.graph.Node2;
import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import javax.swing.JTextArea;
import org.junit.jupiter.api.Test;

class EditingTest {
    /**
     * Builds a key-pressed event and calls each registered key listener directly, so the test
     * needs no focus, window or event queue.
     */
    static void press(JTextArea editor, int key, int modifiers) {
        KeyEvent event = new KeyEvent(editor, KeyEvent.KEY_PRESSED, 0, modifiers, key, KeyEvent.CHAR_UNDEFINED);
        for (KeyListener listener : editor.getKeyListeners()) {
            listener.keyPressed(event);
        }
    }

    @Test
    void enterCommitsLabelAndEscapeKeepsIt() {
        GraphContext graph = new GraphContext();
        Node2 node = graph.createNode(GraphContextTest.labelled("old"));
        GraphView view = new GraphView(graph);
        TextEditorSupport support = new TextEditorSupport(view);

        // With true, plain Enter commits; with false, further down, plain Enter leaves the label
        // unchanged.
        JTextArea editor = support.editLabel(node, true);
        editor.setText("new");
        press(editor, KeyEvent.VK_ENTER, 0);
        assertEquals("new", node.toString());
        // A component count of zero shows the editor was taken out of the view after committing.
        assertEquals(0, view.getComponentCount());

        editor = support.editLabel(node, true);
        editor.setText("other");
        // Escape drops the edit: the label keeps the committed "new" and the editor is removed as
        // well.
        press(editor, KeyEvent.VK_ESCAPE, 0);
        assertEquals("new", node.toString());
        assertEquals(0, view.getComponentCount());

        // multi-line: plain Enter stays in the editor, Shift+Enter commits
        editor = support.editLabel(node, false);
        editor.setText("two\nlines");
        press(editor, KeyEvent.VK_ENTER, 0);
        assertEquals("new", node.toString());
        press(editor, KeyEvent.VK_ENTER, KeyEvent.SHIFT_DOWN_MASK);
        assertEquals("two\nlines", node.toString());
    }

    @Test
    void undoRestoresAndRedoReapplies() {
        GraphContext graph = new GraphContext();
        Realizer realizer = GraphContextTest.labelled("A");
        graph.createNode(realizer);
        UndoRedoSupport support = new UndoRedoSupport(graph);
        assertFalse(support.getUndoAction().isEnabled());

        // Recorded before both changes, so one undo puts back the label text and the fill color
        // together; LIGHT_GRAY is the fill from before the change.
        support.record(realizer);
        realizer.setLabelText("B");
        realizer.setFillColor(Color.RED);
        assertTrue(support.getUndoAction().isEnabled());
        assertFalse(support.getRedoAction().isEnabled());

        support.getUndoAction().actionPerformed(null);
        assertEquals("A", realizer.getLabelText());
        assertEquals(Color.LIGHT_GRAY, realizer.getFillColor());
        assertFalse(support.getUndoAction().isEnabled());
        assertTrue(support.getRedoAction().isEnabled());

        support.getRedoAction().actionPerformed(null);
        assertEquals("B", realizer.getLabelText());
        assertEquals(Color.RED, realizer.getFillColor());
        assertTrue(support.getUndoAction().isEnabled());
        assertFalse(support.getRedoAction().isEnabled());
    }
}
