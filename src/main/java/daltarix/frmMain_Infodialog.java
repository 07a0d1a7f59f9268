/*
 * Builds a fixed-size Info dialog with a bold, centred label for the program name and version
 * above an OK button. The constructor turns on window events and builds the layout through jbInit;
 * an exception there is only printed. Both OK and closing the window go through cancel, which
 * disposes the dialog.
 */
package daltarix;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The Info dialog of the Hilfe menu: it shows the program's name and version, as the main window
 * gives them in its title, and closes with OK.
 */
public class frmMain_Infodialog extends JDialog implements ActionListener {
	BorderLayout mainLayout = new BorderLayout();
	FlowLayout fLUnten = new FlowLayout();
	JPanel panel1 = new JPanel();
	JPanel insetsPanelUnten = new JPanel();
	JLabel lblProgramm = new JLabel();
	JButton cmdOK = new JButton();

	public frmMain_Infodialog(Frame parent) {
	    super(parent);
	    // Without this mask, processWindowEvent would not receive WINDOW_CLOSING.
	    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
	    try {
	        jbInit();
	    }
	    catch(Exception e) {
	        e.printStackTrace();
	    }
	}

	private void jbInit() throws Exception {
	    setTitle("Info");
	    setResizable(false);
	    panel1.setLayout(mainLayout);
	    // The empty border leaves 20 pixels above, 10 below and 40 at each side.
	    panel1.setBorder(BorderFactory.createEmptyBorder(20, 40, 10, 40));
	    lblProgramm.setText("Daltarix 1.0");
	    lblProgramm.setFont(new Font("SansSerif", Font.BOLD, 16));
	    lblProgramm.setHorizontalAlignment(SwingConstants.CENTER);
	    insetsPanelUnten.setLayout(fLUnten);
	    cmdOK.setText("OK");
	    cmdOK.addActionListener(this);
	    insetsPanelUnten.add(cmdOK, null);
	    getContentPane().add(panel1, null);
	    panel1.add(lblProgramm, BorderLayout.CENTER);
	    panel1.add(insetsPanelUnten, BorderLayout.SOUTH);
	    // Sizes the dialog to its label and button row, since it cannot be resized.
	    pack();
	}

	/**
	 * Closing through the window frame behaves like OK.
	 */
	protected void processWindowEvent(WindowEvent e) {
	    if(e.getID() == WindowEvent.WINDOW_CLOSING) {
	        cancel();
	    }
	    // The event still goes on to JDialog after cancel.
	    super.processWindowEvent(e);
	}

	void cancel() {
	    dispose();
	}

	public void actionPerformed(ActionEvent e) {
	    // cmdOK is the only source this listener is registered on.
	    if (e.getSource() == cmdOK) {
	        cancel();
	    }
	}
}
