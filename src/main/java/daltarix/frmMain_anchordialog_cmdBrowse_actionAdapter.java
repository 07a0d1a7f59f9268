/*
 * Keeps one anchor dialog, fixed at construction, as the target of every Browse action event,
 * which it hands over with its source intact.
 */
package daltarix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Browse clicks unchanged to the dialog's cmdBrowse_actionPerformed handler.
 */
class frmMain_anchordialog_cmdBrowse_actionAdapter implements ActionListener {
	private final frmMain_anchordialog owner;
	
	frmMain_anchordialog_cmdBrowse_actionAdapter(frmMain_anchordialog owner) {
		this.owner = owner;
	}
	
	public void actionPerformed(ActionEvent e) {
		owner.cmdBrowse_actionPerformed(e);
	}
}
