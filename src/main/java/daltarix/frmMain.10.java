package daltarix;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.io.File;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Main editor window. It holds up to 30 topics and keeps the same heading and topic data in mH,
 * mNT, mRT and mT.
 */
public class frmMain extends JFrame {
        //Boolean was the document changed?
    boolean dirty = false;
    //Schlepper legt fest wie viele Topics noch angelegt wurden
    int schlepper = 0;
    //Aktuelle Datei zum schreiben
    File fCurrFile = null;
    //Aktueller Dateiname zum schreiben
    String strCurrFileName = null;
    //Aktueller Dateiname für HTML und Reader zum Ausführen
    String strCurrFileName2 = null;
    //Parentpfad des aktuellen Lexikondokumentes,
    //Als Start für das Laden einsetzen, damit neue Topics im selben Verzeichnis geladen werden
    String strCurrLxmParent = "";
    //Array für MRU
    String[] aMRU = new String[4];
    //Array für MRU-Opening
    String[] aOpenMRU = new String[4];
    //Topic Text Array anlegen (maximale Anzahl beträgt 30 Topics!)
    String[] strTopictext = new String[30];
    //Topic Überschriften Array anlegen(max 30)
    String[] strTopicheading = new String[30];
    //Statuszeile
    JLabel statusBar = new JLabel();
    JLabel statusBar2 = new JLabel();
    JLabel statusBar3 = new JLabel();
    JLabel lblNumofTopic = new JLabel();

    //GUI Widgets
    JTextField txtTopicHeading = new JTextField();
    JTextField txtLogo = new JTextField();
    JTextField txtHeading = new JTextField();
    JTextField txtUpGrafik = new JTextField();
    JTextField txtDownGrafik = new JTextField();
    JTextField txtNextGrafik = new JTextField();
    JTextArea txtTopicText = new JTextArea();

    JComboBox cboVorlage = new JComboBox();

    //neues HTML Ausgabeobjekt brauchen wir für globalen Zugriff auf die Methoden und Funktionen
    makeHTML mH = new makeHTML();

    //neues Textausgabeobjekt für Neue HTML (ASCII Linebreaks)
    makeNTextfile mNT = new makeNTextfile();

    //neues RTF-Ausgabeobjekt
    makeRTextfile mRT = new makeRTextfile();

    //neues Textausgabeobjekt für Linux HTML (UNIX Linebreaks)
    makeTextfile mT = new makeTextfile();
    //Buttons
    JButton cmdDown = new JButton();
    JButton cmdSave = new JButton();

    void makeUl()
    {
        //Zum Parsen
        String strDel = "\r\n";
        //Nimmt den neuen Text zur Bearbeitung auf
        String strSel2 = "<ul>\n";
        //Temporäre Variable zum einlagern der selektierten Zeichen
        String strSel = "";

        strSel = txtTopicText.getSelectedText();

        // Lines are split on CR/LF. Each line becomes one <li> item followed by a plain "\n", and
        // blank lines vanish.
        StringTokenizer st = new StringTokenizer(strSel, strDel);

        while(st.hasMoreTokens()) {
            strSel2 += "<li>"+st.nextToken()+"\n";
        }

        strSel2 += "</ul>\n";

        txtTopicText.replaceRange(strSel2, txtTopicText.getSelectionStart(), txtTopicText.getSelectionEnd());
        txtTopicText.requestFocus();
    }

    void makeTable()
    {
        if(txtTopicText.getSelectedText() == null)
            //Wenn kein Text selektiert wurde gar nichts tun
            return;

        frmMain_tabledialog dlgA = new frmMain_tabledialog(this);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension dlgSize   = dlgA.getPreferredSize();
        Dimension frmSize  = getSize();
        Point loc = getLocation();
        // The dialog is centred on the frame using its preferred size, before setSize below
        // replaces that size.
        dlgA.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlgA.setModal(true);
        dlgA.setSize(screenSize.width/2, screenSize.height/3);
        dlgA.validate();
        dlgA.setVisible(true);

        //Zum Parsen
        String strDel = "\r\n";
        String strDel2 = "\t";
        //Temp-Variable um mit Tabellenkopf zu beginnen
        //Nimmt den neuen Text zur Bearbeitung auf
        String strSel2 = "<table>\n";
        String strSel3 = "";
        //Temporäre Variable zum einlagern der selektierten Zeichen
        String strSel = "";

        strSel = txtTopicText.getSelectedText();

        // Any run of CR and LF characters ends a row, so blank lines in the selection produce no
        // row.
        StringTokenizer st = new StringTokenizer(strSel, strDel);

        //Wenn Attribute vorhanden
        if(!dlgA.getAttrib().equalsIgnoreCase(""))
            strSel2 = "<table" +dlgA.getAttrib()+">\n";

        while(st.hasMoreTokens())
            strSel2 += "<tr>\n<td>"+st.nextToken()+"</td>\n</tr>\n";

        strSel2 += "</table>";

        // Every tab in the built table becomes a cell boundary, so "a\tb" on one line yields
        // "<td>a</td>\n<td>b</td>". A run of tabs counts as one, so empty cells cannot be made
        // this way.
        StringTokenizer st2 = new StringTokenizer(strSel2, strDel2);

        //Anzahl der Tab-getrennten Token
        int iT = st2.countTokens();

        //Jetzt die Anzahl der Spalten ermitteln die da Eingerückt
        //werden müssen und entsprechend Tab-termnierte Token verbinden
        //Letzter Column Durchlauf sieht so aus:  ###</td>\n</tr>\n<tr>\n<td>###
        for (int iC=1;iC<iT;iC++)
            strSel3 += st2.nextToken()+"</td>\n<td>";

        //Das letzte Token hängen wir noch dran.
        strSel3 += st2.nextToken();

        txtTopicText.replaceRange(strSel3, txtTopicText.getSelectionStart(), txtTopicText.getSelectionEnd());
        txtTopicText.requestFocus();
    }

    void insertHexCol()
    {
        //Hintergrundfarbe auswählen und in HTML-konformen HEX Code einlesen

        Color ret = JColorChooser.showDialog(
            this,
            "Hintergrundfarbe",
            txtTopicText.getBackground());

            //Wenn Ok gedrückt wurde zurückgeben wir die Farbe
            if (ret !=null)
            {
                //In Strings überführen
                int red    = ret.getRed();
                // Two hex digits per channel, e.g. red 255, green 10, blue 0 gives "ff0a00". No
                // "#" is added.
                String strRed = Integer.toHexString(red);
                //Einstellige Werte auf zwei Stellen auffüllen
                if (red<16)
                    strRed = "0" + strRed;
                int green  = ret.getGreen();
                String strGreen = Integer.toHexString(green);
                if (green<16)
                    strGreen = "0" + strGreen;
                int blue   = ret.getBlue();
                String strBlue = Integer.toHexString(blue);
                if (blue<16)
                    strBlue = "0" + strBlue;

                int AktPos = txtTopicText.getCaretPosition();
                txtTopicText.insert(strRed+strGreen+strBlue, AktPos);
                // The caret moves past the six inserted digits.
                txtTopicText.setCaretPosition(AktPos + 6);
                txtTopicText.requestFocus();
            }


    }

    void mnuLintext_actionPerformed(ActionEvent e)
    {
        saveAsTextfile("lin");
    }

    void mnuWintext_actionPerformed(ActionEvent e)
    {
        saveAsTextfile("win");
    }

    void mnuNotext_actionPerformed(ActionEvent e)
    {
        saveAsTextfile("no");
    }

    void mnuCreateEntities_actionPerformed(ActionEvent e)
    {
        createEntities();
    }

    void this_componentResized(ComponentEvent e)
    {
        // Each of the three status fields gets a third of the window width minus 5 pixels.
        statusBar.setPreferredSize(new Dimension(getWidth()/3-5, 20));
        statusBar2.setPreferredSize(new Dimension(getWidth()/3-5, 20));
        statusBar3.setPreferredSize(new Dimension(getWidth()/3-5, 20));
    }

    void makeUl1() //Ersatzfunktion, da die Linebreaks beim Makeul gelöscht werden
    {
        if(txtTopicText.getSelectedText() == null)
            return;

        try
        {
            int SelStart = txtTopicText.getSelectionStart();
            int LineOfStart = txtTopicText.getLineOfOffset(SelStart);
            int SelEnd = txtTopicText.getSelectionEnd();
            int LineOfEnd = txtTopicText.getLineOfOffset(txtTopicText.getSelectionEnd());

            // Each line start is looked up after the previous insert, so the offsets stay current.
            // SelEnd grows by 4 per "<li>" so it stays behind the selected text. A selection
            // ending right after a line break also marks the following line.
            for (int i=LineOfStart;i<=LineOfEnd;i++)
            {
                int y = txtTopicText.getLineStartOffset(i);
                txtTopicText.insert("<li>", y);
                SelEnd += 4;
            }
            // The closing tag goes in first, because inserting at SelStart first would move the
            // end by 4.
            txtTopicText.insert("</ul>", SelEnd);
            txtTopicText.insert("<ul>", SelStart);

        }
        catch(Exception ex)
        {
            // getLineOfOffset and getLineStartOffset throw on offsets outside the text. The error
            // only shows in the status bar.
            statusBar.setText("Fehler beim erzeugen der Liste");
        }
    }

    void makeOl1() //Ersatzfunktion, da die Linebreaks beim Makeol gelöscht werden
    {
        if(txtTopicText.getSelectedText() == null)
            return;
        try
        {
            int SelStart = txtTopicText.getSelectionStart();
            int LineOfStart = txtTopicText.getLineOfOffset(SelStart);
            int SelEnd = txtTopicText.getSelectionEnd();
            int LineOfEnd = txtTopicText.getLineOfOffset(txtTopicText.getSelectionEnd());

            // Same steps as makeUl1, with an ordered list instead.
            for (int i=LineOfStart;i<=LineOfEnd;i++)
            {
                int y = txtTopicText.getLineStartOffset(i);
                txtTopicText.insert("<li>", y);
                SelEnd += 4;
            }
            // Closing tag first, so SelEnd is still valid.
            txtTopicText.insert("</ol>", SelEnd);
            txtTopicText.insert("<ol>", SelStart);

        }
        catch(Exception ex)
        {
            statusBar.setText("Fehler beim erzeugen der Liste");
        }
    }

    void openBrowser()
    {

      //Das Dokument über die Dateizuordnung des Systems öffnen

      //Pfade und Kommandohandling
      //Aktiv nur unter Windows
      Runtime rt = Runtime.getRuntime();
      String strOS = System.getProperty("os.name");

      // Runs only where os.name starts with "Windows", ignoring case.
      if (!strOS.equalsIgnoreCase("Linux") && strOS.regionMatches(true, 0, "Windows", 0, 7))//compares strings case insensitive
      {
        try
        {
          if (fCurrFile==null)
          return;
          // cmd /c lets Windows open the file with its associated program. Any exception is
          // swallowed, so a failure shows nothing. fCurrFile must be set, but the command runs
          // strCurrFileName2.
          rt.exec("cmd /c ".concat(String.valueOf(String.valueOf(strCurrFileName2))));
        }
        catch(Exception ex)
        {
        }
      }
    }

    void openFile()
    {
        //Am besten fragen, wenn schon ein Dokument offen ist.
        if (!okToAbandon())
            return;

        //laedt eine daltarix-Datei
        Vector v2 = new Vector();

        //temp variable für Topicanzahl
        int iA = 0;

        //Als Start und Current soll das aktuelle /Arbeits/verzeichnis dienen.
        JFileChooser jFileChooser2 = new JFileChooser(strCurrLxmParent);
        //NUR mit eigenem Filter
        jFileChooser2.setFileFilter(new LXMFilter());
        int returnVal = jFileChooser2.showOpenDialog(this);

        //Wenn Ok Dialoginhalt einlesen
        if (returnVal ==JFileChooser.APPROVE_OPTION)
        {

            strCurrFileName = jFileChooser2.getSelectedFile().getPath();

            //Neue Datei-Info an das RTF-Objekt geben
            mRT.setLxmfile(strCurrFileName);
            //Neue Datei-Info an das TXT-Objekt geben
            mNT.setLxmfile(strCurrFileName);
            //Neue Datei-Info an das Unix TXT-Objekt geben
            mT.setLxmfile(strCurrFileName);

            //Aktueller Parent für neue Dateien merken
            strCurrLxmParent = jFileChooser2.getSelectedFile().getParent();
            v2 = leseFile(jFileChooser2.getSelectedFile().getPath());
            //Dokument ist nicht verändert
            dirty = false;
            // A freshly loaded document counts as unchanged, so saving starts disabled.
            cmdSave.setEnabled(false);
            mH.setHeading(v2.elementAt(0).toString());
            txtHeading.setText(mH.getHeading());
            //Neue Headline-Info an das TXT-Objekt geben
            mNT.setHeading(v2.elementAt(0).toString());
            //Neue Headline-Info an das RTF-Objekt geben
            mRT.setHeading(v2.elementAt(0).toString());
            //Neue Headline-Info an das TXT-Objekt geben
            mT.setHeading(v2.elementAt(0).toString());
            cboVorlage.setSelectedItem(v2.elementAt(1).toString());
            txtLogo.setText(v2.elementAt(2).toString());
            mH.setLogo(v2.elementAt(3).toString());
            txtNextGrafik.setText(v2.elementAt(4).toString());
            mH.setNextGrafik(v2.elementAt(5).toString());
            txtDownGrafik.setText(v2.elementAt(6).toString());
            mH.setDownGrafik(v2.elementAt(7).toString());
            txtUpGrafik.setText(v2.elementAt(8).toString());
            mH.setUpGrafik(v2.elementAt(9).toString());
            //ProjektNav Wert des HTML-Objektes setzen
            mH.setProjectNav(v2.elementAt(10).toString());

            // Record layout: 0 heading, 1 template, 2 to 9 pairs of text field and mH values, 10
            // project navigation, 11 topic count, then heading and text per topic from index 12.
            // The count must not exceed 30, the size of the topic arrays.
            iA = Integer.parseInt(v2.elementAt(11).toString());

            int a = 12;
            for (int i=0; i<iA; i++)
            {
                //Array füllen, TopicHeading oder TopicText
                strTopicheading[i] = v2.elementAt(a).toString();
                mH.setTopicHeading(strTopicheading[i], i);
                mNT.setTopicheading(strTopicheading[i], i);
                mRT.setTopicheading(strTopicheading[i], i);
                mT.setTopicheading(strTopicheading[i], i);
                // Stored topic text uses 'ÿ' for line breaks. The editor gets real line breaks
                // back, while the output objects receive the text with line breaks turned into
                // spaces.
                strTopictext[i] = (v2.elementAt(a+1).toString()).replace('ÿ', '\n');
                mH.setTopicText(strTopictext[i].replace('\n', ' '), i);
                mNT.setTopictext(strTopictext[i].replace('\n', ' '), i);
                mRT.setTopictext(strTopictext[i].replace('\n', ' '), i);
                mT.setTopictext(strTopictext[i].replace('\n', ' '), i);
                a = a+2;
            }
            txtTopicHeading.setText(strTopicheading[0]);
            txtTopicText.setText(strTopictext[0]);
            // The display counts from 1 while the arrays start at 0.
            lblNumofTopic.setText("1");
            cmdDown.setEnabled(false);
            // schlepper ends up as the index of the last topic, e.g. 0 for a single topic.
            schlepper = iA-1;

            updateCaption();

            //Prüfen, ob HistoryArray diesen Wert schon hat
            boolean retval = DeleteDoubles(jFileChooser2.getSelectedFile().getName(),jFileChooser2.getSelectedFile().getPath());
            // Only a file not yet in the history is pushed to the front, and the entry at index 3
            // drops out. Names and paths shift together, so both arrays stay aligned by index.
            if (retval==false)
            {
                aMRU[3] = aMRU[2];
                aMRU[2] = aMRU[1];
                aMRU[1] = aMRU[0];
                aMRU[0] = jFileChooser2.getSelectedFile().getName();

                aOpenMRU[3] = aOpenMRU[2];
                aOpenMRU[2] = aOpenMRU[1];
                aOpenMRU[1] = aOpenMRU[0];
                aOpenMRU[0] = jFileChooser2.getSelectedFile().getPath();
            }
            //Menüs Updaten
            setMenuesVisible();
        }
    }

    void createEntities()
    {
        //Helferzeichen identifizieren
        boolean bTag = false;

        //Zeichen zum überprüfen
        String strDel = "äöüß\"<>";

        //Komplett zu überprüfender String
        String strText = txtTopicText.getText();

        //Temporärer String
        String strTemp = "";

        //Zusammengesetzter Ergebnisstring
        String strResult = "";

        // With returnDelims set, each of these characters comes back as its own token, and
        // everything between them as one token.
        StringTokenizer st = new StringTokenizer(strText, strDel, true);

        while(st.hasMoreElements())
        {
            strTemp = st.nextElement().toString();
            if (strTemp.equalsIgnoreCase("<"))
            {
                // bTag marks the inside of a tag, so quotes around attribute values stay literal.
                // "<" and ">" are always kept as markup.
                bTag = true;
                strResult = strResult + strTemp;
            }
            else if (strTemp.equalsIgnoreCase(">"))
            {
                bTag = false;
                strResult = strResult + strTemp;
            }
            else if (strTemp.equalsIgnoreCase("\""))
            {
                //Es darf kein Tag sein
                if (bTag==false)
                    strResult = strResult + "&quot;";
                else
                    strResult = strResult +strTemp;
            }
            else if (strTemp.equalsIgnoreCase("ä"))
                strResult = strResult + "&auml;";
            else if (strTemp.equalsIgnoreCase("ö"))
                strResult = strResult + "&ouml;";
            else if (strTemp.equals("ü"))
                strResult = strResult + "&uuml;";
            else if (strTemp.equals("ß"))
                strResult = strResult + "&szlig;";
            else
                strResult = strResult + strTemp;
        }
        //Ersetzungen durchgeführt,
        //jetzt noch für Umlaute großschreibung
        strDel = "ÄÖÜ";
        // Second pass for capitals. The entities from the first pass contain none of these
        // letters, so nothing is escaped twice.
        StringTokenizer st2 = new StringTokenizer(strResult, strDel, true);

        //Ergebnis nach vollendeter Bearbeitung wieder zurücksetzen
        strResult = "";

        while (st2.hasMoreElements())
        {
            strTemp = st2.nextToken().toString();
            if (strTemp.equalsIgnoreCase("Ä"))
                strResult = strResult + "&Auml;";
            else if (strTemp.equalsIgnoreCase("Ö"))
                strResult = strResult + "&Ouml;";
            else if (strTemp.equals("Ü"))
                strResult = strResult + "&Uuml;";
            else
                strResult = strResult + strTemp;
        }

        //Ergebnis in der Textbox der Programmoberfläche anzeigen
        txtTopicText.setText(strResult);
    }
}
