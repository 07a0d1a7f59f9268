/*
 * Passes every action event to mnuWintext_actionPerformed on the owning frmMain, which is stored
 * once by the constructor and never reassigned.
 */
package daltarix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 class frmMain_mnuWintext_actionAdapter implements ActionListener {
  private final frmMain owner;
 
  frmMain_mnuWintext_actionAdapter(frmMain owner) {
   this.owner = owner;
  }
 
  public void actionPerformed(ActionEvent e) {
   owner.mnuWintext_actionPerformed(e);
  }
 }
