/*
 * Key listener that ends text editing from the keyboard. Escape calls finishEditing(false), and
 * Enter calls finishEditing(true) according to the editor's mode.
 */
package U.Z;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextArea;

class EditorKeyListener extends KeyAdapter {
   private final boolean singleLineMode;
   private final JTextArea editor;
   private final TextEditorSupport support;

   EditorKeyListener(TextEditorSupport support, boolean singleLineMode, JTextArea editor) {
      this.support = support;
      this.singleLineMode = singleLineMode;
      this.editor = editor;
   }

   public void keyPressed(KeyEvent event) {
      boolean fallThrough = Config.fallThrough;
      if (event.getKeyCode() == KeyEvent.VK_ENTER) {
         // In single-line mode, plain Enter calls finishEditing(true), while Ctrl+Enter or
         // Shift+Enter inserts a newline at the caret instead.
         if (this.singleLineMode) {
            if (event.isControlDown() || event.isShiftDown()) {
               this.editor.insert("\n", this.editor.getCaretPosition());
               if (!fallThrough) {
                  return;
               }
            }

            this.support.finishEditing(true);
            if (!fallThrough) {
               return;
            }
         }

         // In multi-line mode, plain Enter is left to the text area, and only Ctrl or Shift with
         // Enter calls finishEditing(true).
         if (!event.isControlDown() && !event.isShiftDown()) {
            return;
         }

         this.support.finishEditing(true);
         if (!fallThrough) {
            return;
         }
      }

      if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
         this.support.finishEditing(false);
      }

   }
}
