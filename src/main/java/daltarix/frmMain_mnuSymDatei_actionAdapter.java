/*
 * Forwards each action event to mnuSymDatei_actionPerformed on the frmMain given at construction;
 * the owner reference never changes afterwards.
 */
package daltarix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Systemeinstellungen Dateiordner
 class frmMain_mnuSymDatei_actionAdapter implements ActionListener {
  private final frmMain owner;
 
  frmMain_mnuSymDatei_actionAdapter(frmMain owner) {
   this.owner = owner;
  }
 
  public void actionPerformed(ActionEvent e) {
   owner.mnuSymDatei_actionPerformed(e);
  }
 }
