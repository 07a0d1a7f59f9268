package daltarix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// sets the look&feel to Motif
 class frmMain$98 implements ActionListener {
  private final frmMain owner;
 
  frmMain$98(frmMain owner) {
   this.owner = owner;
  }
 
  /**
   * Passes the menu event straight on to MnuMotif_actionPerformed.
   */
  public void actionPerformed(ActionEvent e) {
   owner.MnuMotif_actionPerformed(e);
  }
 }
