/*
 * Builds a dialog that collects HTML table attributes (alignment, border, width, cell spacing,
 * cell padding and background colour) and turns them into an attribute string for a table tag.
 * jbInit places labels in a left grid beside their matching inputs in a middle grid, puts a colour
 * button on the right and OK/Abbrechen below. Pressing OK runs makeAttrib, which appends each
 * non-empty choice to aAtt, and then hides the dialog; getAttrib hands the result out afterwards.
 * The colour button opens a JColorChooser and writes the chosen colour into the background field
 * as a #rrggbb string.
 */
package daltarix;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Acts as the ActionListener for OK, Cancel and the colour button, but only the OK command is
 * acted on here; Cancel and the colour button do their work through their own anonymous listeners.
 */
public class frmMain_tabledialog extends JDialog implements ActionListener {
    /**
     * Last colour returned by the chooser; it starts at a fixed RGB value and is replaced each
     * time the chooser returns a colour.
     */
    Color color = new Color(146,146,178);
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
   JPanel insetsPanelMitte  = new JPanel();
   JPanel insetsPanelUnten = new JPanel();
   JPanel insetsPanelRechts = new JPanel();
   JPanel insetsPanelLinks = new JPanel();
   JPanel centerPanelLinks = new JPanel();
   JPanel centerPanelMitte  = new JPanel();
   JPanel centerPanelRechts = new JPanel();
   JLabel lblAlign = new JLabel();
   JLabel lblBorder = new JLabel();
   JLabel lblWidth = new JLabel();
   JLabel lblCellspacing = new JLabel();
   JLabel lblCellpadding = new JLabel();
   JLabel lblBackgr = new JLabel();
   JLabel imageLabel = new JLabel();
   JTextField txtBackgr = new JTextField();
   JComboBox cboWidth = new JComboBox();
   JComboBox cboBorder = new JComboBox();
   JComboBox cboAlign = new JComboBox();
   JComboBox cboCellspacing = new JComboBox();
   JComboBox cboCellpadding = new JComboBox();
   JButton cmdOK = new JButton();
   JButton cmdCancel = new JButton();
   JButton cmdColor = new JButton();
   Icon imgColors;
   /**
    * Grows only by appending in makeAttrib and is read back through getAttrib.
    */
   private String aAtt =""; // Attribute string
   /**
    * Copy of the last #rrggbb text produced by the colour chooser.
    */
   private String strCol ="";


  	/**
  	 * An exception from jbInit is only printed, so construction still completes with whatever
  	 * parts were set up before it. Enabling window events lets processWindowEvent see the closing
  	 * event.
  	 */
  	public frmMain_tabledialog(Frame parent) {
    super(parent);
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
	}

	private void jbInit() throws Exception {
    this.setTitle("Anker setzen...");
    this.setResizable(false);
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
    // The left and middle grids both have six one-column rows, so the n-th label added to
    // centerPanelLinks lines up with the n-th input added to centerPanelMitte; the add calls below
    // must keep the same order.
    gLLinks.setRows(6);
    gLLinks.setColumns(1);
    gLMitte.setRows(6);
    gLMitte.setColumns(1);
    gLRechts.setRows(4);
    gLRechts.setColumns(1);
    cboAlign.setMinimumSize(new Dimension(285, 21));
    cboAlign.setPreferredSize(new Dimension(285, 15));
    cboCellspacing.setPreferredSize(new Dimension(285, 15));
    cboCellspacing.setToolTipText("cellspacing angeben (optional)");
    cboCellspacing.setMinimumSize(new Dimension(285, 21));
    cboCellspacing.setEditable(true);
    cboCellspacing.setSize(285, 21);
    cboWidth.setPreferredSize(new Dimension(285, 15));
    cboWidth.setToolTipText("Tabellenbreit angeben (optional)");
    cboWidth.setMinimumSize(new Dimension(285, 21));
    cboWidth.setEditable(true);
    cboWidth.setSize(285, 21);
    txtBackgr.setPreferredSize(new Dimension(285, 15));
    txtBackgr.setToolTipText("Hinergrundfarbe angeben (optional)");
    txtBackgr.setMinimumSize(new Dimension(285, 21));
    txtBackgr.setEditable(true);
    txtBackgr.setSize(285, 21);
    cmdCancel.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        cmdCancel_actionPerformed(e);
      }
    });
    cmdColor.setToolTipText("Hintergrundfarbe wählen");
    cmdColor.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        cmdColor_actionPerformed(e);
      }
    });
    // The icon is looked up relative to frmMain's class, so the gif has to sit in the daltarix
    // package.
    imgColors = new ImageIcon(daltarix.frmMain.class.getResource("icoColors.gif"));
    cboCellpadding.setMinimumSize(new Dimension(285, 21));
    cboCellpadding.setPreferredSize(new Dimension(285, 21));
    cboCellpadding.setToolTipText("Linktext eingeben");
    cboBorder.setMinimumSize(new Dimension(285, 22));
    cboBorder.setPreferredSize(new Dimension(285, 22));
    centerPanelLinks.add(lblAlign, null);
    centerPanelMitte.add(cboAlign, null);
    centerPanelLinks.add(lblBorder, null);
    centerPanelMitte.add(cboBorder, null);
    centerPanelLinks.add(lblWidth, null);
    centerPanelMitte.add(cboWidth, null);
    centerPanelLinks.add(lblCellspacing, null);
    centerPanelMitte.add(cboCellspacing, null);
    centerPanelLinks.add(lblCellpadding, null);
    centerPanelMitte.add(cboCellpadding, null);
    centerPanelLinks.add(lblBackgr, null);
    centerPanelMitte.add(txtBackgr, null);
    // The right grid has four rows but holds only the colour button, so the button takes the top
    // cell of that column.
    centerPanelRechts.add(cmdColor, null);
   	centerPanelLinks.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
    centerPanelMitte.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
    centerPanelRechts.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));

    cmdColor.setIcon(imgColors);

    // This is a second listener on the colour button: the anonymous listener above opens the
    // chooser, while actionPerformed ignores the event because its command is not OK.
    cmdColor.addActionListener(this);
/*
		//Füllen von cboBorder
*/
			cboBorder.addItem("");
		  cboBorder.addItem("0");
		  cboBorder.addItem("1");
			cboBorder.setBackground(Color.white);
/*
		//Füllen von cboAlign
*/
    	cboAlign.addItem("");
      cboAlign.addItem("center");
		  cboAlign.addItem("left");
      cboAlign.addItem("right");
      // Four rows show every alignment choice without scrolling.
      cboAlign.setMaximumRowCount(4);
			cboAlign.setBackground(Color.white);
/*
		//Füllen von cboCellspacing
*/
    	cboCellspacing.addItem("");
      cboCellspacing.addItem("0");
      cboCellspacing.addItem("1");
      cboCellspacing.addItem("2");
      cboCellspacing.addItem("3");
		  cboCellspacing.addItem("4");
      cboCellspacing.addItem("5");
      cboCellspacing.addItem("6");
		  cboCellspacing.addItem("7");
      cboCellspacing.addItem("8");
      cboCellspacing.addItem("9");
      cboCellspacing.addItem("10");
      cboCellspacing.addItem("20");
      cboCellspacing.addItem("30");
      // Fifteen rows are enough to show all fourteen spacing values at once.
      cboCellspacing.setMaximumRowCount(15);
			cboCellspacing.setBackground(Color.white);
/*
		//Füllen von cboCellpadding
*/
    	cboCellpadding.addItem("");
      cboCellpadding.addItem("0");
      cboCellpadding.addItem("1");
      cboCellpadding.addItem("2");
      cboCellpadding.addItem("3");
		  cboCellpadding.addItem("4");
      cboCellpadding.addItem("5");
      cboCellpadding.addItem("6");
		  cboCellpadding.addItem("7");
      cboCellpadding.addItem("8");
      cboCellpadding.addItem("9");
      cboCellpadding.addItem("10");
      cboCellpadding.addItem("20");
      cboCellpadding.addItem("30");
      cboCellpadding.setMaximumRowCount(15);
			cboCellpadding.setBackground(Color.white);
/*
		//Füllen von cboWidth
*/
    	cboWidth.addItem("");
      cboWidth.addItem("100%");
      cboWidth.addItem("75%");
      cboWidth.addItem("50%");
      cboWidth.addItem("25%");
		  cboWidth.addItem("10%");
      cboWidth.addItem("500px");
      cboWidth.addItem("400px");
		  cboWidth.addItem("300px");
      cboWidth.addItem("200px");
      cboWidth.addItem("100px");
      cboWidth.setMaximumRowCount(15);
		  cboWidth.setBackground(Color.white);
//			cboAlign wird editierbar
			cboAlign.setEditable(true);
//			cboBorder
			cboBorder.setEditable(true);
//			cboCellspacing
			cboCellspacing.setEditable(true);
//			cboCellpadding
			cboCellpadding.setEditable(true);
/*
		//Einfügen der Labels
*/
	  lblAlign.setText("Ausrichtung: ");
    lblBorder.setText("Rahmen: ");
    lblWidth.setText("Tabellenbreite: ");
    lblCellspacing.setText("Zellabstand: ");
    lblCellpadding.setText("Zellfüllung: ");
    lblBackgr.setText("Hintergrundfarbe");
    insetsPanelMitte.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
    insetsPanelMitte.add(centerPanelLinks, BorderLayout.WEST);
    insetsPanelMitte.add(centerPanelMitte, BorderLayout.CENTER);
    insetsPanelMitte.add(centerPanelRechts, BorderLayout.EAST);
    insetsPanelUnten.setLayout(fLUnten);
    cmdOK.setText("OK");
    cmdCancel.setText("Abbrechen");
    // OK and Cancel also report to actionPerformed. Cancel is already hidden by its anonymous
    // listener, so only OK has an effect there.
    cmdOK.addActionListener(this);
    cmdCancel.addActionListener(this);
    insetsPanelUnten.add(cmdOK, null);
    insetsPanelUnten.add(cmdCancel, null);
    insetsPanelRechts.setLayout(bLRechts);
    insetsPanelRechts.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
    insetsPanelLinks.setLayout(fLLinks);
    // The image is looked up relative to another class in the same package, so anker.jpg must also
    // sit in daltarix.
    imageLabel.setIcon(new ImageIcon(daltarix.frmMain_anchordialog.class.getResource("anker.jpg")));
    insetsPanelLinks.add(imageLabel, null);
    // The form goes in the centre, the buttons in the south and the image panel in the west.
    this.getContentPane().add(panel1, null);
    panel1.add(insetsPanelMitte, BorderLayout.CENTER);
    panel1.add(insetsPanelUnten, BorderLayout.SOUTH);
    panel1.add(insetsPanelRechts, BorderLayout.EAST);
    panel1.add(insetsPanelLinks, BorderLayout.WEST);
 		}

  /**
   * The close box goes through cancel, so it acts like Abbrechen and hides the dialog without
   * building attributes; super still runs the default close handling.
   */
  protected void processWindowEvent(WindowEvent e) {
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      cancel();
    }
    super.processWindowEvent(e);
    }

	/**
	 * Hides the dialog instead of disposing of it, so the field values and aAtt stay readable
	 * afterwards.
	 */
	void cancel() {
	    setVisible(false);
    }

  /**
   * The attribute string is built before the dialog is hidden, so aAtt is already filled when the
   * dialog disappears.
   */
  public void actionPerformed(ActionEvent e) {
      if (e.getActionCommand() == "OK"){
				makeAttrib();
	      cancel();
	      }
		}
  void cmdCancel_actionPerformed(ActionEvent e) {
		  cancel();
    }

//	void makeAttrib - Funktion zum Erstellen eines Strings zum Einfügen im Tag: <table ...>
//	adds cboCellspacing cboBorder txtBackgr cboWidth cboAlign cboCellpadding
//	to aAtt, this String contains all arguments for <table...>
  void makeAttrib() {
// for cboalign
   if (!cboAlign.getSelectedItem().toString().equalsIgnoreCase(""))
   aAtt += " align=\"" + cboAlign.getSelectedItem().toString() + "\"";
// for cboBorder
   if (!cboBorder.getSelectedItem().toString().equalsIgnoreCase(""))
   aAtt += " border=\"" + cboBorder.getSelectedItem().toString() + "\"";
// for cboCellpadding
   if (!cboCellpadding.getSelectedItem().toString().equalsIgnoreCase(""))
   aAtt += " cellpadding=\"" + cboCellpadding.getSelectedItem().toString() + "\"";
// for cboCelspacing
   if (!cboCellspacing.getSelectedItem().toString().equalsIgnoreCase(""))
   aAtt += " cellspacing=\"" + cboCellspacing.getSelectedItem().toString() + "\"";
// for cboWidth
   if (!cboWidth.getSelectedItem().toString().equalsIgnoreCase(""))
   aAtt += " width=\"" + cboWidth.getSelectedItem().toString() + "\"";
// for txtBackgr
   if (!txtBackgr.getText().equalsIgnoreCase(""))
   aAtt += " bgcolor=\"" + txtBackgr.getText() + "\"";
   }

//	Liefert zusammengesetzten String zurück
  String getAttrib () {
  // Returns everything makeAttrib has appended so far; it is empty until OK has added something.
  return this.aAtt;

  }

/**
 * The chooser starts from the text field's background colour, not from the colour text typed into
 * it. It returns null when the user cancels, and in that case the field stays unchanged.
 */
void cmdColor_actionPerformed(ActionEvent e) {
		Color ret =  JColorChooser.showDialog (this, "Hintergrundfarbe", txtBackgr.getBackground() );
		if(ret != null) {

      color = ret;
      // each component is padded to two hex digits
      int red = color.getRed();
      String strRed = Integer.toHexString(red);
      if(red<16) strRed = "0" + strRed;
      int green = color.getGreen();
      String strGreen = Integer.toHexString(green);
      if(green<16) strGreen = "0" + strGreen;
      int blue = color.getBlue();
      String strBlue = Integer.toHexString(blue);
      if(blue<16) strBlue = "0" + strBlue;
      txtBackgr.setText("#" + strRed + strGreen + strBlue);
      strCol = txtBackgr.getText();
      }
    // Runs whether or not a colour was chosen.
    repaint();
  }

}	// frmMain_Tabledialog Ende
