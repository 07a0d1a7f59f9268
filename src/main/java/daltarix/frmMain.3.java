package daltarix;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;
import javax.swing.JTextField;

// Main editor window: menu actions, colour choosers, topic navigation and the status bar.
public class frmMain extends JFrame {

     boolean isProject = false;
     /**dokumentiert den maximalen Füllstand beim Blättern*/
     int schlepper = 0;
     /**
      * This is the current topic number, starting at 1. It is shown in lblNumofTopic.
      */
     int aktF = 1;
     File fCurrFile = null;
     String strCurrFileName = null;
     String strCurrLxmParent = "";
     String strCurrHtmlParent = "";
     String strCurrProParent = "";
     /**
      * Texts and headings are indexed by topic number minus one.
      */
     String[] strTopictext = new String[30];
     String[] strTopicheading = new String[30];
     String strHelppath;
     String strSelfHTMLpath;
     /**
      * These are starting colours only. Each chooser handler replaces its own colour when the user
      * confirms a choice.
      */
     Color color = new Color(146,146,178);
     Color colorBT = new Color(255, 255, 255);
     Color colorTF = new Color(255, 255, 255);
     Color colorT = new Color(0, 0, 0);
     Color colorR = new Color(102, 102, 102);
     Color colorK = new Color(191, 183, 149);

    JLabel statusBar = new JLabel();
     topicLayout tl1 = new topicLayout();
     JLabel lblNumofTopic = new JLabel();
     JTextField txtTopicHeading = new JTextField();
     JTextField txtNavBgColor = new JTextField();
     JTextField txtColBg = new JTextField();
     JTextField txtBarBgColor = new JTextField();
     JTextField txtBorderColor = new JTextField();
     JTextField txtTextfieldBgcolor = new JTextField();
     JTextField txtTextFontcolor = new JTextField();
     JTextField txtRandbreite = new JTextField();
     JTextField txtBarFontcolor = new JTextField();
     JTextField txtLogo = new JTextField();
     JTextField txtHeading = new JTextField();
     JTextArea txtTopicText = new JTextArea();
     JTextArea txtNavPfad = new JTextArea();
     JComboBox cboVorlage = new JComboBox();
     headLayout hl1 = new headLayout();

    makeHTML mH = new makeHTML();
    makeNTextfile mNT = new makeNTextfile();
    makeRTextfile mRT = new makeRTextfile();
    makeTextfile mT = new makeTextfile();
    createProject cP = new createProject();
     JButton cmdDown = new JButton();
     JButton cmdUp = new JButton();

     JMenuItem mnuSavePro = new JMenuItem();
     relPfad rp = new relPfad();

     public void jMenuFileExit_actionPerformed(ActionEvent e) {
          // Nothing is saved and the program keeps running unless okToAbandon agrees. The three
          // saves run before dispose and System.exit, because nothing runs after exit.
          if ( okToAbandon() ) {
               saveMRU();
               saveData();
              saveEnv();
              dispose();
              System.exit(0);
          }
     }

     public void mnuCreatePro_actionPerformed(ActionEvent e) {
          if (cP.buildDirs(this)) {
               // The project directories are taken only when buildDirs succeeds. On failure the
               // previous paths and flag stay.
               strCurrHtmlParent = cP.getPagesDir();
               strCurrLxmParent = cP.getLxmDir();
               isProject = true;
               mnuSavePro.setEnabled(true);
          }
     }

     public void mnuOpenPro_actionPerformed(ActionEvent e) {
          // isProject takes the result of the open attempt, so a failed open clears a project flag
          // that was set before.
          isProject = cP.openProject(this, strCurrProParent);
          System.out.println("isPro " + isProject);
          if (isProject) {
               strCurrHtmlParent = cP.getPagesDir();
               strCurrLxmParent = cP.getLxmDir();
               System.out.println(strCurrLxmParent);
          }
          // The save item is enabled even when opening failed. mnuSavePro_actionPerformed still
          // saves only while isProject is true.
          mnuSavePro.setEnabled(true);
     }

     public void mnuSavePro_actionPerformed(ActionEvent e) {
          if (isProject) {
               cP.saveProject(this);
          }
     }

     public void jMenuHelpAbout_actionPerformed(ActionEvent e) {
          frmMain_Infodialog dlg = new frmMain_Infodialog(this);
          Dimension dlgSize = dlg.getPreferredSize();
          Dimension frmSize = getSize();
          Point loc = getLocation();
          // This centres the dialog on the frame. For example, a 800x600 frame at (100,50) with a
          // 400x300 dialog places it at (300,200).
          dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
          dlg.setModal(true);
          dlg.show();
     }

     public void jMenuConectHelp_actionPerformed(ActionEvent e) {

          JFileChooser jFileChooser3 = new JFileChooser();

          jFileChooser3.setDialogTitle("Lexihelp-Ordner wählen...");

          int choice = jFileChooser3.showOpenDialog(this);
          if (choice == JFileChooser.APPROVE_OPTION) {
               // The Help setting stores the folder that contains the chosen file, not the file
               // itself.
               strHelppath = jFileChooser3.getSelectedFile().getParent();
          }
     }

     public void jMenuConectSelfHTML_actionPerformed(ActionEvent e) {
          JFileChooser jFileChooser3 = new JFileChooser();

          jFileChooser3.setDialogTitle("Datei wählen...");

          int choice = jFileChooser3.showOpenDialog(this);

          if (choice == JFileChooser.APPROVE_OPTION) {
               // The SelfHTML setting stores the full path of the chosen file, unlike the Help
               // setting, which stores only its folder.
               strSelfHTMLpath = jFileChooser3.getSelectedFile().getPath();
          }
     }

//Überschreibe wg. Fenster schließen Dialog
     protected void processWindowEvent(WindowEvent e) {
          super.processWindowEvent(e);
          if (e.getID() == WindowEvent.WINDOW_CLOSING) {
               // The default window handling runs first. On closing, the exit handler is reused
               // with a null event, which it never reads.
               jMenuFileExit_actionPerformed(null);
          }
     }

     void txtNavBgColor_focusLost(FocusEvent e) {
          hl1.setNavBgColor(txtNavBgColor.getText().trim());
     }

     void txtLogo_focusLost(FocusEvent e) {
          hl1.setURLPicLogo(txtLogo.getText().trim());
     }

     void txtBarBgColor_focusLost(FocusEvent e) {
          // The bar colour is stored in the layout first and then pushed into the generator, and
          // only after that is the topic heading regenerated.
          tl1.setBarBgColor(txtBarBgColor.getText().trim());
          setTheColors();
          mH.updateTopicHeading();
     }

     void txtBorderColor_focusLost(FocusEvent e) {
          tl1.setBorderColor(txtBorderColor.getText().trim());
     }

     void txtTextfieldBgcolor_focusLost(FocusEvent e) {
          tl1.setTextfieldBgColor(txtTextfieldBgcolor.getText().trim());
          setTheColors();
          mH.updateTopicText();
     }

     void txtTextFontcolor_focusLost(FocusEvent e) {
          tl1.setTextFontcolor(txtTextFontcolor.getText().trim());
          mH.updateTopicText();
     }

     void txtRandbreite_focusLost(FocusEvent e) {
          tl1.setRandbreite(txtRandbreite.getText().trim());
          updateBrowser();
     }

     /**
      * The margin width is updated on every key release as well as on focus loss, so the preview
      * follows typing.
      */
     void txtRandbreite_keyReleased(KeyEvent e) {
          tl1.setRandbreite(txtRandbreite.getText().trim());
          updateBrowser();
     }

     void txtBarFontcolor_focusLost(FocusEvent e) {
          tl1.setBarFontcolor(txtBarFontcolor.getText().trim());
          setTheColors();
          mH.updateTopicHeading();
     }

     void txtNavPfad_focusLost(FocusEvent e) {
          buildNav();
     }

     void buildNav() {
          // An empty navigation area builds nothing. Previously set paths are left as they were.
          if (!txtNavPfad.getText().equals("")) {

               String strText = txtNavPfad.getText();
               int i = 0;
               int iB = 0;
               int endPos1 = 0;
               int iNumofLines = txtNavPfad.getLineCount();

               try {
                    if (iNumofLines > 0) {
                         for (i = 0; i < iNumofLines; i++) {
                              endPos1 = txtNavPfad.getLineEndOffset(i);
                              // The substring ends one character before each line's end offset,
                              // and iB then moves to that offset, which is the start of the next
                              // line. Line i is passed to setPfad under index i.
                              mH.setPfad(strText.substring(iB, endPos1 - 1), i);
                              iB = endPos1;
                         }
                         // The page links to itself, with fCurrFile as both base and target. Any
                         // exception from here on only prints "Fehler 1000", and the navigation is
                         // not built.
                         String relSelf = rp.makeRelPfad(fCurrFile, fCurrFile);
                         String descr = txtHeading.getText();
                         if (descr.equalsIgnoreCase("")) {
                              // An empty page heading falls back to "Diese Seite" as the link
                              // text.
                              descr = "Diese Seite";
                         }
                         String sURL = "<a class=\"openlink\" href=\"" + relSelf + "\">" + descr + "</a>";
                         mH.setSelf(sURL);
                         mH.makeProjNav();
                    }

               } catch (Exception e2) {
                    System.out.println("Fehler 1000: " + e2.getMessage());
               }
          }
     }

     void mnuSave_actionPerformed(ActionEvent e) {
          saveFile();
     }

     void txtlinktext_focusLost(FocusEvent e) {

     }

     void txtTopicText_focusGained(FocusEvent e) {
          updateStatus();
     }

     void txtTopicText_mouseReleased(MouseEvent e) {
          updateStatus();
     }

     void updateStatus() {
          String strText = txtTopicText.getText().trim();
          // The character count uses the trimmed text, but the line count and caret position use
          // the raw text, so the position can exceed the count.
          statusBar.setText(Integer.toString(txtTopicText.getLineCount()) + " Zeilen / " + strText.length() + " Zeichen; Position: " + Integer.toString(txtTopicText.getCaretPosition()));
     }

     void txtTopicText_focusLost(FocusEvent e) {
          String strText = txtTopicText.getText().trim();
          // aktF is 1-based and the arrays are 0-based, hence aktF - 1. This must run while aktF
          // still names the topic that was edited; once aktF has moved, the text is stored under
          // the wrong topic.
          strTopictext[aktF - 1] = strText;
          strText = "";

          // Only the copies sent to the generators have line breaks turned into spaces.
          // strTopictext keeps them, so the text area shows the original lines when the user
          // returns to this topic.
          mH.setTopicText(strTopictext[aktF - 1].replace('\n', ' '), aktF - 1);
          mNT.setTopictext(strTopictext[aktF - 1].replace('\n', ' '), aktF - 1);
          mRT.setTopictext(strTopictext[aktF - 1].replace('\n', ' '), aktF - 1);
          mT.setTopictext(strTopictext[aktF - 1].replace('\n', ' '), aktF - 1);
     }

     void txtTopicHeading_focusLost(FocusEvent e) {
          strTopicheading[aktF - 1] = txtTopicHeading.getText().trim();
          mH.setTopicHeading(strTopicheading[aktF - 1], aktF - 1);
          mNT.setTopicheading(strTopicheading[aktF - 1], aktF - 1);
          mRT.setTopicheading(strTopicheading[aktF - 1], aktF - 1);
          mT.setTopicheading(strTopicheading[aktF - 1], aktF - 1);
     }

     void cmdUp_actionPerformed(ActionEvent e) {
          // The label text is the source of the current topic number, so it must always hold a
          // plain integer. A non-numeric label makes parseInt throw here.
          aktF = Integer.parseInt(lblNumofTopic.getText());
          //Noch keiner auf höher
          if (schlepper < aktF) {
               // schlepper keeps the highest topic number left by moving up. It holds the number
               // before the increment, not the topic just entered.
               schlepper = aktF;
          }

          if (aktF == 1) {
               cmdDown.setEnabled(true);
          }
          // Topic numbers run from 1 to 29. Leaving 28 turns Up off, so aktF tops out at 29 (array
          // index 28), and slot 29 of the 30-element arrays is never reached by these buttons.
          if (aktF == 28) {
               cmdUp.setEnabled(false);
          }
          aktF++;
          lblNumofTopic.setText(Integer.toString(aktF));
          txtTopicText.setText(strTopictext[aktF - 1]);
          txtTopicHeading.setText(strTopicheading[aktF - 1]);
          setStatus();

     }

     void cmdDown_actionPerformed(ActionEvent e) {
          aktF = Integer.parseInt(lblNumofTopic.getText());

          // Coming down from 29 turns Up back on. Leaving 2 turns Down off, so aktF never drops
          // below 1 and aktF - 1 stays a valid index.
          if (aktF == 29) {
               cmdUp.setEnabled(true);
          }

          if (aktF == 2) {
               cmdDown.setEnabled(false);
          }

          aktF--;
          lblNumofTopic.setText(Integer.toString(aktF));
          txtTopicText.setText(strTopictext[aktF - 1]);
          txtTopicHeading.setText(strTopicheading[aktF - 1]);
          setStatus();
     }

     void txtHeading_focusLost(FocusEvent e) {
          String Heading = txtHeading.getText();
          mH.setHeading(Heading);
          mNT.setHeading(Heading);
          mRT.setHeading(Heading);
          mT.setHeading(Heading);
          setStatus();

     }

     void setStatus() {
          //If der Titel leer ist, dann wird "Unbenannt" eingetragen
          String titel = txtHeading.getText().trim();
          String Nix = "";
          // An empty or blank heading is shown as "Unbenannt".
          if (titel.equalsIgnoreCase(Nix)) {
               titel = "Unbenannt";
          }
          statusBar.setText(titel + " / Topic " + aktF);
     }

     void updateCaption() {
          //Titelleiste mit Dateinamen updaten
          String caption = getTitle();
          // When no file name is set, the title shows "Unbenannt". The value read from getTitle is
          // always overwritten.
          if (strCurrFileName == null) {
               caption = "Unbenannt";
          } else {
               caption = strCurrFileName;
          }

          caption = "Daltarix - " + caption;
          setTitle(caption);
     }

     void txtColBg_focusLost(FocusEvent e) {
          hl1.setBgColor(txtColBg.getText());
          setTheColors();
     }

     void setTheColors() {

          // All eight layout values are pushed together, so every colour setter above must update
          // hl1 or tl1 before calling this.
          mH.setHTMLColors(hl1.getBgColor(), hl1.getNavBgColor(), tl1.getTextfieldBgColor(), tl1.getBorderColor(), tl1.getBarBgColor(), tl1.getBarFontcolor(), tl1.getTextFontcolor(), tl1.getRandbreite());
     }

     void cmdBalkenBg_actionPerformed(ActionEvent e) {
          Color ret = JColorChooser.showDialog(this,
                  "Balken-Hintergrund", txtBarBgColor.getBackground());
          // A null result means the chooser was cancelled, and the current colour stays.
          if (ret != null) {
               color = ret;
               txtBarBgColor.setBackground(color);
               txtBarFontcolor.setBackground(color);
               int red = color.getRed();
               // toHexString does not pad, so values below 16 get a leading zero to keep two
               // digits per channel. For example, Color(5,160,255) becomes "#05a0ff", in lower
               // case. Every colour handler below uses the same conversion.
               String strRed = Integer.toHexString(red);
               if (red < 16) {
                    strRed = "0" + strRed;
               }
               int green = color.getGreen();
               String strGreen = Integer.toHexString(green);
               if (green < 16) {
                    strGreen = "0" + strGreen;
               }
               int blue = color.getBlue();
               String strBlue = Integer.toHexString(blue);
               if (blue < 16) {
                    strBlue = "0" + strBlue;
               }
               txtBarBgColor.setText("#" + strRed + strGreen + strBlue);
               tl1.setBarBgColor("#" + strRed + strGreen + strBlue);
               setTheColors();
               mH.updateTopicHeading();
               // Any manual colour choice switches the template box to the custom entry.
               cboVorlage.setSelectedItem("Benutzerdefiniert");
          }
          repaint();
     }

     void cmdBalkenText_actionPerformed(ActionEvent e) {
          Color ret = JColorChooser.showDialog(this,
                  "Balken-Schriftfarbe", txtBarFontcolor.getForeground());
          if (ret != null) {
               colorBT = ret;
               txtBarFontcolor.setForeground(colorBT);
               txtBarBgColor.setForeground(colorBT);
               int red = colorBT.getRed();
               String strRed = Integer.toHexString(red);
               if (red < 16) {
                    strRed = "0" + strRed;
               }
               int green = colorBT.getGreen();
               String strGreen = Integer.toHexString(green);
               if (green < 16) {
                    strGreen = "0" + strGreen;
               }
               int blue = colorBT.getBlue();
               String strBlue = Integer.toHexString(blue);
               if (blue < 16) {
                    strBlue = "0" + strBlue;
               }
               txtBarFontcolor.setText("#" + strRed + strGreen + strBlue);
               tl1.setBarFontcolor("#" + strRed + strGreen + strBlue);
               setTheColors();
               cboVorlage.setSelectedItem("Benutzerdefiniert");
               repaint();
          }
     }

     void cmdTextfeldBg_actionPerformed(ActionEvent e) {
          Color ret = JColorChooser.showDialog(this,
                  "Textfeld-Hintergrund", txtTextfieldBgcolor.getBackground());
          if (ret != null) {
               colorTF = ret;
               txtTextfieldBgcolor.setBackground(colorTF);
               txtTextFontcolor.setBackground(colorTF);
               txtBorderColor.setBackground(colorTF);
               int red = colorTF.getRed();
               String strRed = Integer.toHexString(red);
               if (red < 16) {
                    strRed = "0" + strRed;
               }
               int green = colorTF.getGreen();
               String strGreen = Integer.toHexString(green);
               if (green < 16) {
                    strGreen = "0" + strGreen;
               }
               int blue = colorTF.getBlue();
               String strBlue = Integer.toHexString(blue);
               if (blue < 16) {
                    strBlue = "0" + strBlue;
               }
               txtTextfieldBgcolor.setText("#" + strRed + strGreen + strBlue);
               tl1.setTextfieldBgColor("#" + strRed + strGreen + strBlue);
               setTheColors();
               mH.updateTopicText();
               cboVorlage.setSelectedItem("Benutzerdefiniert");
               repaint();
          }
     }

     void cmdText_actionPerformed(ActionEvent e) {
          Color ret = JColorChooser.showDialog(this,
                  "Textfeld-Schriftfarbe", txtTextfieldBgcolor.getForeground());
          if (ret != null) {
               colorT = ret;
               txtTextfieldBgcolor.setForeground(colorT);
               txtTextFontcolor.setForeground(colorT);
               int red = colorT.getRed();
               String strRed = Integer.toHexString(red);
               if (red < 16) {
                    strRed = "0" + strRed;
               }
               int green = colorT.getGreen();
               String strGreen = Integer.toHexString(green);
               if (green < 16) {
                    strGreen = "0" + strGreen;
               }
               int blue = colorT.getBlue();
               String strBlue = Integer.toHexString(blue);
               if (blue < 16) {
                    strBlue = "0" + strBlue;
               }
               txtTextFontcolor.setText("#" + strRed + strGreen + strBlue);
               tl1.setTextFontcolor("#" + strRed + strGreen + strBlue);
               setTheColors();
               cboVorlage.setSelectedItem("Benutzerdefiniert");
               repaint();
          }
     }

     void cmdRand_actionPerformed(ActionEvent e) {
          Color ret = JColorChooser.showDialog(this,
                  "Randfarbe", txtBorderColor.getForeground());
          if (ret != null) {
               colorR = ret;
               txtBorderColor.setForeground(colorR);
               int red = colorR.getRed();
               String strRed = Integer.toHexString(red);
               if (red < 16) {
                    strRed = "0" + strRed;
               }
               int green = colorR.getGreen();
               String strGreen = Integer.toHexString(green);
               if (green < 16) {
                    strGreen = "0" + strGreen;
               }
               int blue = colorR.getBlue();
               String strBlue = Integer.toHexString(blue);
               if (blue < 16) {
                    strBlue = "0" + strBlue;
               }
               txtBorderColor.setText("#" + strRed + strGreen + strBlue);
               tl1.setBorderColor("#" + strRed + strGreen + strBlue);
               setTheColors();
               updateBrowser();
               cboVorlage.setSelectedItem("Benutzerdefiniert");
               repaint();
          }
     }

     void cmdKopfBg_actionPerformed(ActionEvent e) {
          Color ret = JColorChooser.showDialog(this,
                  "Kopfhintergrund", txtNavBgColor.getBackground());
          if (ret != null) {
               colorK = ret;
               txtNavBgColor.setBackground(colorK);
               int red = colorK.getRed();
               String strRed = Integer.toHexString(red);
               if (red < 16) {
                    strRed = "0" + strRed;
               }
               int green = colorK.getGreen();
               String strGreen = Integer.toHexString(green);
               if (green < 16) {
                    strGreen = "0" + strGreen;
               }
               int blue = colorK.getBlue();
               String strBlue = Integer.toHexString(blue);
               if (blue < 16) {
                    strBlue = "0" + strBlue;
               }
               txtNavBgColor.setText("#" + strRed + strGreen + strBlue);
               hl1.setNavBgColor("#" + strRed + strGreen + strBlue);
               setTheColors();
               cboVorlage.setSelectedItem("Benutzerdefiniert");
               repaint();
          }
     }
}
