package com.borland.dbswing;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.text.JTextComponent;
import javax.swing.undo.UndoManager;

/**
 * Small replacement for JBuilder's dbSwing text binder, which no registry serves. It records the
 * edits of the bound text component, and its two shared actions undo and redo them there. It
 * offers no loading or saving of files, which frmMain turns off anyway.
 */
public class DBTextDataBinder {

  private static final UndoManager edits = new UndoManager();

  /** Undoes the last recorded edit of the bound text component. */
  public static final Action UNDO_ACTION = new AbstractAction() {
    public void actionPerformed(ActionEvent e) {
      if (edits.canUndo()) {
        edits.undo();
      }
    }
  };

  /** Brings back the edit last undone by UNDO_ACTION. */
  public static final Action REDO_ACTION = new AbstractAction() {
    public void actionPerformed(ActionEvent e) {
      if (edits.canRedo()) {
        edits.redo();
      }
    }
  };

  public DBTextDataBinder() {
  }

  public void setJTextComponent(JTextComponent textComponent) {
    edits.discardAllEdits();
    textComponent.getDocument().addUndoableEditListener(edits);
  }

  public void setEnableFileLoading(boolean enable) {
  }

  public void setEnableFileSaving(boolean enable) {
  }
}
