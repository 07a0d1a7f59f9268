package daltarix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Makes Daltarix a programm with default windows Look and Feel
 class frmMain$96 implements ActionListener {
  private final frmMain owner;
 
  frmMain$96(frmMain owner) {
   this.owner = owner;
  }
 
  /**
   * Passes the menu event straight on to MnuWindows_actionPerformed on the frame.
   */
  public void actionPerformed(ActionEvent e) {
   owner.MnuWindows_actionPerformed(e);
  }
 }
