/*
 * Keeps one anchor dialog, fixed at construction, as the target of every Abbrechen action event,
 * which it hands over with its source intact.
 */
package daltarix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Abbrechen clicks unchanged to the dialog's cmdCancel_actionPerformed handler.
 */
class frmMain_anchordialog_cmdCancel_actionAdapter implements ActionListener {
	private final frmMain_anchordialog owner;
	
	frmMain_anchordialog_cmdCancel_actionAdapter(frmMain_anchordialog owner) {
		this.owner = owner;
	}
	
	public void actionPerformed(ActionEvent e) {
		owner.cmdCancel_actionPerformed(e);
	}
}
