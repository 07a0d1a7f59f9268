/*
 * Forwards each action event, unchanged, to MnuMetal_actionPerformed on the frmMain given at
 * construction, so the frame does the work.
 */
package daltarix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// sets the look&feel to Metal
 class frmMain_MnuMetal_actionAdapter implements ActionListener {
  private final frmMain owner;
 
  frmMain_MnuMetal_actionAdapter(frmMain owner) {
   this.owner = owner;
  }
 
  public void actionPerformed(ActionEvent e) {
   owner.MnuMetal_actionPerformed(e);
  }
 }
