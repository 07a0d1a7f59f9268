/*
 * Runs the Bearbeiten jobs through their menu items, toolbar buttons and keys, with text typed
 * into the topic fields, and checks text, selection, enabled states and exports. Jobs that open a
 * dialog are started as futures. The test then fills in or answers the dialog and only afterwards
 * waits with done.
 */
package daltarix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.concurrent.CompletableFuture;
import javax.swing.JOptionPane;
import org.junit.jupiter.api.Test;

/** The jobs of the Bearbeiten menu and its buttons. */
class BearbeitenTest extends Gui {

  @Test
  void undoAndRedoStepThroughTheTypedText() throws Exception {
    start();
    assertFalse(f.mnuUndo.isEnabled());
    // One undo after typing ab leaves a, so each typed character is its own undo step.
    type(f.txtTopicText, "ab");
    edt(f.cmdUndo::doClick);
    assertEquals("a", f.txtTopicText.getText());
    edt(f.cmdRedo::doClick);
    assertEquals("ab", f.txtTopicText.getText());

    edt(f.mnuUndo::doClick);
    assertEquals("a", f.txtTopicText.getText());
    assertTrue(f.mnuRedo.isEnabled());
    edt(f.mnuRedo::doClick);
    assertEquals("ab", f.txtTopicText.getText());
    // Redo turns off once every undone step is redone.
    assertFalse(f.mnuRedo.isEnabled());
    // Ctrl+Z on the field undoes like the menu item.
    key(f.txtTopicText, KeyEvent.VK_Z, InputEvent.CTRL_DOWN_MASK);
    assertEquals("a", f.txtTopicText.getText());
    edt(f.mnuUndo::doClick);
    assertEquals("", f.txtTopicText.getText());
    assertFalse(f.mnuUndo.isEnabled());
    edt(f.mnuRedo::doClick);
    edt(f.mnuRedo::doClick);
    assertEquals("ab", f.txtTopicText.getText());
    assertFalse(f.mnuRedo.isEnabled());

    edt(f.mnuUndo::doClick);
    // Typing after an undo drops the redo steps: redo turns off, and the next undo removes c, not
    // b.
    type(f.txtTopicText, "c");
    assertEquals("ac", f.txtTopicText.getText());
    assertFalse(f.mnuRedo.isEnabled());
    edt(f.mnuUndo::doClick);
    assertEquals("a", f.txtTopicText.getText());
  }

  @Test
  void cutCopyPasteDeleteAndSelectAll() throws Exception {
    start();
    type(f.txtTopicText, "Hallo Welt");
    // Cutting the first six characters, Hallo and its space, leaves Welt with the caret at 0, so
    // the paste puts them back in front.
    edt(() -> f.txtTopicText.select(0, 6));
    edt(f.mnuCut::doClick);
    assertEquals("Welt", f.txtTopicText.getText());
    edt(f.mnuPaste::doClick);
    assertEquals("Hallo Welt", f.txtTopicText.getText());
    edt(f.mnuAll::doClick);
    assertEquals("Hallo Welt", f.txtTopicText.getSelectedText());
    edt(f.mnuCopy::doClick);
    edt(f.mnuDelete::doClick);
    assertEquals("", f.txtTopicText.getText());
    // Delete emptied the field, but the clipboard still holds the copied Hallo Welt, so two pastes
    // give it twice.
    edt(f.cmdPaste::doClick);
    edt(f.cmdPaste::doClick);
    assertEquals("Hallo WeltHallo Welt", f.txtTopicText.getText());
    edt(() -> f.txtTopicText.select(0, 10));
    edt(f.cmdCut::doClick);
    // After the cut only Hallo Welt remains; copying Hallo and pasting over that same selection
    // leaves the text unchanged.
    edt(() -> f.txtTopicText.select(0, 5));
    edt(f.cmdCopy::doClick);
    edt(f.cmdPaste::doClick);
    assertEquals("Hallo Welt", f.txtTopicText.getText());
  }

  @Test
  void topicsTauschenSwapsHeadingsAndTextsInEveryExport() throws Exception {
    start();
    type(f.txtTopicHeading, "Alpha");
    leave(f.txtTopicHeading);
    type(f.txtTopicText, "Text A");
    edt(f.cmdUp::doClick);
    type(f.txtTopicHeading, "Beta");
    leave(f.txtTopicHeading);
    type(f.txtTopicText, "Text B");

    CompletableFuture<Void> swap = click(f.mnuChatop);
    topicChange_dialog c = shown(topicChange_dialog.class);
    edt(() -> {
      c.cboSource.setSelectedItem("1");
      c.cboTarget.setSelectedItem("2");
      // Abbrechen must keep the order: the current topic still shows Beta, and Alpha stays before
      // Beta in the page.
      c.cmdCancel.doClick();
    });
    done(swap);
    assertEquals("Beta", f.txtTopicHeading.getText());
    assertTrue(f.mH.buildHTML().indexOf("Alpha") < f.mH.buildHTML().indexOf("Beta"));

    swap = click(f.mnuChatop);
    topicChange_dialog d = shown(topicChange_dialog.class);
    edt(() -> {
      d.cboSource.setSelectedItem("1");
      d.cboTarget.setSelectedItem("2");
      d.cmdOK.doClick();
    });
    done(swap);

    // After topics 1 and 2 are swapped, the current position shows Alpha and Text A, and every
    // export lists Beta with Text B first.
    assertEquals("Alpha", f.txtTopicHeading.getText());
    assertEquals("Text A", f.txtTopicText.getText());
    for (String export : new String[] {f.mRT.buildTextfile(), f.mNT.buildTextfile(), f.mT.buildTextfile()}) {
      int beta = export.indexOf("Beta");
      assertTrue(beta >= 0 && beta < export.indexOf("Text B"), export);
      assertTrue(export.indexOf("Text B") < export.indexOf("Alpha"), export);
      assertTrue(export.indexOf("Alpha") < export.indexOf("Text A"), export);
    }
    String html = f.mH.buildHTML();
    assertTrue(html.indexOf("Beta") < html.indexOf("Alpha"));
  }

  @Test
  void whitespaceEntfernenLeavesSingleSpaces() throws Exception {
    start();
    // Double spaces, a tab, a newline and a carriage return with spaces each become one space.
    edt(() -> f.txtTopicText.setText("a  b\tc\nd \r   e"));
    edt(f.mnuDeleteDoubles::doClick);
    assertEquals("a b c d e", f.txtTopicText.getText());
  }

  @Test
  void suchenFindsTheTextAndF3TheNextHit() throws Exception {
    start();
    type(f.txtTopicText, "eins zwei eins");
    CompletableFuture<Void> find = click(f.mnuFindit);
    enter("eins");
    done(find);
    assertEquals(0, f.txtTopicText.getSelectionStart());
    assertEquals("eins", f.txtTopicText.getSelectedText());

    // F3 searches on from the current hit: the second eins starts at 10, after eins and zwei with
    // their spaces.
    key(f.txtTopicText, KeyEvent.VK_F3, 0);
    assertEquals(10, f.txtTopicText.getSelectionStart());
    assertEquals("eins", f.txtTopicText.getSelectedText());

    // A third F3 finds nothing more and shows a message, so it runs as a future until that message
    // is answered.
    CompletableFuture<Void> last = later(() -> press(f.txtTopicText, KeyEvent.VK_F3, 0));
    answer(JOptionPane.OK_OPTION);
    done(last);

    edt(() -> f.txtTopicText.setCaretPosition(0));
    find = click(f.mnuFindit);
    enter("drei");
    // A word that is not in the text also brings a message and leaves nothing selected.
    answer(JOptionPane.OK_OPTION);
    done(find);
    assertEquals(null, f.txtTopicText.getSelectedText());
  }
}
