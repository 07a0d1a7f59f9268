/*
 * Shows a small dialog for choosing a source and a target topic number to swap. Both combo boxes
 * start with the entry "wählen" followed by the numbers 1 up to one more than the count passed in.
 * After the dialog is hidden, getSourcenumber and getTargetnumber return the chosen entries as
 * strings. Closing the window acts like Cancel.
 */
package daltarix;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class topicChange_dialog extends JDialog implements ActionListener {

	BorderLayout mainLayout = new BorderLayout();
	BorderLayout bLCenter = new BorderLayout();
	GridLayout gLOben = new GridLayout();
	GridLayout gLLinks = new GridLayout();
	GridLayout gLMitte = new GridLayout();
	GridLayout gLRechts = new GridLayout();
	FlowLayout fLUnten = new FlowLayout();
	FlowLayout fLLinks = new FlowLayout();
	BorderLayout bLRechts = new BorderLayout();
	
	JPanel panel1 = new JPanel();
	JPanel insetsPanelOben = new JPanel();
	JPanel insetsPanelMitte = new JPanel();
	JPanel insetsPanelUnten = new JPanel();
	JPanel insetsPanelRechts = new JPanel();
	JPanel insetsPanelLinks = new JPanel();
	JPanel centerPanelLinks = new JPanel();
	JPanel centerPanelMitte = new JPanel();
	JPanel centerPanelRechts = new JPanel();
	JLabel lblSource = new JLabel();
	JLabel lblTarget = new JLabel();
	JComboBox cboTarget = new JComboBox();
	JComboBox cboSource = new JComboBox();
	JButton cmdOK = new JButton();
	JButton cmdCancel = new JButton();
	ImageIcon imgOpen;
	/**
	 * Exclusive upper bound of the listed numbers; the constructor stores the passed count plus 2,
	 * so a count of 3 lists "1" to "4".
	 */
	int At;


	public topicChange_dialog(Frame parent, int At) {
		super(parent);
		this.At = At +2;
		System.out.println(At);
                // Lets processWindowEvent receive window events even though no WindowListener is
                // registered.
                enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		// Setup errors are only printed, so the dialog is still created, possibly half built; At
		// must be set before this call because the combo lists read it.
		try {
			jbInit();
			} catch (Exception e) {
				e.printStackTrace();
			}
	}

	private void jbInit() throws Exception {
		this.setTitle("Topics tauschen...");
                this.setResizable(false);
		mainLayout.setHgap(5);
		mainLayout.setVgap(5);
		panel1.setLayout(mainLayout);
		insetsPanelMitte.setLayout(bLCenter);
		centerPanelLinks.setLayout(gLLinks);
		centerPanelMitte.setLayout(gLMitte);
		// The right column gets no components, so with its empty border it only adds spacing
		// beside the combo boxes.
		centerPanelRechts.setLayout(gLRechts);
		gLLinks.setHgap(5);
		gLLinks.setVgap(5);
		gLMitte.setHgap(5);
		gLMitte.setVgap(5);
		gLRechts.setHgap(5);
		gLRechts.setVgap(5);
		gLLinks.setRows(2);
		gLLinks.setColumns(1);
		gLMitte.setRows(2);
		gLMitte.setColumns(1);
		gLRechts.setRows(4);
		gLRechts.setColumns(1);
		cboSource.setPreferredSize(new Dimension(285, 22));
		cboTarget.setMinimumSize(new Dimension(285, 22));
		cboTarget.setPreferredSize(new Dimension(285, 22));
		centerPanelLinks.add(lblSource, null);
		centerPanelMitte.add(cboSource, null);
		centerPanelLinks.add(lblTarget, null);
		centerPanelMitte.add(cboTarget, null);
		centerPanelLinks.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		centerPanelMitte.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		centerPanelRechts.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

		cboTarget.addItem("wählen");
		// Both lists hold the same entries, so index 0 is "wählen" and index i is the number i.
		for(int i = 1; i< At ;i++) cboTarget.addItem(Integer.toString(i));
		cboSource.addItem("wählen");
		for(int i = 1; i< At ;i++) cboSource.addItem(Integer.toString(i));
		
		
		lblSource.setText("Quelle: ");
		lblTarget.setText("Ziel: ");
		insetsPanelMitte.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		insetsPanelMitte.add(centerPanelLinks, BorderLayout.WEST);
		insetsPanelMitte.add(centerPanelMitte, BorderLayout.CENTER);
		insetsPanelMitte.add(centerPanelRechts, BorderLayout.EAST);
		insetsPanelUnten.setLayout(fLUnten);

		cmdOK.setText("OK");
		cmdOK.addActionListener(this);									//Action Listener
		insetsPanelUnten.add(cmdOK, null);
		cmdCancel.setText("Abbrechen");
		cmdCancel.addActionListener(this);								//Action Listener
		insetsPanelUnten.add(cmdCancel, null);
		insetsPanelRechts.setLayout(bLRechts);
		insetsPanelRechts.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		insetsPanelLinks.setLayout(fLLinks);
		getContentPane().add(panel1, null);
		
		
		panel1.add(insetsPanelMitte, BorderLayout.CENTER);
		panel1.add(insetsPanelUnten, BorderLayout.SOUTH);
		panel1.add(insetsPanelRechts, BorderLayout.EAST);
		// The side insets panels stay empty and serve only as margins around the centre and button
		// rows.
		panel1.add(insetsPanelLinks, BorderLayout.WEST);
	}
			
	protected void processWindowEvent(WindowEvent e) {
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			cancel();
			}
		// cancel runs before the default handling, so the source is already reset when the window
		// closes.
		super.processWindowEvent(e);
		}
	void cancel() {
		// The source goes back to "wählen", so the caller swaps nothing.
		cboSource.setSelectedIndex(0);
		setVisible(false);
		}
		
	/**
	 * OK only hides the dialog and leaves the selections as they are; Cancel also takes them back.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == cmdOK) {
			setVisible(false);
			}
		if (e.getSource() == cmdCancel) {
			cancel();
			}
		}

	String getSourcenumber() {
		// Returns "wählen" when no number was chosen or after Cancel, so Integer.parseInt on it
		// would throw NumberFormatException.
		return this.cboSource.getSelectedItem().toString();
	}
	
	String getTargetnumber() {
		// Cancel leaves the target selection as it was.
		return this.cboTarget.getSelectedItem().toString();
	}		
	
}
