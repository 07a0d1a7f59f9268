package daltarix;

import com.borland.dbswing.DBTextDataBinder;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class frmMain
    extends JFrame

{

  //toolbar
  JToolBar jToolBar = new JToolBar();
  JToolBar jToolBar2 = new JToolBar();

  /**
   * Start offset for the next F3 search.
   */
  int Pos = 0;
  int z = 0;
  int b = 0;
  int schlepper = 0;
  /**
   * 1-based number of the topic in the editor; slot aktF - 1 holds its text.
   */
  int aktF = 1;
  File fCurrFile = null;
  String strCurrFileName2 = null;
  String strCurrFileName4 = null;
  String strCurrHtmlParent = "";
  String Findvalue = "";
  /**
   * Room for 30 topics, indexed 0 to 29.
   */
  String[] strTopictext = new String[30];
  String[] strTopicheading = new String[30];
  String plaf;

  JLabel statusBar = new JLabel();
  JTextField txtTopicHeading = new JTextField();
  JTextArea txtTopicText = new JTextArea();
  JTextArea txtNavPfad = new JTextArea();

  makeHTML mH = new makeHTML();
  makeNTextfile mNT = new makeNTextfile();
  makeRTextfile mRT = new makeRTextfile();
  makeTextfile mT = new makeTextfile();

  JMenuItem mnuUndo = new JMenuItem();
  JMenuItem mnuRedo = new JMenuItem();

  JButton cmdUndo = this.jToolBar.add(DBTextDataBinder.UNDO_ACTION);
  JButton cmdRedo = this.jToolBar.add(DBTextDataBinder.REDO_ACTION);

  void mnuDelete_actionPerformed(ActionEvent e) {
    int AnfPos = txtTopicText.getSelectionStart();
    int EndPos = txtTopicText.getSelectionEnd();
    txtTopicText.replaceRange("", AnfPos, EndPos);
  }

  void mnuPaste_actionPerformed(ActionEvent e) {
    txtTopicText.paste();
  }

  void mnuCopy_actionPerformed(ActionEvent e) {
    txtTopicText.copy();
  }

  void mnuCut_actionPerformed(ActionEvent e) {
    txtTopicText.cut();
  }

  void MnuWindows_actionPerformed(ActionEvent event) {
    try {
      plaf = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";
      UIManager.setLookAndFeel(plaf);
      // Components already built keep the old look until their UI is updated here. If the look
      // cannot be loaded, the error is only printed and the current look stays.
      SwingUtilities.updateComponentTreeUI(this);
    }
    catch (javax.swing.UnsupportedLookAndFeelException e) {
      System.err.println(e.toString());
    }
    catch (ClassNotFoundException e) {
      System.err.println(e.toString());
    }
    catch (java.lang.InstantiationException e) {
      System.err.println(e.toString());
    }
    catch (java.lang.IllegalAccessException e) {
      System.err.println(e.toString());
    }
  }

  void MnuMetal_actionPerformed(ActionEvent event) {
    try {
      plaf = "javax.swing.plaf.metal.MetalLookAndFeel";
      UIManager.setLookAndFeel(plaf);
      SwingUtilities.updateComponentTreeUI(this);
    }
    catch (javax.swing.UnsupportedLookAndFeelException e) {
      System.err.println(e.toString());
    }
    catch (ClassNotFoundException e) {
      System.err.println(e.toString());
    }
    catch (java.lang.InstantiationException e) {
      System.err.println(e.toString());
    }
    catch (java.lang.IllegalAccessException e) {
      System.err.println(e.toString());
    }
  }

  void MnuMotif_actionPerformed(ActionEvent event) {
    try {
      plaf = "com.sun.java.swing.plaf.motif.MotifLookAndFeel";
      UIManager.setLookAndFeel(plaf);
      SwingUtilities.updateComponentTreeUI(this);
    }
    catch (javax.swing.UnsupportedLookAndFeelException e) {
      System.err.println(e.toString());
    }
    catch (ClassNotFoundException e) {
      System.err.println(e.toString());
    }
    catch (java.lang.InstantiationException e) {
      System.err.println(e.toString());
    }
    catch (java.lang.IllegalAccessException e) {
      System.err.println(e.toString());
    }
  }

  void mnuSymDatei_actionPerformed(ActionEvent e) {
    if (jToolBar.isVisible()) {
      jToolBar.setVisible(false);
    }
    else {
      jToolBar.setVisible(true);
    }
  }

  void mnuSymHTML_actionPerformed(ActionEvent e) {
    if (jToolBar2.isVisible()) {
      jToolBar2.setVisible(false);
    }
    else {
      jToolBar2.setVisible(true);
    }
  }

  void mnuTabB_actionPerformed(ActionEvent e) {
    WriteSel("<b>", "</b>", 3);
  }

  void WriteQuot(String Begin, String End) {
    String Sel = "";
    int iA = txtTopicText.getSelectionStart();
    int iE = txtTopicText.getSelectionEnd();
    if (txtTopicText.getSelectedText() != null) {
      Sel = txtTopicText.getSelectedText();
      // A selection of a single double quote is replaced by Begin alone instead of being wrapped.
      if (Sel.equalsIgnoreCase("\"")) {
        txtTopicText.replaceRange(Begin, iA, iE);
        txtTopicText.requestFocus();
      }
      else {
        txtTopicText.replaceRange(Begin + Sel + End, iA, iE);
        txtTopicText.requestFocus();
      }
    }
    else {
      WriteTag(Begin, 6);
    }
  }

  /**
   * With no selection an empty tag pair is inserted and the caret is moved offSet characters
   * forward. Example: "<b></b>" with offSet 3 leaves the caret between the tags.
   */
  void WriteSel(String AnfTag, String EndTag, int offSet) {
    String Sel = "";
    int AktPos = txtTopicText.getCaretPosition();
    if (txtTopicText.getSelectedText() != null) {
      Sel = txtTopicText.getSelectedText();
      int AnfPos = txtTopicText.getSelectionStart();
      int EndPos = txtTopicText.getSelectionEnd();
      txtTopicText.replaceRange(AnfTag + Sel + EndTag, AnfPos, EndPos);
    }
    else {
      Sel = "";
      int AnfPos = txtTopicText.getSelectionStart();
      int EndPos = txtTopicText.getSelectionEnd();
      txtTopicText.replaceRange(AnfTag + Sel + EndTag, AnfPos, EndPos);
      txtTopicText.setCaretPosition(AktPos + offSet);
      txtTopicText.requestFocus();
    }
  }

  void cmdB_actionPerformed(ActionEvent e) {
    WriteSel("<b>", "</b>", 3);
  }

  void chatop() {
    String souN = "";
    String tarN = "";
    String Topicbuffer = "";
    String Topicbuffer2 = "";
    String Headingbuffer = "";
    String Headingbuffer2 = "";
    int souNr = 0;
    int tarNr = 0;
    topicChange_dialog dlgTC = new topicChange_dialog(this, schlepper);
    Dimension sS = Toolkit.getDefaultToolkit().getScreenSize();
    //Calculate the frame location
    Dimension dS = dlgTC.getPreferredSize();
    Dimension fS = this.getSize();
    Point loc = this.getLocation();
    // The position comes from the preferred size, before setSize below replaces it. Example: frame
    // 800 wide, dialog 400 preferred gives x = 200 + loc.x.
    dlgTC.setLocation( (fS.width - dS.width) / 2 + loc.x,
                      (fS.height - dS.height) / 2 + loc.y);

    //Show dialog
    dlgTC.setModal(true);
    dlgTC.setSize(sS.width / 3, sS.height / 5);
    dlgTC.validate();
    // The dialog is modal, so this call blocks until it closes and the numbers below can be read.
    dlgTC.setVisible(true);

    // Anfang vertauschen
    souN = dlgTC.getSourcenumber();
    tarN = dlgTC.getTargetnumber();
    // "wählen" means the dialog closed without a choice for that number; nothing is swapped then.
    if ( (souN.equalsIgnoreCase("wählen")) ||
        (tarN.equalsIgnoreCase("wählen"))) {
      return;
    }
    souNr = Integer.parseInt(souN);
    // The numbers from the dialog are 1-based topic numbers, so each is reduced by one to index
    // the 30-slot arrays.
    tarNr = Integer.parseInt(tarN);
    // Daten in temp speichern
    Topicbuffer = strTopictext[souNr - 1];
    Headingbuffer = strTopicheading[souNr - 1];

    // Thema schreiben nach beide
    if (!tarN.equalsIgnoreCase("wählen")) {
      Topicbuffer2 = strTopictext[tarNr - 1];
      Headingbuffer2 = strTopicheading[tarNr - 1];
    }
    // Both topics are buffered before either slot is written, so the two entries swap instead of
    // one overwriting the other. Each write is also pushed to mH, mNT, mRT and mT so they stay in
    // step with the local arrays.
    strTopictext[tarNr - 1] = Topicbuffer;
    mH.setTopicText(strTopictext[tarNr - 1], tarNr - 1);
    mNT.setTopictext(strTopictext[tarNr - 1], tarNr - 1);
    mRT.setTopictext(strTopictext[tarNr - 1], tarNr - 1);
    mT.setTopictext(strTopictext[tarNr - 1], tarNr - 1);
    strTopicheading[tarNr - 1] = Headingbuffer;
    mH.setTopicHeading(strTopicheading[tarNr - 1], tarNr - 1);
    mNT.setTopicheading(strTopicheading[tarNr - 1], tarNr - 1);
    mRT.setTopictext(strTopicheading[tarNr - 1], tarNr - 1);
    mT.setTopicheading(strTopicheading[tarNr - 1], tarNr - 1);
    // The editor is refreshed only when the current topic is one of the two swapped.
    if (aktF == tarNr) {
      txtTopicText.setText(strTopictext[tarNr - 1]);
      txtTopicHeading.setText(strTopicheading[tarNr - 1]);
    }
    strTopictext[souNr - 1] = Topicbuffer2;
    mH.setTopicText(strTopictext[souNr - 1], souNr - 1);
    mNT.setTopictext(strTopictext[souNr - 1], souNr - 1);
    mRT.setTopictext(strTopictext[souNr - 1], souNr - 1);
    mT.setTopictext(strTopictext[souNr - 1], souNr - 1);
    strTopicheading[souNr - 1] = Headingbuffer2;
    mH.setTopicHeading(strTopicheading[souNr - 1], souNr - 1);
    mNT.setTopicheading(strTopicheading[souNr - 1], souNr - 1);
    mRT.setTopictext(strTopicheading[souNr - 1], souNr - 1);
    mT.setTopicheading(strTopicheading[souNr - 1], souNr - 1);
    if (aktF == souNr) {
      txtTopicText.setText(strTopictext[souNr - 1]);
      txtTopicHeading.setText(strTopicheading[souNr - 1]);
    }
  }

  void WriteAnker(JTextArea JTA) {
    int r = 0;
    JFileChooser jFileChooser3 = new JFileChooser(strCurrHtmlParent);
    jFileChooser3.setFileFilter(new HTMLFilter());
    jFileChooser3.setDialogTitle("Datei wählen...");
    new relPfad();
    if (strCurrFileName2 == null) {
      r = JOptionPane.showConfirmDialog(this,
          "Wenn Sie relative Pfade benutzen wollen," +
          "\nmüssen Sie das aktuelle Dokument als HTML-Datei exportieren." +
          "\nJetzt exportieren?", "Daltarix", JOptionPane.YES_NO_CANCEL_OPTION);
    }
    // r stays 0 when a file name already exists, so the anchor dialog opens without asking. 0 is
    // Yes, 1 is No, 2 (Cancel) matches no case and does nothing. If saveHTML returns false, case 0
    // has no break and falls into case 1.
    switch (r) {
      case 0: // Ja
        if (saveHTML()) {
          frmMain_anchordialog dlgA = new frmMain_anchordialog(this, strCurrHtmlParent);
          Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
          //Calculate the frame location
          Dimension dlgSize = dlgA.getPreferredSize();
          Dimension frmSize = this.getSize();
          Point loc = this.getLocation();
          dlgA.setLocation(
              (frmSize.width - dlgSize.width) / 2 + loc.x,
              (frmSize.height - dlgSize.height) / 2 + loc.y);
          dlgA.setModal(true);
          dlgA.setSize(screenSize.width / 2, screenSize.height / 4);
          dlgA.validate();
          dlgA.setCurrHTML(fCurrFile);
          // The selected text goes to the dialog as the link description and is removed here; the
          // finished anchor is inserted at the caret instead.
          if (txtTopicText.getSelectedText() != null) {
            dlgA.setDiscription(txtTopicText.getSelectedText(), txtTopicText.getSelectionStart(),
                                txtTopicText.getSelectionEnd());
            txtTopicText.replaceRange("", txtTopicText.getSelectionStart(), txtTopicText.getSelectionEnd());
          }
          dlgA.setVisible(true);
          String Pfadname = dlgA.getAnchor();
          StringBuffer Tekst = new StringBuffer(Pfadname);
          if (JTA.equals(txtNavPfad)) {
            // Characters 3 to 7 follow the leading "<a " of the anchor, so this needs a string of
            // at least 8 characters. The class attribute is added only if none is there.
            if (!Tekst.substring(3, 8).equalsIgnoreCase("class"))
              Tekst.insert(3, "class=\"topicbar\" ");
          }
          dlgA.dispose();
          int AktPos = JTA.getCaretPosition();
          JTA.insert(Tekst.toString(), AktPos);
          JTA.setCaretPosition(AktPos + Tekst.length());
          JTA.requestFocus();
          this.repaint();
          break;
        }
      case 1:
        if (jFileChooser3.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) {
          return;
        }
        String Pfadname = "";
        String tagStart = "<a href=\"";
        String tagEnd = "\"></a>";
        try {
          URL uPfadname = jFileChooser3.getSelectedFile().getAbsoluteFile().toURL();
          Pfadname = tagStart + uPfadname.toString() + tagEnd;
        }
        catch (MalformedURLException e) {
          System.out.println("Fehler 1004 in WriteAnker: " + e.getMessage());
        }
        int AktPos = txtTopicText.getCaretPosition();
        txtTopicText.insert(Pfadname, AktPos);
        // Minus 4 puts the caret before the closing "</a>", between the tags. Example: a
        // 40-character tag leaves the caret at AktPos + 36.
        txtTopicText.setCaretPosition(AktPos + Pfadname.length() - 4);
        this.repaint();
    }
  }

  /**
   * Snapshots live in files lxm<n>.tmp. z is the next free number and b the snapshot currently
   * shown. Older redo snapshots are deleted first, so a new edit drops the redo branch.
   */
  void makeUndo() {
    try {
      deleteSurplus();
      String tekst;
      File file = new File(String.valueOf(new StringBuffer("lxm").append(z).
                                 append(".tmp")));
      mnuUndo.setEnabled(true);
      cmdUndo.setEnabled(true);
      // b is set before z++ so it names the file just written.
      b = z;
      FileWriter out = new FileWriter(file);
      tekst = txtTopicText.getText();
      out.write(tekst);
      out.close();
      z++;
      // The snapshot files are removed when the JVM exits.
      file.deleteOnExit();
    }
    catch (IOException e) {
      statusBar.setText("Fehler beim Speichern von undo");
    }

  }

  void undo() {
    b--;
    mnuRedo.setEnabled(true);
    cmdRedo.setEnabled(true);
    // Snapshot 0 is the oldest, so no further undo is possible there.
    if (b == 0) {
      mnuUndo.setEnabled(false);
      cmdUndo.setEnabled(false);
    }
    try {
      File file = new File(String.valueOf(new StringBuffer("lxm").append(b).
                                 append(".tmp")));
      // The buffer is sized from the file length in bytes, which is at least the character count.
      // Only chars_read characters are used.
      int size = (int) file.length();
      int chars_read = 0;
      FileReader in = new FileReader(file);
      char data[] = new char[size];
      while (in.ready()) {
        chars_read += in.read(data, chars_read, size - chars_read);
      }
      in.close();
      txtTopicText.setText(new String(data, 0, chars_read));
    }
    catch (IOException e) {
      statusBar.setText("Fehler beim Öffnen der Datei ");
    }
  }

  void redo() {
    b++;
    mnuUndo.setEnabled(true);
    cmdUndo.setEnabled(true);

    // z - 1 is the newest snapshot, so redo stops there.
    if (b == z - 1) {
      mnuRedo.setEnabled(false);
      cmdRedo.setEnabled(false);
    }
    try {

      File file = new File(String.valueOf(new StringBuffer("lxm").append(b).
                                 append(".tmp")));
      int size = (int) file.length();
      int chars_read = 0;
      FileReader in = new FileReader(file);
      char data[] = new char[size];
      while (in.ready()) {
        chars_read += in.read(data, chars_read, size - chars_read);
      }
      in.close();
      txtTopicText.setText(new String(data, 0, chars_read));
    }
    catch (IOException e) {
      statusBar.setText("Fehler beim Öffnen der Datei ");
    }
  }

  void txtTopicText_keyReleased(KeyEvent e) {
    int i = e.getKeyCode();
    // The stored copy is trimmed and has line breaks turned into spaces; the editor text itself is
    // left as typed.
    String strText = txtTopicText.getText().trim();
    strText = strText.replace('\n', ' ');
    strTopictext[aktF - 1] = strText;
    mH.setTopicText(strTopictext[aktF - 1], aktF - 1);
    mNT.setTopictext(strTopictext[aktF - 1], aktF - 1);
    mRT.setTopictext(strTopictext[aktF - 1], aktF - 1);
    mT.setTopictext(strTopictext[aktF - 1], aktF - 1);
    updateStatus();
    strText = "";
    // F3 searches onward from Pos. After a miss Pos is -1, which indexOf treats as 0, so the next
    // F3 starts again at the top.
    if (i == KeyEvent.VK_F3) {
      Pos = txtTopicText.getText().indexOf(Findvalue, Pos);
      if (Pos == -1) {
        JOptionPane.showMessageDialog(
            this, "Das Ende des Textes wurde erreicht.\n Keine weiteren Treffer!",
            "Suche...", JOptionPane.PLAIN_MESSAGE);
      }
      else {
        txtTopicText.select(Pos, Pos + Findvalue.length());
        // Moving past the match keeps the next search from finding it again.
        Pos += Findvalue.length();
      }
    }
  }

  void deleteSurplus() {
//  Undo-Dateien oberhalb von b werden gelöscht
    File file;
    // Only files numbered above b are removed; with b at the newest snapshot nothing changes.
    if (b < z - 1) {
      for (int i = b + 1; i < z; i++) {
        file = new File(String.valueOf(new StringBuffer("lxm").append(i).append(".tmp")));
        file.delete();
      }
      z = b + 1;
    }
  }

  void mnuRedo_actionPerformed(ActionEvent e) {
    redo();
  }

  void cmdUndo_actionPerformed(ActionEvent e) {
    undo();
  }

  void cmdRedo_actionPerformed(ActionEvent e) {
    redo();
  }



  void mnuInsertPic_actionPerformed(ActionEvent e) {
    insertPic();
  }

  void mnuInsCol_actionPerformed(ActionEvent e) {
    insertHexCol();
  }

  void mnuImpTable_actionPerformed(ActionEvent e) {
    Vector v = new Vector();
    JFileChooser jFileChooser5 = new JFileChooser();
    jFileChooser5.setFileFilter(new TXTFilter());
    int nu = jFileChooser5.showOpenDialog(this);
    if (nu == JFileChooser.APPROVE_OPTION) {
      strCurrFileName4 = jFileChooser5.getSelectedFile().getPath();
      v = leseTabelle(strCurrFileName4);
      if (v.toString() != null) {
        frmMain_tabledialog dlgA = new frmMain_tabledialog(this);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        //Calculate the frame location
        Dimension dlgSize = dlgA.getPreferredSize();
        Dimension frmSize = this.getSize();
        Point loc = this.getLocation();
        dlgA.setLocation(
            (frmSize.width - dlgSize.width) / 2 + loc.x,
            (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlgA.setModal(true);
        dlgA.setSize(screenSize.width / 2, screenSize.height / 3);
        dlgA.validate();
        dlgA.setVisible(true);
        String strDel = ",[]";
        String strDel2 = "\t";
        String strSel2 = "<table>\n";
        String strSel3 = "";
        // Vector.toString gives "[a, b]". Splitting on ",[]" makes one table row per element.
        String strSel = v.toString();

        StringTokenizer st = new StringTokenizer(strSel, strDel);
        // An empty attribute string keeps the plain "<table>" opening.
        if (!dlgA.getAttrib().equalsIgnoreCase("")) {
          strSel2 = "<table" + dlgA.getAttrib() + ">\n";
        }
        while (st.hasMoreTokens()) {
          strSel2 = strSel2 + "<tr>\n<td>" + st.nextToken() + "</td>\n</tr>\n";
        }
        strSel2 = strSel2 + "</table>";
        // jetzt müssen die Spalten gemacht werden
        StringTokenizer st2 = new StringTokenizer(strSel2, strDel2);
        int iT = st2.countTokens();
        for (int iC = 1; iC < iT; iC++) {
          strSel3 = strSel3 + st2.nextToken() + "</td>" + "<td>";
        }
        strSel3 = strSel3 + st2.nextToken();
        txtTopicText.replaceRange(strSel3, txtTopicText.getSelectionStart(),
                                  txtTopicText.getSelectionEnd());
      }
    }
  }

  void mnuExportHTML_actionPerformed(ActionEvent e) {
    saveHTML();
  }

  void mnuSaveAs_actionPerformed(ActionEvent e) {
    saveAsFile();
  }

  void mnuMath_actionPerformed(ActionEvent e) {

  }

  void mnuSonder_actionPerformed(ActionEvent e) {

  }

  void mnuGroesser_actionPerformed(ActionEvent e) {
    WriteTag("&gt;", 4);
  }

  void mnuKleiner_actionPerformed(ActionEvent e) {
    WriteTag("&lt;", 4);
  }

  void mnuExp1_actionPerformed(ActionEvent e) {
    WriteTag("&sup1;", 6);
  }

  void mnuExp2_actionPerformed(ActionEvent e) {
    WriteTag("&sup2;", 6);
  }

  void mnuExp3_actionPerformed(ActionEvent e) {
    WriteTag("&sup3;", 6);
  }

  void mnuDeg_actionPerformed(ActionEvent e) {
    WriteTag("&deg;", 5);
  }

}
