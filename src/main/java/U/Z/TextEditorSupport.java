/*
 * Edits a node's label in place: a text area over the node in the view, which Enter (in
 * single-line mode) or Ctrl/Shift+Enter commits and Escape cancels.
 */
package U.Z;

import app.graph.Node2;

import java.awt.Dimension;

import javax.swing.JTextArea;

public class TextEditorSupport {
    private final GraphView view;
    private JTextArea editor;
    private Realizer realizer;

    public TextEditorSupport(GraphView view) {
        this.view = view;
    }

    /** Opens the editor on the node's label and returns it. */
    public JTextArea editLabel(Node2 node, boolean singleLineMode) {
        realizer = view.getGraph().getRealizer(node);
        editor = new JTextArea(realizer.getLabelText());
        editor.addKeyListener(new EditorKeyListener(this, singleLineMode, editor));
        Dimension size = editor.getPreferredSize();
        editor.setBounds(view.toViewX(realizer.getX()), view.toViewY(realizer.getY()), Math.max(80, size.width), size.height);
        view.add(editor);
        editor.requestFocusInWindow();
        return editor;
    }

    /** Closes the editor, setting the label text to the edited one if commit is true. */
    public void finishEditing(boolean commit) {
        if (commit) {
            realizer.setLabelText(editor.getText());
            view.getGraph().refreshNode(realizer.getNode());
        }
        view.remove(editor);
        view.updateView();
    }
}
