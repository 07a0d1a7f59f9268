/*
 * Relays every action event to jMenuConectSelfHTML_actionPerformed on the frmMain passed to the
 * constructor, doing no work of its own.
 */
package daltarix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 class frmMain_jMenuConectSelfHTML_actionAdapter implements ActionListener {
  private final frmMain owner;
 
  frmMain_jMenuConectSelfHTML_actionAdapter(frmMain owner) {
   this.owner = owner;
  }
 
  public void actionPerformed(ActionEvent e) {
   owner.jMenuConectSelfHTML_actionPerformed(e);
  }
 }
