package daltarix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// sets the look&feel to Metal
 class frmMain$97 implements ActionListener {
  private final frmMain owner;
 
  frmMain$97(frmMain owner) {
   this.owner = owner;
  }
 
  /**
   * Passes the menu event straight on to MnuMetal_actionPerformed.
   */
  public void actionPerformed(ActionEvent e) {
   owner.MnuMetal_actionPerformed(e);
  }
 }
