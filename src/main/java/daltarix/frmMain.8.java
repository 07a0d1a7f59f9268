package daltarix;

import java.awt.Dimension;
import java.awt.Event;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * Main editor window: holds the topics, the recent-file and picture lists, and inserts HTML
 * snippets into txtTopicText.
 */
public class frmMain extends JFrame {

  boolean dirty = false; //if not dirty, no interrogation for save to hdd on exit
  /**
   * Index of the last topic, set from the topic count on open.
   */
  int schlepper = 0;
  int intRepeatTag = 0;
  String strCurrFileName = null;



  //replace with a 2-dim array????
  String[] aMRU = new String[4]; //handle the Recent documents in Open-Menue
  /**
   * Parallel to aMRU: the same index holds the path for that display name.
   */
  String[] aOpenMRU = new String[4]; //handle the Recent documents in Open-Recent-Menue
  String[] aPicSupply = new String[10]; //delivers the pics for the app as menu, thought for suitable icons
  String[] strTopictext = new String[30];
  String[] strTopicheading = new String[30];

  String strRepeatTag;

  JLabel lblNumofTopic = new JLabel();

  JTextField txtTopicHeading = new JTextField();
  JTextField txtLogo = new JTextField();
  JTextField txtHeading = new JTextField();
  JTextField txtUpGrafik = new JTextField();
  JTextField txtDownGrafik = new JTextField();
  JTextField txtNextGrafik = new JTextField();

  JTextArea txtTopicText = new JTextArea();
  JComboBox cboVorlage = new JComboBox();
  makeHTML mH = new makeHTML();
  makeNTextfile mNT = new makeNTextfile();
  makeRTextfile mRT = new makeRTextfile();
  makeTextfile mT = new makeTextfile();
  JButton cmdDown = new JButton();

JButton cmdSave = new JButton();

  JMenuItem mnuRecent1 = new JMenuItem();
  JMenuItem mnuRecent2 = new JMenuItem();
  JMenuItem mnuRecent3 = new JMenuItem();
  JMenuItem mnuRecent4 = new JMenuItem();
  JMenu jMenu10 = new JMenu();
  JMenuItem mnuPic0 = new JMenuItem();
  JMenuItem mnuPic1 = new JMenuItem();
  JMenuItem mnuPic2 = new JMenuItem();
  JMenuItem mnuPic3 = new JMenuItem();
  JMenuItem mnuPic4 = new JMenuItem();
  JMenuItem mnuPic5 = new JMenuItem();
  JMenuItem mnuPic6 = new JMenuItem();
  JMenuItem mnuPic7 = new JMenuItem();
  JMenuItem mnuPic8 = new JMenuItem();
  JMenuItem mnuPic9 = new JMenuItem();



  void conectHelp() {
  }


  void mnuInsertAnker_actionPerformed(ActionEvent e) {
      WriteAnker(this.txtTopicText);
    }


  void mnuInsertApplet_actionPerformed(ActionEvent e) {
      // "<applet code=" is 13 chars, so offset 14 lands inside the code value.
      WriteTag("<applet code=\"\" codebase=\"\" name=\"\" id=\"\" width=\"\" height=\"\"></applet>", 14);
    }


  //writes a no-breaking space here
  void mnuNoBreak_actionPerformed(ActionEvent e) {
      WriteTag("&nbsp;", 6);
    }


  void mnuTagType_actionPerformed(ActionEvent e) {
      WriteTag("type=\"\"", 6);
    }


  void mnuTagTabindex_actionPerformed(ActionEvent e) {
      WriteTag("tabindex=\"\"", 10);
  }


    void mnuTagName_actionPerformed(ActionEvent e) {
      WriteTag("name=\"\"", 6);
    }


    void mnuTagForm_actionPerformed(ActionEvent e) {
      WriteSel("<form>", "</form>", 6);
    }


    void mnuTagSize_actionPerformed(ActionEvent e) {
      WriteTag("size=\"\"", 6);
    }


    void mnuTagSpan_actionPerformed(ActionEvent e) {
      WriteSel("<span>", "</span>", 6);
    }


    void mnuTagDiv_actionPerformed(ActionEvent e) {
      WriteSel("<div>", "</div>", 5);
    }


    void mnuTagClass_actionPerformed(ActionEvent e) {
      WriteTag("class=\"\"", 7);
    }


    void mnuTagI_actionPerformed(ActionEvent e) {
      WriteSel("<i>", "</i>", 3);
    }


    void mnuTagU_actionPerformed(ActionEvent e) {
      WriteSel("<u>", "</u>", 3);
     }


    void mnuTagSub_actionPerformed(ActionEvent e) {
      WriteSel("<sub>", "</sub>", 5);
     }


    void mnuTagSup_actionPerformed(ActionEvent e) {
      WriteSel("<sup>", "</sup>", 5);
    }


    void cmdI_actionPerformed(ActionEvent e) {
    WriteSel("<i>", "</i>", 3);
    }


  //adds a li-tag
  void mnuTagLi_actionPerformed(ActionEvent e) {
    WriteTag("<li>", 4);
  }



  void mnuTagUl_actionPerformed(ActionEvent e) {
    WriteSel("<ul>", "</ul>", 4);
  }


  //inserts tags <ul></ul>, having the cursor between them
  void cmdUl_actionPerformed(ActionEvent e) {
    //schreibe um den Cursor Tags
    WriteSel("<ul>","</ul>",4);

  }



    void cmdUlist_actionPerformed(ActionEvent e) {
    makeUl();
  }

 void cmdOlist_actionPerformed(ActionEvent e) {
   makeOl();
   }



 //adds a li-tag
  void cmdLi_actionPerformed(ActionEvent e) {
    WriteTag("<li>", 4);
  }


    void cmdOl_actionPerformed(ActionEvent e) {
      //schreibe um den Cursor Tags
      WriteSel("<ol>","</ol>",4);
    }


    void mnuTagOl_actionPerformed(ActionEvent e) {
      WriteSel("<ol>", "</ol>", 4);
    }


    void cmdTr_actionPerformed(ActionEvent e) {
      WriteSel("<tr>","</tr>", 4);
    }


    void mnuTagTr_actionPerformed(ActionEvent e) {
      WriteSel("<tr>", "</tr>", 4);
    }


    void cmdTd_actionPerformed(ActionEvent e) {
      WriteSel("<td>","</td>", 4);
    }


    void MnuTagTd_actionPerformed(ActionEvent e) {
      WriteSel("<td>", "</td>", 4);
    }


    //Write a skeletal table structure here
    void mnuIsertTable_actionPerformed(ActionEvent e) {
      // "<table><tr><td>" is 15 chars, so the caret lands inside the first cell.
      WriteTag("<table><tr><td></td><tr></table>",15);
    }


    //open a dialogue for the table tag
    void mnuTagTable_actionPerformed(ActionEvent e) {
      frmMain_tabledialog sdbTable = new frmMain_tabledialog(this);
      //center the dialogue, options may vary with resources
      //set pref. size
      Dimension thisdim = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension panelSize = sdbTable.getPreferredSize();
      //to center, get location of the main form
      Dimension d = this.getSize();
      Point pIdx = this.getLocation();
      // Centering uses the preferred size; setSize below changes the size after the location is
      // set.
      sdbTable.setLocation(((d.width - panelSize.width) / 2) + pIdx.x, ((d.height - panelSize.height) / 2) + pIdx.y);
      // Modal, so setVisible below blocks until the dialog closes and getAttrib is read only after
      // the user's choice.
      sdbTable.setModal(true);
      sdbTable.setSize(thisdim.width/2, thisdim.height/3);
      sdbTable.validate();
      sdbTable.setVisible(true);

      //add the chosen attributes to the table tag
      if(sdbTable.getAttrib().equalsIgnoreCase(""))
      WriteSel("<table>","</table>", 7);
      else
      WriteSel("<table" + sdbTable.getAttrib() + ">", "</table>", 7 + sdbTable.getAttrib().length());
    }


    void cmdTable_actionPerformed(ActionEvent e) {
      makeTable();
    }


    void mnuMakeTable_actionPerformed(ActionEvent e) {
      makeTable();
    }

    void mnuMakeOrderedList_actionPerformed(ActionEvent e) {
      makeOl();
    }

    //make a selected list a <ul> structure
    void mnuMakeUnorderedList_actionPerformed(ActionEvent e) {
      makeUl();
    }

    //write a break here
    void cmdBr_actionPerformed(ActionEvent e) {
      WriteTag("<br>", 4);
    }

    void mnuTagBr_actionPerformed(ActionEvent e) {
      WriteTag("<br>", 4);
    }


    //repeat the last tag by writing it again
    void mnuRepeatTag_actionPerformed(ActionEvent e) {
      // Writes the last text and offset WriteTag stored.
      WriteTag(strRepeatTag, intRepeatTag);
    }


    //insert a paragraph-tag here
    void mnuTagP_actionPerformed(ActionEvent e) {
      // Offset 3 lands between <p> and </p>.
      WriteTag("<p></p>",3);
    }


    void mnuTagBgColor_actionPerformed(ActionEvent e) {
      // Offset 10 lands after the '#', ready for the colour digits.
      WriteTag("bgcolor=\"#\"", 10);
    }


    void mnuTagCellspacing_actionPerformed(ActionEvent e) {
      WriteTag("cellspacing=\"\"", 13);
    }

    void mnuTagWidth_actionPerformed(ActionEvent e) {
      WriteTag("width=\"\"", 7);
    }


    void mnuTagBorder_actionPerformed(ActionEvent e) {
      WriteTag("border=\"\"", 8);
    }


    void mnuTagAlign_actionPerformed(ActionEvent e) {
      WriteTag("align=\"\"", 7);
    }


    void mnuTagVAlign2_actionPerformed(ActionEvent e) {
      WriteTag("valign=\"\"", 8);
    }

  void mnuTagColspan_actionPerformed(ActionEvent e) {
    WriteTag("colspan=\"\"", 9);
  }


  void mnuTagRowspan_actionPerformed(ActionEvent e) {
    WriteTag("rowspan=\"\"", 9);
  }


  void mnuTagCellpadding_actionPerformed(ActionEvent e) {
    WriteTag("cellpadding=\"\"", 13);
  }


  void mnuTagAlign2_actionPerformed(ActionEvent e) {
    WriteTag("align=\"\"", 7);
  }


  void mnuTagValign_actionPerformed(ActionEvent e) {
    WriteTag("valign=\"\"", 8);
  }


  //general sub for writing a tag here
  void WriteTag(String tag, int CursorPos) {
    //write to the active panel
    strRepeatTag = tag;
    // Kept so the repeat command can write the same text with the same caret offset again.
    intRepeatTag = CursorPos;

    int AktPos = this.txtTopicText.getCaretPosition();
    //if text is selected, replace it with the tag
    if (txtTopicText.getSelectedText() != null) {
      int is = txtTopicText.getSelectionStart();
      int ie = txtTopicText.getSelectionEnd();
      txtTopicText.replaceRange(tag, is, ie);
    }
    //writes the whole tag here
    else {
      txtTopicText.insert(tag, AktPos);
    }
    //set cursor simply somewhere between the tag
    txtTopicText.setCaretPosition(AktPos + CursorPos);
    //set the focus on the text area
    txtTopicText.requestFocus();
  }


  void mnuTagMaxlength_actionPerformed(ActionEvent e) {
    WriteTag("maxlength=\"\"", 11);
  }


  //helper routins for accelerator keys
 private void setCtrlAccelerator(JMenuItem mi, char acc) {
 // The char widens to an int key code, so pass uppercase letters or digits ('S', not 's');
 // lowercase chars map to other keys.
 KeyStroke ks = KeyStroke.getKeyStroke(acc, Event.CTRL_MASK);
 mi.setAccelerator(ks);
}


  private void setShiftAccelerator(JMenuItem mi, char acc) {
    KeyStroke ks = KeyStroke.getKeyStroke(acc, Event.SHIFT_MASK);
    mi.setAccelerator(ks);
 }


   private void setAltAccelerator(JMenuItem mi, char acc) {
   KeyStroke ks = KeyStroke.getKeyStroke(acc, Event.ALT_MASK);
   mi.setAccelerator(ks);
}


  //generell Routine for Datei_öffne,
  //param neue Datei am Array oben
  boolean DeleteDoubles(String fName, String fPath)
  {
    int i = 0;
    for(i = 0; i < 4; i++)  //size of array
    {
      // Every aMRU entry must be non-null; the match is exact and case-sensitive.
      if (aMRU[i].compareTo(fName.toString()) == 0)
      {
        //gleiche Elemente gefunden
        switch(i)
        {
          case 0: //das oberste Element, dann brauche ich nix zu tun
            break;
          case 1: //füge es am Index 1 ein
            aMRU[1] = aMRU[0];
            aMRU[0] = fName;
        aOpenMRU[1] = aOpenMRU[0];
        aOpenMRU[0] = fPath;
        break;
          case 2: //füge es am Index 2 ein
            aMRU[2] = aMRU[1];
            aMRU[1] = aMRU[0];
            aMRU[0] = fName;
            aOpenMRU[2] = aOpenMRU[1];
            aOpenMRU[1] = aOpenMRU[0];
            aOpenMRU[0] = fPath;
            break;
          case 3: //füge es am Index 3 ein
            aMRU[3] = aMRU[2];
            aMRU[2] = aMRU[1];
            aMRU[1] = aMRU[0];
            aMRU[0] = fName;
            aOpenMRU[3] = aOpenMRU[2];
            aOpenMRU[2] = aOpenMRU[1];
            aOpenMRU[1] = aOpenMRU[0];
            aOpenMRU[0] = fPath;
            break;
          default:
            break;
        }
      return true;  
      }
    }
  // Returning false means fName is not in the list yet.
  return false;
  }


  void DeleteDoublePics(String fName)
  {
    int i, j;
 
    for (i = 0; i < 10; i++)
    {
      // Every slot must be non-null; the match ignores case.
      if (aPicSupply[i].equalsIgnoreCase(fName))
      {
        if (i + 1 < 10) //i+1 is the element 'behind' the found
        {
          //Element gefunden, Array hinter diesem Element um ein Element verschieben
          for (j = i; j + 1 < 10; j++)
          aPicSupply[j] = aPicSupply[j + 1];
        }
      }   
    }

  }


    //result: inserted file path am Index 0
    void Open_MRU(int numofMenue, String Dateiname,String Dateipfad )
    {
      Vector vTxt = new Vector();
      int i;

      // Checked before resetAll so unsaved work is not discarded without asking.
      if (!okToAbandon())
      return;

      resetAll();
      strCurrFileName = Dateipfad;
      //lese Datei ein und stelle den Inhalt der Variablen bereit
      vTxt = leseFile(Dateipfad);

      dirty = false;
      cmdSave.setEnabled(false);

      mH.setHeading(vTxt.elementAt(0).toString());
      txtHeading.setText(mH.getHeading());
      mNT.setHeading(vTxt.elementAt(0).toString());
      mRT.setHeading(vTxt.elementAt(0).toString());
      mT.setHeading(vTxt.elementAt(0).toString());

      cboVorlage.setSelectedItem(vTxt.elementAt(1).toString());

      txtLogo.setText(vTxt.elementAt(2).toString());
      mH.setLogo(vTxt.elementAt(3).toString());

      txtNextGrafik.setText(vTxt.elementAt(4).toString());
      mH.setNextGrafik(vTxt.elementAt(5).toString());
      txtDownGrafik.setText(vTxt.elementAt(6).toString());
      mH.setDownGrafik(vTxt.elementAt(7).toString());
      txtUpGrafik.setText(vTxt.elementAt(8).toString());
      mH.setUpGrafik(vTxt.elementAt(9).toString());

      mH.setProjectNav(vTxt.elementAt(10).toString());

      //number of topics is variable
      int intMaxtopics1 = Integer.parseInt(vTxt.elementAt(11).toString());
      // Each topic takes two elements, so z advances by 2 per topic.
      int z = 12;

      // The topic arrays hold 30 entries, so a count above 30 overflows them.
      for (i = 0; i <intMaxtopics1; i++)
      {
        strTopicheading[i] = vTxt.elementAt(z).toString();
        mH.setTopicHeading(strTopicheading[i], i);
        mNT.setTopicheading(strTopicheading[i], i);
        mRT.setTopicheading(strTopicheading[i], i);
        mT.setTopicheading(strTopicheading[i], i);

        //newline/ linebreak cannot be saved this way, so a special char will do
       strTopictext[i] = vTxt.elementAt(z+1).toString().replace('ÿ','\n');
       mH.setTopicText(strTopictext[i].replace('\n',' '), i);
       mNT.setTopictext(strTopictext[i].replace('\n',' '), i);
       mRT.setTopictext(strTopictext[i].replace('\n',' '), i);
       mT.setTopictext(strTopictext[i].replace('\n',' '), i);
       z = z + 2;
      }

      txtTopicHeading.setText(strTopicheading[0]);
      txtTopicText.setText(strTopictext[0]);
      lblNumofTopic.setText("1");
      // The first topic is shown, so there is nothing to move down to.
      cmdDown.setEnabled(false);
      // Index of the last topic, e.g. 3 topics give 2.
      schlepper = intMaxtopics1 - 1;

      this.updateCaption();

      //Reihenfolge der zuletzt geöffneten Dateien anpassen
      switch(numofMenue)
      {
        case 1: //füge es am Index 1 ein
          aMRU[1] = aMRU[0];
          aMRU[0] = Dateiname;
          aOpenMRU[1] = aOpenMRU[0];
          aOpenMRU[0] = Dateipfad;
          break;
          case 2: //füge es am Index 2 ein
          aMRU[2] = aMRU[1];
          aMRU[1] = aMRU[0];
          aMRU[0] = Dateiname;
          aOpenMRU[2] = aOpenMRU[1];
          aOpenMRU[1] = aOpenMRU[0];
          aOpenMRU[0] = Dateipfad;
          break;
        case 3: //füge es am Index 3 ein
          aMRU[3] = aMRU[2];
          aMRU[2] = aMRU[1];
          aMRU[1] = aMRU[0];
          aMRU[0] = Dateiname;
          aOpenMRU[3] = aOpenMRU[2];
          aOpenMRU[2] = aOpenMRU[1];
          aOpenMRU[1] = aOpenMRU[0];
          aOpenMRU[0] = Dateipfad;
          break;
        default:
          break;
      }

      //die sichtbaren Menüeinträge aktualisieren
      setMenuesVisible();

    }


    /**setzt das Array aMRU verfügbar in den Menüs
     *
     */
    void setMenuesVisible()
    {
      // Items are only made visible here, never hidden.
      mnuRecent1.setText(aMRU[0]);
      if (!mnuRecent1.getText().equals(""))
        mnuRecent1.setVisible(true);
      mnuRecent2.setText(aMRU[1]);
      if (!mnuRecent2.getText().equals(""))
        mnuRecent2.setVisible(true);
      mnuRecent3.setText(aMRU[2]);
      if (!mnuRecent3.getText().equals(""))
      mnuRecent3.setVisible(true);
      mnuRecent4.setText(aMRU[3]);
      if (!mnuRecent4.getText().equals(""))
      mnuRecent4.setVisible(true);
    }


    void setPicMenuesVisible() 
    {
      mnuPic0.setText(aPicSupply[0]);
      // The submenu's visibility follows slot 0 alone.
      if (mnuPic0.getText() != "")
      {
        //das Untermenü wird nur sichtbar, wenn wenigsten ein Eintrag
        jMenu10.setVisible(true);
        mnuPic0.setVisible(true);
      }
      else
      {
        jMenu10.setVisible(false);
        mnuPic0.setVisible(false);
      }
      mnuPic1.setText(aPicSupply[1]);
      if (mnuPic1.getText() != "")
      mnuPic1.setVisible(true);
      else
      mnuPic1.setVisible(false);
      mnuPic2.setText(aPicSupply[2]);
      if (mnuPic2.getText() != "")
      mnuPic2.setVisible(true);
      else
      mnuPic2.setVisible(false);
      mnuPic3.setText(aPicSupply[3]);
      if (mnuPic3.getText() != "")
      mnuPic3.setVisible(true);
      else
      mnuPic3.setVisible(false);
      mnuPic4.setText(aPicSupply[4]);
      if (mnuPic4.getText() != "")
      mnuPic4.setVisible(true);


      mnuPic5.setText(aPicSupply[5]);
      if (mnuPic5.getText() != "")
      mnuPic5.setVisible(true);
      else
      mnuPic5.setVisible(false);
      mnuPic6.setText(aPicSupply[6]);
      if (mnuPic6.getText() != "")
      mnuPic6.setVisible(true);
      else
      mnuPic6.setVisible(false);
      mnuPic7.setText(aPicSupply[7]);
      if (mnuPic7.getText() != "")
      mnuPic7.setVisible(true);
      else
      mnuPic7.setVisible(false);
      mnuPic8.setText(aPicSupply[8]);
      if (mnuPic8.getText() != "")
      mnuPic8.setVisible(true);
      else
      mnuPic8.setVisible(false);
      mnuPic9.setText(aPicSupply[9]);
      if (mnuPic9.getText() != "")
      mnuPic9.setVisible(true);
      else
      mnuPic9.setVisible(false);
    }


    void mnuRecent1_actionPerformed(ActionEvent e)
    {
      // Each recent entry passes its own slot index, so Open_MRU knows how far to shift the list.
      Open_MRU(0, aMRU[0],aOpenMRU[0]);
    }


    void mnuRecent2_actionPerformed(ActionEvent e)
    {
      Open_MRU(1, aMRU[1], aOpenMRU[1]);
    }


    void mnuRecent3_actionPerformed(ActionEvent e)
    {
      Open_MRU(2, aMRU[2], aOpenMRU[2]);
    }


    void mnuRecent4_actionPerformed(ActionEvent e)
    {
      Open_MRU(3,aMRU[3], aOpenMRU[3]);
    }


    void mnuPic0_actionPerformed(ActionEvent e)
    {
      // The offset equals the text length, so the caret lands right after the inserted entry.
      WriteTag(aPicSupply[0], aPicSupply[0].length());
    }


    void mnuPic1_actionPerformed(ActionEvent e)
    {
     WriteTag(aPicSupply[1], aPicSupply[1].length());
    }


    void mnuPic2_actionPerformed(ActionEvent e)
    {
     WriteTag(aPicSupply[2], aPicSupply[2].length());
    }


    void mnuPic3_actionPerformed(ActionEvent e)
    {
     WriteTag(aPicSupply[3], aPicSupply[3].length());
    }


    void mnuPic4_actionPerformed(ActionEvent e)
    {
     WriteTag(aPicSupply[4], aPicSupply[4].length());
    }


    void mnuPic5_actionPerformed(ActionEvent e)
     {
      WriteTag(aPicSupply[5], aPicSupply[5].length());
     }


    void mnuPic6_actionPerformed(ActionEvent e)
    {
    WriteTag(aPicSupply[6], aPicSupply[6].length());
    }


    void mnuPic7_actionPerformed(ActionEvent e)
    {
     WriteTag(aPicSupply[7], aPicSupply[7].length());
    }


    void mnuPic8_actionPerformed(ActionEvent e)
    {
     WriteTag(aPicSupply[8], aPicSupply[8].length());
    }


    void mnuPic9_actionPerformed(ActionEvent e)
    {
     WriteTag(aPicSupply[9], aPicSupply[9].length());
    }


    /**Replaces tabs and line breaks with spaces and collapses double spaces
     */
    void Delete_doubles()
    {
      String strText = "", remChar  = "";
      int Leerpos = 0;
      strText = this.txtTopicText.getText();
      //replace tabulator with space
      strText = strText.replace('\t', ' ');
      // Line breaks and carriage returns become spaces as well, so the topic ends up as one line.
      strText = strText.replace('\n', ' ');
      strText = strText.replace('\r', ' ');
      this.txtTopicText.setText(strText);

      // Each pass deletes one char of the first double space, so "a   b" takes two passes to
      // become "a b"; the text shortens every pass, so the loop ends.
      while(Leerpos != -1)
      {
        Leerpos = this.txtTopicText.getText().indexOf("  ");
        if (Leerpos != -1)
        {
          this.txtTopicText.replaceRange(remChar, Leerpos, Leerpos + 1);
        }
      }
    }


    void mnuDeleteDoubles_actionPerformed(ActionEvent e) {
      Delete_doubles();
    }

}
