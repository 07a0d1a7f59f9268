package daltarix;

import com.borland.dbswing.DBTextDataBinder;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;

public class frmMain extends JFrame {
  /**
   * Compared with the file's lastModified() when the browser tab opens. A newer file time triggers
   * the external-change warning.
   */
  long lM = 0;
  boolean dirty = false;
  boolean isProject = false;
  File fCurrFile = null;
  String strCurrFileName2 = null;
  /**
   * Start folder for the picture chooser. In this class only the relative-path branch updates it.
   */
  String strCurrPicParent = "";
  Font f1 = new Font("SansSerif", Font.PLAIN, 9);
  Font f2 = new Font("SansSerif", Font.PLAIN, 4);
  Color color = new Color(146, 146, 178);
  Color colorBT = new Color(255, 255, 255);
  Color colorTF = new Color(255, 255, 255);
  Color colorT = new Color(0, 0, 0);
  Color colorR = new Color(102, 102, 102);
  Color colorK = new Color(191, 183, 149);
  Color colorSB = new Color(255, 255, 255);

  JLabel statusBar = new JLabel();
  JTextField txtColBg = new JTextField();
  JTextField txtLogo = new JTextField();
  JTextField txtUpGrafik = new JTextField();
  JTextField txtDownGrafik = new JTextField();
  JTextField txtNextGrafik = new JTextField();
  JTextArea txtTopicText = new JTextArea();
  JTabbedPane tabChoose = new JTabbedPane();
  JComboBox cboVorlage = new JComboBox();
  headLayout hl1 = new headLayout();
  makeHTML mH = new makeHTML();
  createProject cP = new createProject();
  JButton cmdTd = new JButton();
  JButton cmdCopy = new JButton();
  JButton cmdPic = new JButton();
  JButton cmdInsCol = new JButton();
  JButton cmdSave = new JButton();
  JButton cmdOl = new JButton();
  JButton cmdLi = new JButton();
  JButton cmdUl = new JButton();
  JButton cmdUlist = new JButton();
  JButton cmdOlist = new JButton();
  JButton cmdAnker = new JButton();
  JButton cmdPaste = new JButton();
  JButton cmdForm = new JButton();
  JButton cmdI = new JButton();
  JButton cmdCut = new JButton();
  JButton cmdWeb = new JButton();
  JButton cmdB = new JButton();
  JButton cmdBr = new JButton();
  JButton cmdTable = new JButton();
  JButton cmdTr = new JButton();
  JMenu jMenu2 = new JMenu();
  JMenu jMenu3 = new JMenu();
  JMenu jMenu4 = new JMenu();
  JMenu mnuBearbeiten = new JMenu();
  JMenu jMenu9 = new JMenu();
  JEditorPane ediBrowser = new JEditorPane();
  JEditorPane ediSourceCode = new JEditorPane();
  JButton cmdUndo = jToolBar.add(DBTextDataBinder.UNDO_ACTION);
  JButton cmdRedo = jToolBar.add(DBTextDataBinder.REDO_ACTION);
  relPfad rp = new relPfad();

  /**
   * Lets the user pick a picture for one layout slot and stores a complete img tag for it. mHID
   * chooses the slot: 1 logo, 2 next, 3 down, 4 up. Any other value only fills the text field.
   */
  void setLayoutGrafics(JTextField tf, int mHID) {
    int r = 0;
    JFileChooser jFileChooser3 = new JFileChooser(strCurrPicParent);
    jFileChooser3.setFileFilter(new PIXFilter());
    jFileChooser3.setDialogTitle("Grafikdatei wählen...");
    jFileChooser3.setAccessory(new ImagePreview(jFileChooser3));

    // The question is asked only while the document has no file name. Otherwise r stays 0, which
    // equals JOptionPane.YES_OPTION, so an already exported document goes straight to the
    // relative-path branch. Cancel or closing the dialog matches no case and nothing happens.
    if(strCurrFileName2 == null) {
      r = JOptionPane.showConfirmDialog(this,
                                        "Wenn Sie relative Pfade benutzen wollen,\n" +
                                        "müssen Sie das aktuelle Dokument als HTML-Datei exportieren.\n" +
                                        "Jetzt exportieren?", "Daltarix",
                                        JOptionPane.YES_NO_CANCEL_OPTION);
    }
    switch(r) {
    case JOptionPane.YES_OPTION:

      if(saveHTML() == true) {
        if(jFileChooser3.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
          if(isProject == true) {
            if(this.cP != null) {
              cP.copyFile(jFileChooser3.getSelectedFile().getPath(),
                          jFileChooser3.getSelectedFile().getName());
            }
            else
              System.out.println("Fehler 2002 in setLayoutGrafics");
          }
          ImageIcon tmpIcon = new ImageIcon(jFileChooser3.getSelectedFile().
                                            getPath());
          String w = Integer.toString(tmpIcon.getIconWidth());
          String h = Integer.toString(tmpIcon.getIconHeight());
          String tagStart = "<img src=\"";
          String tagEnd = "\" width=\"" + w + "\" height=\"" + h +
              "\" border=\"0\">";
          strCurrPicParent = jFileChooser3.getSelectedFile().getParent();
          // In project mode this relative path is computed and then replaced below.
          String Pfadname = rp.makeRelPfad(fCurrFile,
                                           jFileChooser3.getSelectedFile().
                                           getAbsoluteFile());
          if(isProject == true) {
            // Project pictures are copied into the project above and referenced from an images
            // folder one level up. The chooser's own path is ignored.
            Pfadname = tagStart + "../images/" +
                jFileChooser3.getSelectedFile().getName() + tagEnd;
          }
          else {
            Pfadname = tagStart + Pfadname + tagEnd;
          }
          tf.setText(Pfadname);
          if(mHID == 1)
            mH.setLogo(Pfadname);
          else if(mHID == 2)
            mH.setNextGrafik(Pfadname);
          else if(mHID == 3)
            mH.setDownGrafik(Pfadname);
          else if(mHID == 4)
            mH.setUpGrafik(Pfadname);
          repaint();
          dirty = true;
          cmdSave.setEnabled(true);
          cmdWeb.setEnabled(true);
        }
        // This break is reached whenever the export succeeded, even if the file chooser was then
        // cancelled. Only a failed export falls through to the absolute-URL branch.
        break;
      }
      // export not done: fall through and use an absolute URL instead
    case JOptionPane.NO_OPTION:

      if(jFileChooser3.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
        String Pfadname = "";

        ImageIcon tmpIcon2 = new ImageIcon(jFileChooser3.getSelectedFile().
                                           getPath());
        String w = Integer.toString(tmpIcon2.getIconWidth());
        String h = Integer.toString(tmpIcon2.getIconHeight());

        String tagStart = "<img src=\"";
        String tagEnd = "\" width=\"" + w + "\" height=\"" + h + "\">";
        URL uPfadname;
        try {
          uPfadname = jFileChooser3.getSelectedFile().getAbsoluteFile().toURL();
          // In this branch the field shows the bare file URL, while the relative branch above
          // shows the whole tag.
          tf.setText(uPfadname.toString());

          Pfadname = tagStart + uPfadname.toString() + tagEnd;
          if(mHID == 1) {
            mH.setLogo(Pfadname);
          }
          else if(mHID == 2)
            mH.setNextGrafik(Pfadname);
          else if(mHID == 3)
            mH.setDownGrafik(Pfadname);
          else if(mHID == 4)
            mH.setUpGrafik(Pfadname);
        }
        catch(MalformedURLException ev) {
          statusBar.setText("Bild konnte nicht geladen werden!");
        }
        txtTopicText.getCaretPosition();

        dirty = true;
        cmdSave.setEnabled(true);
        cmdWeb.setEnabled(true);
        repaint();
      }
      break;
    }
  }

  void cmdLogo_actionPerformed(ActionEvent e) {
    setLayoutGrafics(txtLogo, 1);
  }

  void cmdNextGrafik_actionPerformed(ActionEvent e) {
    setLayoutGrafics(txtNextGrafik, 2);
  }

  void cmdDownGrafik_actionPerformed(ActionEvent e) {
    setLayoutGrafics(txtDownGrafik, 3);
  }

  void cmdUpGrafik_actionPerformed(ActionEvent e) {
    setLayoutGrafics(txtUpGrafik, 4);
  }

  void cmdSeitenBg_actionPerformed(ActionEvent e) {
    Color ret = JColorChooser.showDialog(this, "Seitenhintergrund",
                                         txtColBg.getBackground());
    if(ret != null) {

      colorSB = ret;
      txtColBg.setBackground(colorSB);
      // Each channel is padded to two hex digits so the code always has six. For example, (10,
      // 200, 5) gives "0a", "c8", "05", which becomes "#0ac805".
      int red = colorSB.getRed();
      String strRed = Integer.toHexString(red);
      if(red < 16) strRed = "0" + strRed;
      int green = colorSB.getGreen();
      String strGreen = Integer.toHexString(green);
      if(green < 16) strGreen = "0" + strGreen;
      int blue = colorSB.getBlue();
      String strBlue = Integer.toHexString(blue);
      if(blue < 16) strBlue = "0" + strBlue;
      txtColBg.setText("#" + strRed + "" + strGreen + "" + strBlue);
      hl1.setBgColor("#" + strRed + "" + strGreen + "" + strBlue);
      setTheColors();
      // The template box is switched to the custom entry because the background no longer matches
      // a preset.
      cboVorlage.setSelectedItem("Benutzerdefiniert");

      repaint();
    }
  }

  public void paint(Graphics g) {
    super.paint(g);
    // The right-hand quarter of the frame holds the layout preview. Integer division runs first,
    // so a width of 802 gives 802/4*3 = 600.
    int o = getWidth() / 4 * 3;
    int oo = 50;
    // The preview is drawn straight onto the frame after the components, and only while tab 3 is
    // selected.
    if(tabChoose.getSelectedIndex() == 3) {
      Color temp = new Color(255, 255, 204);
      Color temp2 = new Color(0, 0, 0);
      g.setColor(colorSB);
      g.fillRect(o + 30, oo + 220, 140, 130);
      g.setColor(temp);
      g.fillRect(o + 50, oo + 225, 20, 30);
      g.fillRect(o + 50, oo + 255, 20, 45);
      g.fillRect(o + 50, oo + 305, 20, 45);
      g.setColor(temp2);
      g.fillRect(o + 50, oo + 245, 100, 5);
      g.setColor(color);
      g.fillRect(o + 50, oo + 220, 100, 5);
      g.fillRect(o + 50, oo + 225, 10, 3);
      g.fillRect(o + 50, oo + 250, 100, 5);
      g.fillRect(o + 50, oo + 300, 100, 5);
      g.setColor(colorK);
      g.fillRect(o + 70, oo + 225, 80, 20);
      g.setColor(this.colorTF);
      g.fillRect(o + 70, oo + 255, 80, 45);
      g.fillRect(o + 70, oo + 305, 80, 45);
      g.setColor(this.colorT);
      g.drawString("Textfarbe", o + 80, oo + 270);
      g.drawString("Textfarbe", o + 80, oo + 320);

      g.setColor(this.colorR);
      g.drawRect(o + 70, oo + 255, 80, 45);
      g.drawRect(o + 70, oo + 305, 80, 45);

      g.setColor(colorBT);
      // f1 at 9 pt labels the header bar. f2 at 4 pt labels the miniature link bars below it.
      g.setFont(f1);
      g.drawString("Linkfarbe", o + 80, oo + 240);
      g.setColor(colorBT);
      g.setFont(f2);
      g.drawString("Linkfarbe", o + 55, oo + 254);
      g.drawString("Linkfarbe", o + 55, oo + 304);
    }
  }

  /**
   * Tab 0 is the only tab that re-enables the editing controls. Tabs 1 to 4 all disable them.
   */
  void tabChoose_stateChanged(ChangeEvent e) {
    if(tabChoose.getSelectedIndex() == 1) {
      disableButtons();
      try {
        if(fCurrFile != null) {
          // This only warns. The result of the DEFAULT_OPTION dialog is ignored and the page is
          // loaded regardless.
          if(fCurrFile.lastModified() > lM) {
            JOptionPane.showConfirmDialog(this,
                                          "Die Datei " + fCurrFile + "\n" +
                                          "wurde von einem anderen Programm geändert!\n" +
                                          "Diese Änderungen werden nicht angezeigt!",
                                          "Warnung", JOptionPane.DEFAULT_OPTION);
          }
          ediBrowser.setPage(fCurrFile.toURL());
        }
        // The generated HTML is set after setPage, so the preview shows mH's output.
        String text = mH.buildHTMLforBrowser();
        ediBrowser.setText(text);
      }
      catch(Exception ev) {
        System.out.println("Fehler 1003 in tabChoose_stateChanged: " +
                           ev.getMessage());
      }
    }
    if(tabChoose.getSelectedIndex() == 2) {
      String text = mH.buildHTMLforBrowser();
      // The source tab shows generated code only and is read-only.
      ediSourceCode.setEditable(false);
      ediSourceCode.setText(text);
      disableButtons();
    }
    if (tabChoose.getSelectedIndex() == 0){
        txtTopicText.requestFocus();
        enableButtons();
    }

    if(tabChoose.getSelectedIndex() == 3) {
      disableButtons();
    }
    if(tabChoose.getSelectedIndex() == 4) {
      disableButtons();
    }
    // The repaint makes paint draw the layout preview, or stop drawing it, for the newly selected
    // tab.
    repaint();
  }

  /**
   * These two lists must name the same controls, or one will stay enabled or disabled across tab
   * changes.
   */
  void enableButtons()
  {
      cmdAnker.setEnabled(true);
      cmdInsCol.setEnabled(true);
      cmdCopy.setEnabled(true);
      cmdCut.setEnabled(true);
      cmdPaste.setEnabled(true);
      cmdB.setEnabled(true);
      cmdTr.setEnabled(true);
      cmdTd.setEnabled(true);
      cmdTable.setEnabled(true);
      cmdI.setEnabled(true);
      cmdPic.setEnabled(true);
      cmdOlist.setEnabled(true);
      cmdUlist.setEnabled(true);
      cmdLi.setEnabled(true);
      cmdForm.setEnabled(true);
      cmdBr.setEnabled(true);
      cmdOl.setEnabled(true);
      cmdRedo.setEnabled(true);
      cmdUl.setEnabled(true);
      cmdUndo.setEnabled(true);
      jMenu3.setEnabled(true);
      jMenu4.setEnabled(true);
      mnuBearbeiten.setEnabled(true);
      jMenu9.setEnabled(true);
      jMenu2.setEnabled(true);
  }

  void disableButtons()
  {
      cmdAnker.setEnabled(false);
      cmdInsCol.setEnabled(false);
      cmdCopy.setEnabled(false);
      cmdCut.setEnabled(false);
      cmdPaste.setEnabled(false);
      cmdB.setEnabled(false);
      cmdTr.setEnabled(false);
      cmdTd.setEnabled(false);
      cmdTable.setEnabled(false);
      cmdI.setEnabled(false);
      cmdPic.setEnabled(false);
      cmdOlist.setEnabled(false);
      cmdUlist.setEnabled(false);
      cmdLi.setEnabled(false);
      cmdForm.setEnabled(false);
      cmdBr.setEnabled(false);
      cmdOl.setEnabled(false);
      cmdRedo.setEnabled(false);
      cmdUl.setEnabled(false);
      cmdUndo.setEnabled(false);
      jMenu3.setEnabled(false);
      jMenu4.setEnabled(false);
      mnuBearbeiten.setEnabled(false);
      jMenu9.setEnabled(false);
      jMenu2.setEnabled(false);
  }
}
