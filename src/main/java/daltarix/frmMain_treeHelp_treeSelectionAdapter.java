/*
 * Forwards each tree selection event unchanged to treeHelp_valueChanged on the frmMain given to
 * the constructor, so the frame handles all of the selection logic.
 */
package daltarix;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

// Event der die Hilfe einbindet
 class frmMain_treeHelp_treeSelectionAdapter implements TreeSelectionListener {
  private final frmMain owner;
 
  frmMain_treeHelp_treeSelectionAdapter(frmMain owner) {
   this.owner = owner;
  }
 
  public void valueChanged(TreeSelectionEvent e) {
   owner.treeHelp_valueChanged(e);
  }
 }
