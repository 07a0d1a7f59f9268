/*
 * Hands each action event to the owning frmMain's MnuMotif_actionPerformed; the owner is set once
 * in the constructor and never replaced.
 */
package daltarix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// sets the look&feel to Motif
 class frmMain_MnuMotif_actionAdapter implements ActionListener {
  private final frmMain owner;
 
  frmMain_MnuMotif_actionAdapter(frmMain owner) {
   this.owner = owner;
  }
 
  public void actionPerformed(ActionEvent e) {
   owner.MnuMotif_actionPerformed(e);
  }
 }
