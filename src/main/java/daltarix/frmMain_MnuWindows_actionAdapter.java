package daltarix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Makes Daltarix a programm with default windows Look and Feel
 class frmMain_MnuWindows_actionAdapter implements ActionListener {
  private final frmMain owner;
 
  frmMain_MnuWindows_actionAdapter(frmMain owner) {
   this.owner = owner;
  }
 
  /**
   * Passes the menu event straight on to MnuWindows_actionPerformed on the frame.
   */
  public void actionPerformed(ActionEvent e) {
   owner.MnuWindows_actionPerformed(e);
  }
 }
