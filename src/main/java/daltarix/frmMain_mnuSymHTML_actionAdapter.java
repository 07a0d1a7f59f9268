/*
 * Routes every action event to mnuSymHTML_actionPerformed on its owning frmMain, which the
 * constructor stores in a final field.
 */
package daltarix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Systemeinstellungen HTML-Editor
 class frmMain_mnuSymHTML_actionAdapter implements ActionListener {
  private final frmMain owner;
 
  frmMain_mnuSymHTML_actionAdapter(frmMain owner) {
   this.owner = owner;
  }
 
  public void actionPerformed(ActionEvent e) {
   owner.mnuSymHTML_actionPerformed(e);
  }
 }
