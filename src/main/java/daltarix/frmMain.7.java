package daltarix;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.event.DocumentEvent;

public class frmMain extends JFrame {

    /**
     * Timestamp of the exported HTML file, used by saveHTML to spot changes made by other
     * programs.
     */
    long lM = 0L;
    boolean dirty = false;
    boolean isProject = false;
    /**
     * Index of the last used topic slot. saveFile writes slots 0 through schlepper, so the count
     * is schlepper + 1.
     */
    int schlepper = 0;
    File fCurrFile = null;
    File fCurrFile2 = null;
    String strCurrFileName = null;
    String strCurrFileName2 = null;
    String strCurrFileName3 = null;
    String strCurrLxmParent = "";
    String strCurrHtmlParent = "";
    String strCurrTxtParent = "";
    String strCurrPicParent = "";

    /**
     * aMRU and aOpenMRU are kept parallel: the same index holds a file name and its full path.
     */
    String[] aMRU = new String[4];
    String[] aOpenMRU = new String[4];
    String[] aPicSupply = new String[10];
    /**
     * Thirty slots each for topic headings and texts, indexed by schlepper.
     */
    String[] strTopictext = new String[30];
    String[] strTopicheading = new String[30];

    JPanel panHelp = new JPanel();
    JLabel statusBar = new JLabel();
    JLabel statusBar2 = new JLabel();
    JLabel statusBar3 = new JLabel();
    JTextField txtLogo = new JTextField();
    JTextField txtUpGrafik = new JTextField();
    JTextField txtDownGrafik = new JTextField();
    JTextField txtNextGrafik = new JTextField();

    JTextArea txtTopicText = new JTextArea();

    JTabbedPane tabChoose = new JTabbedPane();
    JComboBox cboVorlage = new JComboBox();

    makeHTML mH = new makeHTML();
    makeNTextfile mNT = new makeNTextfile();
    makeRTextfile mRT = new makeRTextfile();
    makeTextfile mT = new makeTextfile();
    createProject cP = new createProject();

    JButton cmdSave = new JButton();
    JButton cmdWeb = new JButton();
    JToolBar jToolForm = new JToolBar();

    void mnuGeteilt_actionPerformed(ActionEvent e) {
        WriteTag("&divide;", 8);
    }

    void mnuMal_actionPerformed(ActionEvent e) {
        WriteTag("&times;", 6);
    }

    void mnuCopyright_actionPerformed(ActionEvent e) {
        WriteTag("&copy;", 6);
    }

    void mnuParagraph_actionPerformed(ActionEvent e) {
        WriteTag("&sect;", 6);
    }

    void mnuquotal_actionPerformed(ActionEvent e) {
        WriteQuot("&laquo;", "&raquo;");
    }

    void mnuquotar_actionPerformed(ActionEvent e) {
        WriteTag("&raquo;", 7);
    }

    void mnuquotl_actionPerformed(ActionEvent e) {
        WriteTag("&para;", 6);
    }

    void mnuquot_actionPerformed(ActionEvent e) {
        WriteQuot("&quot;", "&quot;");
    }

    void mnuCurrency_actionPerformed(ActionEvent e) {
    }

    void mnuDollar_actionPerformed(ActionEvent e) {
        WriteTag("$", 1);
    }

    void mnuPound_actionPerformed(ActionEvent e) {
        WriteTag("&pound;", 7);
    }

    void mnuYen_actionPerformed(ActionEvent e) {
        WriteTag("&yen;", 5);
    }

    void mnuGatter_actionPerformed(ActionEvent e) {
        WriteTag("&#35;", 5);
    }

    void mnuProzent_actionPerformed(ActionEvent e) {
        WriteTag("&#37;", 5);
    }

    void mnuAmper_actionPerformed(ActionEvent e) {
        WriteTag("&#38;", 5);
    }

    void mnuApostroph_actionPerformed(ActionEvent e) {
        WriteTag("&#39;", 5);
    }

    void mnuDach_actionPerformed(ActionEvent e) {
        WriteTag("&#94;", 5);
    }

    void mnuTilde_actionPerformed(ActionEvent e) {
        WriteTag("&#126;", 6);
    }

    void mnuCent_actionPerformed(ActionEvent e) {
        WriteTag("&cent;", 6);
    }

    void mnuCurrencySign_actionPerformed(ActionEvent e) {
        WriteTag("&curren;", 8);
    }

    void mnuNot_actionPerformed(ActionEvent e) {
        WriteTag("&not;", 5);
    }

    void mnuReg_actionPerformed(ActionEvent e) {
        WriteTag("&reg;", 5);
    }

    void mnuMicro_actionPerformed(ActionEvent e) {
        WriteTag("&micro;", 7);
    }

    /** Projektdatei (.lxm) speichern */
    boolean saveFile() {
        if (strCurrFileName == null)
            return saveAsFile();
        else {
            updateBrowser();
            Vector text = new Vector();
            // The order of these lines is the .lxm layout: heading, template, then field text and
            // stored value for logo, next, down and up graphics, then project navigation.
            // Reordering them changes the file format.
            text.addElement(mH.getHeading());
            text.addElement(cboVorlage.getSelectedItem());
            text.addElement(txtLogo.getText());
            text.addElement(mH.getLogo());
            text.addElement(txtNextGrafik.getText());
            text.addElement(mH.getNextGrafik());
            text.addElement(txtDownGrafik.getText());
            text.addElement(mH.getDownGrafik());
            text.addElement(txtUpGrafik.getText());
            text.addElement(mH.getUpGrafik());
            text.addElement(mH.getProjectNav());

            // Zeilenumbrüche werden durch \u00ff ersetzt, damit jedes Feld eine Zeile belegt
            text.addElement(Integer.toString(schlepper + 1));
            // A count line is followed by heading/text pairs for slots 0 to schlepper. With
            // schlepper 2 the count is "3" and six lines follow. Every heading and text up to
            // schlepper must be non-null, and schlepper must stay below 30.
            for (int i = 0; i <= schlepper; i++) {
                text.addElement(strTopicheading[i].replace('\n', '\u00ff').trim());
                text.addElement(strTopictext[i].replace('\n', '\u00ff').trim());
            }

            int iCur = strCurrFileName.lastIndexOf('.');
            if (iCur == -1) {
                // Only a path without any dot gets the extension, e.g. "buch" becomes "buch.lxm".
                strCurrFileName += ".lxm";
            }
            File outPfadFile = new File(strCurrFileName);
            // The three text exporters receive the project path before the write, so they keep it
            // even if writing fails.
            mNT.setLxmfile(strCurrFileName.toString());
            mRT.setLxmfile(strCurrFileName.toString());
            mT.setLxmfile(strCurrFileName.toString());
            try {
                BufferedWriter bw = new BufferedWriter(new FileWriter(outPfadFile));
                Enumeration e1 = text.elements();
                while (e1.hasMoreElements()) {
                    bw.write((String) e1.nextElement());
                    bw.newLine();
                }
                bw.close();
                // dirty is cleared and Save disabled only after close succeeds. On an IOException
                // the project stays marked as changed.
                dirty = false;
                cmdSave.setEnabled(false);
                return true;
            }
            catch (IOException e) {
                System.out.println("Fehler 1005 in SaveFile: " + e.getMessage()); //Konsole
            }
        }
        return false;
    }

    /** Mit dem Dateiselektor ein Zielverzeicnis und einen Namen auswählen */
    boolean saveAsFile() {
        String mruname;
        JFileChooser jFileChooser2 = new JFileChooser(strCurrLxmParent);
        jFileChooser2.setFileFilter(new LXMFilter());
        if (jFileChooser2.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
            strCurrFileName = jFileChooser2.getSelectedFile().getPath();
            mruname = jFileChooser2.getSelectedFile().getName();
            strCurrLxmParent = jFileChooser2.getSelectedFile().getParent();
            int iCur = mruname.lastIndexOf('.');
            if (iCur == -1) {
                mruname += ".lxm";
            }

            repaint();

            int iCur2 = strCurrFileName.lastIndexOf('.');
            if (iCur2 == -1) {
                strCurrFileName += ".lxm";
            }

            repaint();
            updateCaption();
            boolean retval = DeleteDoubles(mruname, strCurrFileName);
            // Ab hier, alle nachfolgenden Werte verschieben, den
            // neuesten oben anstellen (oder vorne...)
            // Allerdings nur wenn es nicht schon existiert
            if (!retval) {
                // aMRU holds the display names and aOpenMRU the full paths at the same index. Both
                // shift together, and the entry in slot 3 is dropped.
                aMRU[3] = aMRU[2];
                aMRU[2] = aMRU[1];
                aMRU[1] = aMRU[0];
                aMRU[0] = mruname;
                aOpenMRU[3] = aOpenMRU[2];
                aOpenMRU[2] = aOpenMRU[1];
                aOpenMRU[1] = aOpenMRU[0];
                aOpenMRU[0] = strCurrFileName;
            }
            setMenuesVisible();
            // strCurrFileName is set by now, so saveFile writes directly instead of opening this
            // dialog again.
            return saveFile();
        } else // break dialog
        {
            repaint();
            return false;
        }

    }

    /** Mit dem Dateiselektor ein Zielverzeicnis und einen Namen für die HTML-Datei auswählen */
    boolean saveAsHTML() {
        JFileChooser jFileChooser1 = new JFileChooser(strCurrHtmlParent);
        jFileChooser1.setFileFilter(new HTMLFilter());
        jFileChooser1.setDialogTitle("Als HTML-Datei exportieren...");
        if (jFileChooser1.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
            strCurrFileName2 = jFileChooser1.getSelectedFile().getPath();
            strCurrHtmlParent =  jFileChooser1.getSelectedFile().getParent();
            int iCur2 = strCurrFileName2.lastIndexOf('.');
            if (iCur2 == -1) {
                strCurrFileName2 += ".html";
            }
            fCurrFile = new File(strCurrFileName2);
            // lM holds the chosen file's timestamp before the first export. saveHTML warns only if
            // the file becomes newer than this. A file that does not exist yet gives 0.
            lM = fCurrFile.lastModified();

            repaint();
            updateCaption();
            return saveHTML();
        } else // break dialog
        {
            repaint();
            return false;
        }

    }
/** Mit dem Dateiselektor ein Zielverzeicnis und einen Namen für die Textdatei auswählen.
    platform kann lin, win oder no sein. */
    boolean saveAsTextfile(String platform) {

        JFileChooser jFileChooser4 = new JFileChooser(strCurrTxtParent);
        jFileChooser4.setFileFilter(new TXTFilter());
        jFileChooser4.setDialogTitle("Als Text-Datei exportieren...");

        if (jFileChooser4.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
            strCurrFileName3 = jFileChooser4.getSelectedFile().getPath();
            strCurrTxtParent =  jFileChooser4.getSelectedFile().getParent();
            fCurrFile2 = jFileChooser4.getSelectedFile().getAbsoluteFile();

            repaint();
            updateCaption();
            return saveTextfile(platform);
        } else // break dialog
        {
            repaint();
            return false;
        }

    }

    /** Eigentliches Dokument als HTML-Seite speichern */
    boolean saveHTML() {
        int r = 0;
        File file;
        String text;
        FileWriter out;
        if (strCurrFileName2 == null)
            return saveAsHTML();
        else {
            try {
                {
                    if (fCurrFile.lastModified() > lM) {
                        r = JOptionPane.showConfirmDialog(this,
                                new StringBuffer("Die Datei ").append(fCurrFile).append(
                                "\nwurde von einem anderen Programm geändert!\n" +
                                "Wenn Sie exportieren, gehen diese Änderungen verloren.\n" +
                                " Wollen Sie trotzdem exportieren?").toString(),
                                "Warnung", JOptionPane.OK_CANCEL_OPTION);
                        // lM is updated even when the user cancels, so the same outside change
                        // does not warn again on the next export.
                        lM = fCurrFile.lastModified(); // weiter geht's
                    }

                    // r stays 0, equal to OK_OPTION, when the file has not changed since lM, so
                    // the export runs without asking. Cancel leaves the switch and ends in return
                    // false.
                    switch (r) {
                    case JOptionPane.OK_OPTION:
                        int iCur2 = strCurrFileName2.lastIndexOf('.');
                        if (iCur2 == -1) {
                            strCurrFileName2 += ".html";
                        }
                        file = new File(strCurrFileName2);
                        out = new FileWriter(file);
                        lM = fCurrFile.lastModified();
                        text = mH.buildHTML();
                        out.write(text);
                        out.close();
                        updateCaption();

                        statusBar2.setText("HTML-Datei: " + strCurrFileName2);
                        cmdWeb.setEnabled(false);
                        return true;

                    } // switch
                } // final if

            } // try
            catch (IOException e) {
                statusBar.setText("Fehler beim Speichern von " + strCurrFileName2);
                return false;
            }
        } // final else
    return false;
    }

    /** Dokument als Textdatei speichern -- lin/win/no */
    boolean saveTextfile(String platform) {
        int r = 0;
        String text = "";
        if (strCurrFileName3 == null)
            return saveAsTextfile(platform);
        else {
            try {


                int iCur3 = strCurrFileName3.lastIndexOf('.');
                if (iCur3 == -1) {
                    strCurrFileName3 += ".txt";
                }
                File file = new File(strCurrFileName3);
                // The file is opened, and so emptied, before its text is built.
                FileWriter out = new FileWriter(file);

                // The comparison ignores case, so "No" from cmdExText matches "no". Any other
                // value writes an empty file.
                if (platform.equalsIgnoreCase("lin"))
                    text = mNT.buildTextfile();
                if (platform.equalsIgnoreCase("win"))
                    text = mRT.buildTextfile();
                if (platform.equalsIgnoreCase("no"))
                    text = mT.buildTextfile();

                out.write(text);
                out.close();


                statusBar3.setText("Textdatei: " + strCurrFileName3);

                return true;

            } // try
            catch (IOException e) {

                statusBar.setText("Fehler beim Speichern von " + strCurrFileName3);
                return false;
            }
        } // final else
    }

    /** Datei laden */
    void mnuOpen_actionPerformed(ActionEvent e) {
        openFile();
    }

    /** Liest Textdateien zeilenweise ein. */
    public static Vector leseTabelle(String inPfadFile) {
        // On an IOException the lines read so far are returned. The result is never null, only
        // possibly empty.
        Vector v = new Vector();
        try {

            BufferedReader br = new BufferedReader(new FileReader(inPfadFile));
            String line;
            while ((line = br.readLine()) != null) {
                v.addElement(line);
            }
            br.close();
        }
        catch (IOException e) {
            System.out.println("Fehler 1006 in leseTabelle: " + e.getMessage()); //Konsole
        }

        return v;
    }

    /** Bloß eine zeilenweise Einleserei */
    public static Vector leseFile(String inPfadFile) {
        // Same as leseTabelle: a read error returns the lines collected so far, never null.
        Vector v = new Vector();
        try {
            BufferedReader br = new BufferedReader(new FileReader(inPfadFile));
            String line;
            while ((line = br.readLine()) != null) {
                v.addElement(line);
            }
            br.close();
        }
        catch (IOException e) {
            System.out.println("Fehler 1007 in Vector leseFile: " + e.getMessage()); //Konsole
        }
        return v;
    }

    /** Auf den Anfang zurückspringen */
    void mnuNew_actionPerformed(ActionEvent e) {
        if (okToAbandon()) {
            resetAll();
        }
    }

    boolean okToAbandon() {
        if (dirty) {
          int value = JOptionPane.showConfirmDialog(this, "Änderungen speichern?", 
          "Daltarix", JOptionPane.YES_NO_CANCEL_OPTION);
            switch (value) {
            case JOptionPane.YES_OPTION:
                // The save result decides: a cancelled Save As dialog or a failed write keeps the
                // current document open.
                return saveFile();
            case JOptionPane.NO_OPTION:
                return true;
            // Closing the dialog with the window button also lands here.
            default:
                // Cancel
                return false;
            }
        }
        return true;
    }

    // Setzt Variable dirty, um Abspeichern zu erzwingen
    void document1_changedUpdate(DocumentEvent e) {
        // Every edit in either document enables both Save and Web export. saveFile and saveHTML
        // each disable only their own button.
        dirty = true;
        cmdSave.setEnabled(true);
        cmdWeb.setEnabled(true);
    }

    void document1_insertUpdate(DocumentEvent e) {
        dirty = true;
        cmdSave.setEnabled(true);
        cmdWeb.setEnabled(true);
    }

    void document1_removeUpdate(DocumentEvent e) {
        dirty = true;
        cmdSave.setEnabled(true);
        cmdWeb.setEnabled(true);
    }

    void document2_changedUpdate(DocumentEvent e) {
        dirty = true;
        cmdSave.setEnabled(true);
        cmdWeb.setEnabled(true);
    }

    void document2_insertUpdate(DocumentEvent e) {
        dirty = true;
        cmdSave.setEnabled(true);
        cmdWeb.setEnabled(true);
    }

    void document2_removeUpdate(DocumentEvent e) {
        dirty = true;
        cmdSave.setEnabled(true);
        cmdWeb.setEnabled(true);
    }

    void cmdSave_actionPerformed(ActionEvent e) {
        saveFile();
    }

    void cmdOpen_actionPerformed(ActionEvent e) {
        openFile();
    }

    void cmdCopy_actionPerformed(ActionEvent e) {
        txtTopicText.copy();
    }

    void cmdPaste_actionPerformed(ActionEvent e) {
        txtTopicText.paste();
    }

    void cmdCut_actionPerformed(ActionEvent e) {
        txtTopicText.cut();
    }

    void cmdHelp_actionPerformed(ActionEvent e) {
        tabChoose.setSelectedComponent(panHelp);
    }

    void cmdPic_actionPerformed(ActionEvent e) {
        insertPic();
    }

    void cmdInsCol_actionPerformed(ActionEvent e) {
        insertHexCol();
    }

    void cmdForm_actionPerformed(ActionEvent e) {
        WriteSel("<form>", "</form>", 6);
    }

    void cmdAnker_actionPerformed(ActionEvent e) {
        WriteAnker(txtTopicText);
        txtTopicText.requestFocus();
    }

    void cmdWeb_actionPerformed(ActionEvent e) {
        saveHTML();
    }


    void cmdExText_actionPerformed(ActionEvent e) {
        saveAsTextfile("No");
    }


    void mnuExportAsHTML_actionPerformed(ActionEvent e) {
        saveAsHTML();
    }

    /** Formular-Werkzeugleiste ein- oder ausblenden */
    void mnuSymAllgemein_actionPerformed(ActionEvent e) {
        // Each call flips the form toolbar between shown and hidden.
        if (jToolForm.isVisible()) {
            jToolForm.setVisible(false);
        } else {
            jToolForm.setVisible(true);
        }
    }

    void insertPic() {
        int r = 0;
        JFileChooser jFileChooser3 = new JFileChooser(strCurrPicParent);
        jFileChooser3.setFileFilter(new PIXFilter());
        jFileChooser3.setDialogTitle("Grafikdatei wählen...");
        ImagePreview thePreviewer = null;
        thePreviewer = new ImagePreview(jFileChooser3);
        jFileChooser3.setAccessory(thePreviewer);

        relPfad rp = new relPfad();

        if (strCurrFileName2 == null) { // nur für relative Pfadabprüfung gebraucht
            r = JOptionPane.showConfirmDialog(this,
                    "Wenn Sie relative Pfade benutzen wollen,\nmüssen Sie das aktuelle Dokument als HTML-Datei exportieren.\nJetzt exportieren?", "Daltarix",
                    JOptionPane.YES_NO_CANCEL_OPTION);
        }

        // r starts at 0, which is JOptionPane.YES_OPTION. So when an HTML export already exists,
        // no question is asked and the relative-path branch runs. Cancel, or closing the dialog,
        // lands in default and inserts nothing.
        switch (r) {
        case JOptionPane.YES_OPTION:
            // relative Pfade brauchen eine exportierte HTML-Datei
            if (saveHTML()) {

                if (jFileChooser3.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {

                    if (isProject) {
                        System.out.println(jFileChooser3.getSelectedFile().getPath());
                        if (cP != null)
                            cP.copyFile(jFileChooser3.getSelectedFile().getPath(), jFileChooser3.getSelectedFile().getName());
                        else
                            System.out.println("Fehler 2001 in insertPic");
                    }


                    ImageIcon tmpIcon = new ImageIcon(jFileChooser3.getSelectedFile().getPath());



                    // ImageIcon reports -1 for width and height when the image cannot be loaded,
                    // and that value goes into the tag as it is.
                    String w = Integer.toString(tmpIcon.getIconWidth() );
                    String h = Integer.toString(tmpIcon.getIconHeight()) ;
                    String tagStart = "<img src=\"";
                    String tagEnd = new StringBuffer( "\" width=\"" ).append( w ).append( "\" height=\"" ).append( h ).append( "\" border=\"0\">" ).toString() ;
                    strCurrPicParent =  jFileChooser3.getSelectedFile().getParent();

                    // makeRelPfad works from fCurrFile, the exported HTML file, which is why this
                    // branch needs a successful export first.
                    String Pfadname = rp.makeRelPfad(fCurrFile, jFileChooser3.getSelectedFile().getAbsoluteFile());
                    // In a project the image was copied, and the tag points to ../images/<name>,
                    // replacing the relative path computed above.
                    if (isProject)
                        Pfadname = tagStart + "../images/" + jFileChooser3.getSelectedFile().getName() + tagEnd;
                    else
                        Pfadname = tagStart + Pfadname + tagEnd;
                    int AktPos = txtTopicText.getCaretPosition();
                    txtTopicText.insert(Pfadname, AktPos);
                    txtTopicText.setCaretPosition(AktPos + Pfadname.length());
                    txtTopicText.requestFocus();
                    repaint();
                    DeleteDoublePics(Pfadname);

                    // The last ten inserted tags are kept newest first. Slot 9 is dropped on each
                    // insert, after DeleteDoublePics has run.
                    aPicSupply[9] = aPicSupply[8];
                    aPicSupply[8] = aPicSupply[7];
                    aPicSupply[7] = aPicSupply[6];
                    aPicSupply[6] = aPicSupply[5];
                    aPicSupply[5] = aPicSupply[4];
                    aPicSupply[4] = aPicSupply[3];
                    aPicSupply[3] = aPicSupply[2];
                    aPicSupply[2] = aPicSupply[1];
                    aPicSupply[1] = aPicSupply[0];
                    aPicSupply[0] = Pfadname;
                    setPicMenuesVisible();
                    tmpIcon = null;
                }
                break; // end case
            } // select saveHTML
            // kein Export: weiter mit absolutem Pfad
        case JOptionPane.NO_OPTION:
            {
                if (jFileChooser3.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) {
                    return;
                }
                String Pfadname = "";
                ImageIcon tmpIcon = new ImageIcon(jFileChooser3.getSelectedFile().getPath());
                String w = Integer.toString(tmpIcon.getIconWidth() );
                String h = Integer.toString(tmpIcon.getIconHeight()) ;
                String tagStart = "<img src=\"";
                // Unlike the relative branch, this tag carries no border attribute.
                String tagEnd = new StringBuffer( "\" width=\"" ).append( w ).append( "\" height=\"" ).append( h ).append( "\">" ).toString() ;
                try {
                    URL uPfadname = jFileChooser3.getSelectedFile().getAbsoluteFile().toURL();
                    Pfadname = tagStart + uPfadname.toString() + tagEnd;
                }
                catch (MalformedURLException e) {
                    System.out.println("Fehler 1008 in insertPic: " + e.getMessage());
                }
                int AktPos = txtTopicText.getCaretPosition();
                txtTopicText.insert(Pfadname, AktPos);
                txtTopicText.setCaretPosition(AktPos + Pfadname.length() - 4);
                repaint();
                break;
            }
        default:
            return;
        } // final switch
    }
   

}
