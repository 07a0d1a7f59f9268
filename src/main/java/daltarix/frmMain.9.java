package daltarix;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultMutableTreeNode;

@SuppressWarnings("serial")
public class frmMain extends JFrame {
  //Variablen initialisieren für Dateioperationen
  long lM = 0;

  boolean dirty = false;
  int Pos = 0;
  int aktF = 1;
  File fCurrFile = null;
  String strCurrFileName = null;
  String strCurrFileName2 = null; //Dateipfad und Datei für den Browser anzeigen
  String strCurrFileName3 = null; //Dateipfad und Datei (ohne ".html" für Textdatei speichern als
  String strCurrLxmParent = "";
  String strCurrHtmlParent = "";
  String strCurrPicParent = "";
  String strCurrProParent = "";
  String Findvalue = "";
  /**
   * Four recent-file slots; aMRU and aOpenMRU are parallel arrays indexed together.
   */
  String[] aMRU = new String[4];
  String[] aOpenMRU = new String[4];
  /**
   * Storage for up to 30 topics, indexed by aktF - 1.
   */
  String[] strTopictext = new String[30];
  String[] strTopicheading = new String[30];
  String strHelppath;
  String strSelfHTMLpath;
  Color color = new Color(146, 146, 178);
  Color colorBT = new Color(255, 255, 255);
  Color colorTF = new Color(255, 255, 255);
  Color colorT = new Color(0, 0, 0);
  Color colorR = new Color(102, 102, 102);
  Color colorK = new Color(191, 183, 149);
  Color colorSB = new Color(255, 255, 255);

  void findString() {
    //Eingabe
    Findvalue = JOptionPane.showInputDialog(this, "Suchen", "Daltarix", JOptionPane.WARNING_MESSAGE);
    //Abbruch im Dialog
    if (Findvalue == null) {
      return;
    }
    //Selektieren
    Pos = txtTopicText.getText().indexOf(Findvalue);
    txtTopicText.select(Pos, Pos + Findvalue.length());
    //Cursorpos für weitere Suche
    Pos = Pos + Findvalue.length();
  }

  void mnuFindit_actionPerformed(ActionEvent e) {
    findString();
  }

  /**
   * Writes the recent-file list to mru.tmp in the working directory, one entry per line; it
   * returns false in every case.
   */
  boolean saveMRU() {
    Vector mru = new Vector();
    // Entries are written interleaved, aMRU[i] then aOpenMRU[i], giving eight lines; openMRU reads
    // them back in the same order.
    for (int i = 0; i < 4; i++) {
      mru.addElement(aMRU[i]);
      mru.addElement(aOpenMRU[i]);
    }
    File outPfadFile = new File("mru.tmp");
    try {
      BufferedWriter bw = new BufferedWriter(new FileWriter(outPfadFile));
      Enumeration e1 = mru.elements();
      while (e1.hasMoreElements()) {
        bw.write((String) e1.nextElement());
        bw.newLine();
      }
      bw.close();
    }
    catch (IOException ex) {
      System.out.println("Fehler 1009 in saveMRU: " + ex.getMessage());
    }
    return false;
  }

  boolean saveEnv() {
    Vector env = new Vector();
    env.addElement(strHelppath);
    env.addElement(strSelfHTMLpath);
    File outPfadFile = new File("env.lxe");
    try {
      BufferedWriter bw = new BufferedWriter(new FileWriter(outPfadFile));
      Enumeration ee = env.elements();
      while (ee.hasMoreElements()) {
        bw.write((String) ee.nextElement());
        bw.newLine();
      }
      bw.close();
    }
    catch (IOException ex) {
      statusBar.setText("Env.lme konnte nicht gespeichert werden.");
    }
    return false;
  }

  void openMRU() {
    Vector mruItems = new Vector();
    int index = 0;
    mruItems = leseFile("mru.tmp");
    Enumeration items = mruItems.elements();
    while (items.hasMoreElements()) {
      // Two lines are consumed per slot, so the pairing depends on the interleaved order written
      // by saveMRU.
      aMRU[index] = (String) items.nextElement();
      aOpenMRU[index] = (String) items.nextElement();
      index++;
    }
    setMenuesVisible();
  }

  void openEnv() {
    Vector envItems = new Vector();
    int index = 0;
    envItems = leseFile("env.lxe");
    Enumeration envEnum = envItems.elements();
    while (envEnum.hasMoreElements()) {
      // Lines are read as pairs (help path, then SelfHTML path) in the order saveEnv writes them;
      // the last pair read wins.
      strHelppath = (String) envEnum.nextElement();
      strSelfHTMLpath = (String) envEnum.nextElement();
    }
  }

  boolean saveData() {
    //Öffnen-Dateipfad speichern
    Vector data = new Vector();
    // The line order here (lxm, html, pic, project parent) must match the order openData reads
    // back.
    data.addElement(strCurrLxmParent);
    data.addElement(strCurrHtmlParent);
    data.addElement(strCurrPicParent);
    // The project parent is taken from the project dialog just before writing, so the file holds
    // its current value.
    strCurrProParent = cP.getProParent();
    data.addElement(strCurrProParent);
    File outPfadFile = new File("data.tmp");
    try {
      BufferedWriter bw = new BufferedWriter(new FileWriter(outPfadFile));
      Enumeration e1 = data.elements();
      while (e1.hasMoreElements()) {
        bw.write((String) e1.nextElement());
        bw.newLine();
      }
      bw.close();
    }
    catch (IOException ex) {
      statusBar.setText("Fehler beim Erzeugen der Datei data.tmp");
    }
    return false;
  }

  void openData() {
    Vector dataItems = new Vector();
    dataItems = leseFile("data.tmp");
    //Falls dataItems leer bleibt, die Parents leer
    if (dataItems.isEmpty() == false) {
      Enumeration items = dataItems.elements();
      if (items.hasMoreElements()) {
        strCurrLxmParent = (String) items.nextElement();
      }
      if (items.hasMoreElements()) {
        strCurrHtmlParent = (String) items.nextElement();
      }
      if (items.hasMoreElements()) {
        strCurrPicParent = (String) items.nextElement();
      }
      if (items.hasMoreElements()) {
        strCurrProParent = (String) items.nextElement();
      }
    }
  }

  void resetAll() {
    mnuSavePro.setEnabled(false);
    //Topicheading
    txtTopicHeading.setText("");
    // The template box is reset to its first entry, so it must contain at least one item.
    cboVorlage.setSelectedIndex(0);
    //Textfeld
    txtTopicText.setText("");
    txtHeading.setText("");
    lblNumofTopic.setText("1");
    //HTML Komponenten
    mH.setHeading("");
    //Textdateikomponenten
    mNT.setHeading("");
    mRT.setHeading("");
    mT.setHeading("");
    //Navigationspfad
    txtNavPfad.setText("");
    //Anker
    txtlinktext.setText("");
    mH.setSelf("");
    mH.setProjectNav("");
    //Topictext
    for (int i = 0; i < 30; i++) {
      // Only slots that were ever filled are cleared; null entries stay null and are not passed
      // on.
      if (strTopictext[i] != null) {
        strTopictext[i] = "";
        mH.setTopicText(strTopictext[i], i);
        mNT.setTopictext(strTopictext[i], i);
        mRT.setTopictext(strTopictext[i], i);
        mT.setTopictext(strTopictext[i], i);
      }
    }
    //Topicheading
    for (int i = 0; i < 30; i++) {
      strTopicheading[i] = "";
      mH.setTopicHeading(strTopicheading[i], 1);
      mNT.setTopicheading(strTopicheading[i], 1);
      mRT.setTopicheading(strTopicheading[i], 1);
      mT.setTopicheading(strTopicheading[i], 1);
    }
    //Navigationsverweise
    for (int i = 0; i < 10; i++) {
      mH.setPfad("", i);
    }

    //Seite
    mH.resetHTML();
    //Seite - Grafik
    mH.setDownGrafik("");
    mH.setUpGrafik("");
    mH.setNextGrafik("");
    mH.setLogo("");
    //Seite - Layout
    //im Topic...
    tl1.setRandbreite("20%");
    //im Heading...
    hl1.setBgColor("#ffffff");
    colorSB = new Color(255, 255, 255);
    hl1.setNavBgColor("#bfb795");
    colorK = new Color(191, 183, 149);
    //und im Topic...
    tl1.setBarFontcolor("#ffffff");
    colorBT = new Color(255, 255, 255);
    tl1.setTextFontcolor("#000000");
    colorT = new Color(0, 0, 0);
    tl1.setTextfieldBgColor("#ffffff");
    colorTF = new Color(255, 255, 255);
    tl1.setBarBgColor("#9292b2");
    color = new Color(146, 146, 178);
    tl1.setBorderColor("#666666");
    colorR = new Color(102, 102, 102);
    //Seite - Navigation
    txtDownGrafik.setText("");
    txtNextGrafik.setText("");
    txtUpGrafik.setText("");
    txtLogo.setText("");
    //Update
    strCurrFileName = null;
    fCurrFile = null;
    strCurrFileName2 = null;
    strCurrFileName3 = null;
    currentURL = null;
    updateCaption();
    updateBrowser();
    // Topic numbering restarts at the first topic.
    aktF = 1;
    dirty = false;
    cmdSave.setEnabled(false);
    statusBar2.setText("Derzeit keine HTML-Datei exportiert");
    statusBar3.setText("Derzeit keine Textdatei exportiert");
  }

  void ediBrowser_hyperlinkUpdate(HyperlinkEvent e) {
    // Only a click navigates; hover events (ENTERED, EXITED) are ignored.
    if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
      try {
        ediBrowser.setPage(e.getURL());
      }
      catch (Throwable t) {
        // Catching Throwable keeps a failed page load from escaping the Swing event handler.
        t.printStackTrace();
      }
    }
  }

  void ediHelp_hyperlinkUpdate(HyperlinkEvent e) {
    if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
      try {
        ediHelp.setPage(e.getURL());
      }
      catch (Throwable t) {
        t.printStackTrace();
      }
    }
  }

  /**
   * Writes the generated page to lxm/tmp.html, relative to the working directory, and shows it in
   * the browser pane unless a file name is already set.
   */
  void makeTempHTML() {
    try {
      //Temporäre HTML-Datei ins Unterverzeichnis lxm schreiben
      File file = new File("lxm");
      //Datei erzeugen
      File htmlBase = new File(file, "tmp.html");
      // The directory must exist before FileWriter opens the file inside it; mkdir simply returns
      // false when lxm is already there.
      file.mkdir();
      FileWriter out = new FileWriter(htmlBase);
      String text = "";
      //HTML-Text holen
      text = mH.buildHTML();
      //In Datei schreiben
      out.write(text);
      //Datei schließen
      out.close();
      // No export name yet, so the temporary file is shown; otherwise the current file is loaded
      // instead.
      if (strCurrFileName2 == null) {
        ediBrowser.setPage(htmlBase.toURL());
      }
      else {
        ediBrowser.setPage(fCurrFile.toURL());
      }
    }
    catch (IOException ex) {
      statusBar.setText("Fehler beim Speichern von" + ex.getMessage());
    }
  }

  void txtTopicHeading_keyReleased(KeyEvent e) {
    //Falls Eingabe im TopicHeading
    strTopicheading[aktF - 1] = txtTopicHeading.getText().trim();
    mH.setTopicHeading(strTopicheading[aktF - 1], aktF - 1);
  }

  /**
   * Colours and text fields are refreshed before the page is rebuilt, so the rendered HTML
   * reflects the current settings.
   */
  void updateBrowser() {
    setTheColors();
    updateTextfieldColors();
    updateTextfields();
    mH.updateTopicText();
    mH.updateTopicHeading();
    try {
      if (fCurrFile != null) {
        // lM holds the last modification time already seen, and it is updated after the warning,
        // so the same external change is reported only once.
        if (fCurrFile.lastModified() > lM) {
          JOptionPane.showConfirmDialog(this, "Die Datei " + fCurrFile +
              "\nwurde von einem anderen Programm geändert!\nDiese Änderungen werden nicht angezeigt!", "Warnung", JOptionPane.DEFAULT_OPTION);
          lM = fCurrFile.lastModified();
        }
        ediBrowser.setPage(fCurrFile.toURL());
      }
      //HTML-Text holen
      String text = mH.buildHTMLforBrowser();
      ediBrowser.setText(text);
      ediSourceCode.setText(text);

    }
    catch (Exception ex) {
      System.out.println("Fehler 1010 in updateBrowser: " + ex.getMessage());
    }
    repaint();
  }

  JLabel statusBar = new JLabel();
  JLabel statusBar2 = new JLabel();
  JLabel statusBar3 = new JLabel();
  JLabel lblNumofTopic = new JLabel();
  JTextField txtTopicHeading = new JTextField();
  JTextField txtLogo = new JTextField();
  JTextField txtHeading = new JTextField();
  JTextField txtUpGrafik = new JTextField();
  JTextField txtDownGrafik = new JTextField();
  JTextField txtNextGrafik = new JTextField();
  JTextArea txtTopicText = new JTextArea();
  JTextArea txtNavPfad = new JTextArea();
  JTextArea txtlinktext = new JTextArea();
  JComboBox cboVorlage = new JComboBox();
  topicLayout tl1 = new topicLayout();
  headLayout hl1 = new headLayout();
  makeHTML mH = new makeHTML();
  makeNTextfile mNT = new makeNTextfile();
  makeRTextfile mRT = new makeRTextfile();
  makeTextfile mT = new makeTextfile();
  createProject cP = new createProject();
  JButton cmdSave = new JButton();
  JButton cmdWeb = new JButton();
  JMenuItem mnuSavePro = new JMenuItem();
  JEditorPane ediBrowser = new JEditorPane();
  JEditorPane ediSourceCode = new JEditorPane();
  JEditorPane ediHelp = new JEditorPane();
  URL currentURL;
  JTree treeHelp;

  void treeHelp_valueChanged(TreeSelectionEvent e) {
    // An empty help path means the help files were never configured.
    if (strHelppath.equalsIgnoreCase("") == true) {
      statusBar.setText("Hilfe nicht eingebunden!");
    }
    else {
      //Knoten finden
      DefaultMutableTreeNode node = (DefaultMutableTreeNode) treeHelp.getLastSelectedPathComponent();
      // The node label selects the help page, so these strings must match the tree's node texts
      // exactly.
      String inhalt = (String) node.getUserObject();
      //Inhalt anzeigen
      try {
        if ("Hauptfenster".equals(inhalt)) {
          ediHelp.setEditable(false);
          // Builds a file URL from the configured help directory plus a fixed page name.
          ediHelp.setPage("file:" + strHelppath + "/mainwindow.html");
          statusBar.setText("Hilfe - Hauptfenster");
        }
        if ("Menüleiste".equals(inhalt)) {
          ediHelp.setEditable(false);
          ediHelp.setPage("file:" + strHelppath + "/menu.html");
          statusBar.setText("Hilfe - Menüleiste");
        }
        if ("Installation und Desinstallation".equals(inhalt)) {
          ediHelp.setEditable(false);
          ediHelp.setPage("file:" + strHelppath + "/instal.html");
          statusBar.setText("Hilfe - Installation/Deinstallation");
        }
        if ("Seite erstellen".equals(inhalt)) {
          ediHelp.setEditable(false);
          ediHelp.setPage("file:" + strHelppath + "/makepage.html");
          statusBar.setText("Hilfe - Seite ertellen");
        }
        if ("Symbolleisten".equals(inhalt)) {
          ediHelp.setEditable(false);
          ediHelp.setPage("file:" + strHelppath + "/symbol.html");
          statusBar.setText("Hilfe - Symbolleisten");
        }
        if ("Registerkarten".equals(inhalt)) {
          ediHelp.setEditable(false);
          ediHelp.setPage("file:" + strHelppath + "/register.html");
        }
        if ("Tastaturbefehle".equals(inhalt)) {
          ediHelp.setEditable(false);
          ediHelp.setPage("file:" + strHelppath + "/shortcut.html");
          statusBar.setText("Hilfe - Tastaturbefehle");
        }
        if ("Tipps und Tricks".equals(inhalt)) {
          ediHelp.setEditable(false);
          ediHelp.setPage("file:" + strHelppath + "/tipps.html");
          statusBar.setText("Hilfe - Tipps und Tricks");
        }
        if ("Registerkarte Text".equals(inhalt)) {
          ediHelp.setEditable(false);
          ediHelp.setPage("file:" + strHelppath + "/reg_text.html");
          statusBar.setText("Hilfe - Registerkarte Text");
        }
        if ("Registerkarte Browser".equals(inhalt)) {
          ediHelp.setEditable(false);
          ediHelp.setPage("file:" + strHelppath + "/reg_browser.html");
          statusBar.setText("Hilfe - Registerkarte Browser");
        }
        if ("Registerkarte Quelle".equals(inhalt)) {
          ediHelp.setEditable(false);
          ediHelp.setPage("file:" + strHelppath + "/reg_source.html");
          statusBar.setText("Hilfe - Registerkarte Quelle");
        }
        if ("Registerkarte Layout".equals(inhalt)) {
          ediHelp.setEditable(false);
          ediHelp.setPage("file:" + strHelppath + "/reg_layout.html");
          statusBar.setText("Hilfe - Registerkarte Layout");
        }
        if ("Registerkarte Navigation".equals(inhalt)) {
          ediHelp.setEditable(false);
          ediHelp.setPage("file:" + strHelppath + "/reg_navigation.html");
          statusBar.setText("Hilfe - Registerkarte Navigation");
        }
        if ("Registerkarte Hilfe".equals(inhalt)) {
          ediHelp.setEditable(false);
          ediHelp.setPage("file:" + strHelppath + "/reg_help.html");
          statusBar.setText("Hilfe - Hilfe");
        }
        if ("Daltarix im Web".equals(inhalt)) {
          ediHelp.setEditable(false);
          ediHelp.setPage("file:" + strHelppath + "/lexi_web.html");
          statusBar.setText("Hilfe - Daltarix im Web im Web");
        }
        if ("Entities".equals(inhalt)) {
          ediHelp.setEditable(false);
          ediHelp.setPage("file:" + strHelppath + "/entities.html");
          statusBar.setText("Hilfe - Entities");
        }
        if ("HTML im Web".equals(inhalt)) {
          ediHelp.setEditable(false);
          ediHelp.setPage("file:" + strHelppath + "/html_web.html");
          statusBar.setText("Hilfe - HTML im Web");
        }
        if ("SelfHTML".equals(inhalt)) {
          if (strSelfHTMLpath.equalsIgnoreCase("") == true) {
            statusBar.setText("SelfHTML nicht eingebunden!");
            JOptionPane.showConfirmDialog(this, "Wenn Sie SelfHTML verwenden wollen,\n" +
                "müssen Sie es zuerst einbinden." + "\n[Hilfe - SelfHTML einbinden]", "Daltarix", JOptionPane.YES_NO_OPTION);

          }
          else {
            ediHelp.setEditable(false);
            // Unlike the help directory, the SelfHTML path is used as a complete file path.
            ediHelp.setPage("file:" + strSelfHTMLpath);
            statusBar.setText("Hilfe - SelfHTML");
          }
        }
      }
      catch (Exception ex) {
        statusBar.setText("Datei nicht gefunden!");
      }
    }
  }

  void txtHeading_keyReleased(KeyEvent e) {
    String Heading = txtHeading.getText();
    mH.setHeading(Heading);
    setStatus();
    // Editing the heading marks the document as changed and enables saving and web export.
    dirty = true;
    cmdSave.setEnabled(true);
    cmdWeb.setEnabled(true);
  }

  void cmdNavInsertAnchor_actionPerformed(ActionEvent e) {
    WriteAnker(txtNavPfad);
    txtNavPfad.requestFocus();
  }

  void mnuBackground_actionPerformed(ActionEvent e) {
    WriteTag("background=\"\"", 12);
  }

  void this_windowClosing(WindowEvent e) {
    if (okToAbandon()) {
      // State files are written only when okToAbandon returns true, and before the window is
      // disposed and the JVM exits.
      saveMRU();
      saveData();
      saveEnv();
      this.dispose();
      System.exit(0);
    }
  }

    void makeOl() {
      //Lesen
      String strSel2;

      // StringTokenizer treats "\r\n" as a set of delimiter characters, so CR, LF or both split
      // lines and blank lines yield no token. For example, "a\r\n\r\nb" becomes
      // "<ol>\n<li>a\n<li>b\n</ol>\n".
      String strDel = "\r\n"; //Vorgabe/Hinweis(-Zeichen)
      strSel2 = "<ol>\n";
      String strSel = txtTopicText.getSelectedText();
      //Ohne Auswahl nichts zu tun
      if (strSel == null) {
        return;
      }
      StringTokenizer st = new StringTokenizer(strSel, strDel); //Token erzeugen
      while (st.hasMoreTokens()) { //Schleife
        strSel2 = strSel2 + "<li>" + st.nextToken() + "\n";
      }
      strSel2 = strSel2 + "</ol>\n";
      // The selected lines are replaced in place by the finished list.
      txtTopicText.replaceRange(strSel2, txtTopicText.getSelectionStart(), txtTopicText.getSelectionEnd());
      txtTopicText.requestFocus();
    }
}
