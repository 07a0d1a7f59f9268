/*
 * Collects an HTML link in a fixed-size dialog and turns it into an <a> tag string. The user types
 * or picks an address in the editable anchor box, or browses for a file whose path is made
 * relative to the file given to setCurrHTML. Target, CSS class and link text come from the other
 * fields. OK copies the anchor box into aPfadname and hides the dialog, while Cancel or closing
 * the window empties it. The caller then reads getAnchor, which wraps aPfadname into the tag, or
 * gets an empty string when no address was accepted.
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
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class frmMain_anchordialog  extends JDialog implements ActionListener {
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
	JLabel lblAnchor = new JLabel();
	JLabel lblTarget = new JLabel();
	JLabel lblClass = new JLabel();
	JLabel lblDescription = new JLabel();
	
	// Linker Rand
	JLabel imageLabel = new JLabel();
	JTextField txtAnchor = new JTextField();
	JTextField txtClass = new JTextField();
	JTextField txtDescription = new JTextField();
	JComboBox cboTarget = new JComboBox();
	JComboBox cboAnchor = new JComboBox();
	JButton cmdOK = new JButton();
	JButton cmdBrowse = new JButton();
	JButton cmdCancel = new JButton();
	
	ImageIcon imgOpen;
	JFileChooser jFileChooser3;
	/**
	 * Base file for the relative path built in cmdBrowse_actionPerformed; it stays null until
	 * setCurrHTML is called.
	 */
	private File aHTMLFile;
	/**
	 * Holds the accepted address; getAnchor later replaces it with the whole tag, and empty means
	 * no link.
	 */
	private String aPfadname = "";
	/**
	 * Tag pieces that getAnchor joins in this order: start, class, target, href, address, link
	 * text, end.
	 */
	private String tagStart = "<a ";
	private String tagHref = "href=\"";
	private String tagEnd = "</a>";
	private String classStart = "class=\"";
	private String classEnd = "\" ";
	/**
	 * These stay empty unless getAnchor finds a class or target, so attributes that were never set
	 * add nothing to the tag.
	 */
	private String aClass = "";
	private String aTarget = ""; 
	/**
	 * Path string the file chooser opens at; aHTMLFile, not this, is what the relative path is
	 * computed against.
	 */
	private String currHFile = "";
	
	public frmMain_anchordialog(Frame parent, String CurrHTMLFile) {
	    super(parent);
	    currHFile = CurrHTMLFile;
	    // Turns on window events for this component so processWindowEvent sees WINDOW_CLOSING even
	    // without a registered listener.
	    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
	    try {
	        jbInit();
	    }
	    catch(Exception e) {
	        e.printStackTrace();
	    }
	}
	
	private void jbInit() throws Exception {
	    setTitle("Anker setzen...");
	    setResizable(false);
	    mainLayout.setHgap(5);
	    mainLayout.setVgap(5);
	    panel1.setLayout(mainLayout);
	    insetsPanelMitte.setLayout(bLCenter);
	    centerPanelLinks.setLayout(gLLinks);
	    centerPanelMitte.setLayout(gLMitte);
	    centerPanelRechts.setLayout(gLRechts);
	    gLLinks.setHgap(5);
	    gLLinks.setVgap(5);
	    gLMitte.setHgap(5);
	    gLMitte.setVgap(5);
	    gLRechts.setHgap(5);
	    gLRechts.setVgap(5);
	    // Each column grid has four rows, for anchor, target, class and description; the right
	    // grid holds only the browse button, which lands in the first row beside the anchor box.
	    gLLinks.setRows(4);
	    gLLinks.setColumns(1);
	    gLMitte.setRows(4);
	    gLMitte.setColumns(1);
	    gLRechts.setRows(4);
	    gLRechts.setColumns(1);
	    
	    cboAnchor.setMinimumSize(new Dimension(285, 21));
	    cboAnchor.setPreferredSize(new Dimension(285, 15));
	    txtClass.setPreferredSize(new Dimension(285, 15));
	    txtClass.setToolTipText("CSS-Class angeben (optional)");
	    txtClass.setMinimumSize(new Dimension(285, 21));
	    txtClass.setEditable(true);
	    txtClass.setSize(85, 21);
	    // Browse and Cancel get an adapter here and this dialog as a second listener further down;
	    // actionPerformed lets their events pass because it reacts only to the OK command.
	    cmdBrowse.addActionListener(new frmMain_anchordialog_cmdBrowse_actionAdapter(this));
	    cmdCancel.addActionListener(new frmMain_anchordialog_cmdCancel_actionAdapter(this));
	    
	    txtDescription.setMinimumSize(new Dimension(285, 21));
	    txtDescription.setPreferredSize(new Dimension(285, 21));
	    txtDescription.setToolTipText("Linktext eingeben");
	    cboTarget.setMinimumSize(new Dimension(285, 22));
	    cboTarget.setPreferredSize(new Dimension(285, 22));
	    // Labels and inputs are added in matching order so each label sits in the same grid row as
	    // its input; reordering one side misaligns the rows.
	    centerPanelLinks.add(lblAnchor,    null);
	    centerPanelMitte.add(cboAnchor,    null);
	    centerPanelLinks.add(lblTarget,    null);
	    centerPanelMitte.add(cboTarget,    null);
	    centerPanelLinks.add(lblClass,      null);
	    centerPanelMitte.add(txtClass,       null);
	    centerPanelLinks.add(lblDescription,     null);
	    centerPanelMitte.add(txtDescription,      null);
	    centerPanelRechts.add(cmdBrowse,     null);
	    centerPanelLinks.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
	    centerPanelMitte.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
	    centerPanelRechts.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
	    // The empty first target is selected by default, and getAnchor then writes no target
	    // attribute.
	    cboTarget.addItem("");
	    cboTarget.addItem("_blank");
	    cboTarget.addItem("_self");
	    cboTarget.addItem("_parent");
	    cboTarget.addItem("_top");
	    // The scheme entries only prefill the editable box; with the empty default, pressing OK
	    // without typing gives no link.
	    cboAnchor.addItem("");
	    cboAnchor.addItem("http://");
	    cboAnchor.addItem("ftp://");
	    cboAnchor.addItem("mailto:");
	    cboAnchor.setEditable(true);
	    lblAnchor.setText("Anker: ");
	    lblTarget.setText("Ziel: ");
	    lblClass.setText("Class: ");
	    lblDescription.setText("Beschreibung: ");
	    // The relative resource name resolves inside the daltarix package.
	    imgOpen = new ImageIcon(frmMain_anchordialog.class.getResource("icoOpen.gif"));
	    cmdBrowse.setIcon(imgOpen);
	    cmdBrowse.addActionListener(this);
	    insetsPanelMitte.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
	    insetsPanelMitte.add(centerPanelLinks, BorderLayout.WEST);
	    insetsPanelMitte.add(centerPanelMitte, BorderLayout.CENTER);
	    insetsPanelMitte.add(centerPanelRechts, BorderLayout.EAST);
	    insetsPanelUnten.setLayout(fLUnten);
	    cmdOK.setText("OK");
	    cmdCancel.setText("Abbrechen");
	    cmdOK.addActionListener(this);
	    cmdCancel.addActionListener(this);
	    insetsPanelUnten.add(cmdOK, null);
	    insetsPanelUnten.add(cmdCancel, null);
	    insetsPanelRechts.setLayout(bLRechts);
	    insetsPanelRechts.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
	    insetsPanelLinks.setLayout(fLLinks);
	    imageLabel.setIcon(new ImageIcon(frmMain_anchordialog.class.getResource("anker.jpg")));
	    insetsPanelLinks.add(imageLabel, null);
	    getContentPane().add(panel1, null);
	    panel1.add(insetsPanelMitte, BorderLayout.CENTER);
	    panel1.add(insetsPanelUnten, BorderLayout.SOUTH);
	    panel1.add(insetsPanelRechts, BorderLayout.EAST);
	    panel1.add(insetsPanelLinks, BorderLayout.WEST);
	}
	
	/**
	 * Closing the window counts as cancelling, so no link is returned; the super call still runs
	 * the normal close handling.
	 */
	protected void processWindowEvent(WindowEvent e) {
	    if(e.getID() == WindowEvent.WINDOW_CLOSING) {
	        cancel();
	    }
	    super.processWindowEvent(e);
	}
	
	/**
	 * Hides rather than disposes, so the getters still return the entered values after the dialog
	 * closes; only the link is dropped, so getAnchor gives no tag.
	 */
	void cancel() {
	    aPfadname = "";
	    setVisible(false);
	}
	
	public void actionPerformed(ActionEvent e) {
	    // Only the OK button's command matches here; Browse and Cancel events also arrive and fall
	    // through.
	    if (e.getActionCommand() == "OK") {
	    	// The box's current item wins, whether typed or filled in by a browse, replacing any
	    	// earlier browse result.
	    	aPfadname = cboAnchor.getSelectedItem().toString(); 
	    	setVisible(false);
	    }
	}
	
	void cmdCancel_actionPerformed(ActionEvent e) {
	    cancel();
	}
	
	/**
	 * Puts the chosen file's path, relative to the file set by setCurrHTML, into aPfadname and
	 * shows it in the combo box.
	 */
	void cmdBrowse_actionPerformed(ActionEvent e) {
		relPfad rp = new relPfad();
	    // Opens at the path string given to the constructor and shows only what HTMLFilter
	    // accepts.
	    JFileChooser jFileChooser3 = new JFileChooser(currHFile);	        
	    HTMLFilter filter = new HTMLFilter();
	    jFileChooser3.setFileFilter(filter);
	    if (jFileChooser3.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
	    	aPfadname = rp.makeRelPfad(aHTMLFile, jFileChooser3.getSelectedFile().getAbsoluteFile());
	    	// Putting the path into the box as well means a later OK reads it back from there.
	    	cboAnchor.setSelectedItem(aPfadname);
	    	// Only an empty link text is filled, with the file name such as index.html, and it is
	    	// fully selected so typing replaces it.
	    	if (txtDescription.getText().equalsIgnoreCase("")) {
	    		txtDescription.setText(jFileChooser3.getSelectedFile().getName());
	    		txtDescription.requestFocus();
	    		txtDescription.setSelectionStart(0);
	    		txtDescription.setSelectionEnd(txtDescription.getText().length());
	    	}
	        repaint();
	    }
	}
	void setCurrHTML(File CurrHTMLfile) {
		aHTMLFile = CurrHTMLfile;
	}
	
	/**
	 * Example: class nav, target _blank, address a.html and text Home give <a class="nav"
	 * target="_blank" href="a.html">Home</a>. Afterwards aPfadname holds that tag, and aClass and
	 * aTarget keep their value once set.
	 */
	String getAnchor() {
		if (!txtClass.getText().equalsIgnoreCase("")) {
			aClass = classStart + txtClass.getText() + classEnd;
		}
		if (!cboTarget.getSelectedItem().toString().equalsIgnoreCase("")) {
			aTarget = " target=\"" + cboTarget.getSelectedItem().toString() + "\" ";
		}
		// An empty address yields an empty string, whatever the other fields hold.
		if (!aPfadname.equalsIgnoreCase("")) {
			aPfadname = tagStart + aClass +
					aTarget +
					tagHref + aPfadname + "\">" +
					txtDescription.getText() + tagEnd;
		}
		return aPfadname;
	}
	
	String getCssClass() {
		return txtClass.getText();
	}
	
	String getTarget() {
		// Not null here: the box is not editable and selects its empty first entry from the start.
		return cboTarget.getSelectedItem().toString();
	}
	
	String getdescription() {
		return txtDescription.getText();
	} 
	
	/**
	 * A null text leaves the current link text in place.
	 */
	void setDiscription(String Discription, int Anfang, int Ende){
		if (Discription != null) {
		txtDescription.setText(Discription);}
	}
}
