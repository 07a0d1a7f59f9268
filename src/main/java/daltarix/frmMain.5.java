package daltarix;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * Each theme value is kept twice: as a "#rrggbb" string in tl1/hl1, and as a Color field below
 * that only tints the editor's own text fields. A preset must set both to the same hex, or the
 * fields will show a colour other than the one stored.
 */
public class frmMain extends JFrame {
    String plaf;
    /**
     * Bar background, mirrored by tl1 bar bg. This default and the other defaults below apply
     * until a preset or other code assigns them.
     */
    Color color = new  Color(0x9292b2);
    /**
     * Bar font colour, the text colour of both bar fields.
     */
    Color  colorBT = new Color(0xffffff);
    /**
     * Textfield background, also used as the background of the border field.
     */
    Color  colorTF = new Color(0xffffff);
    /**
     * Text font colour.
     */
    Color  colorT = new Color(0x000000);
    /**
     * Border colour, shown as the text colour of the border field.
     */
    Color  colorR = new Color(0x666666);
    /**
     * Navigation background, mirrored by hl1 nav bg.
     */
    Color  colorK = new Color(0xbfb795);
    /**
     * Page background, mirrored by hl1 bg colour.
     */
    Color  colorSB = new Color(0xffffff);

    JTextField txtNavBgColor = new JTextField();
    JTextField txtColBg = new JTextField();
    JTextField txtBarBgColor = new JTextField();
    JTextField txtBorderColor = new JTextField();
    JTextField txtTextfieldBgcolor = new JTextField();
    JTextField txtTextFontcolor = new JTextField();
    JTextField txtRandbreite = new JTextField();
    JTextField txtBarFontcolor = new JTextField();
    JTextArea txtTopicText = new JTextArea();
    JComboBox cboVorlage = new JComboBox();
    topicLayout tl1 = new topicLayout();
    headLayout hl1 = new headLayout();

    /**
     * Applies the preset named by the combo's current item; the event argument is never read.
     * Names are compared constant-first, so a null selection matches nothing, and an unknown name
     * leaves every value unchanged. Within a branch the string and the Color must carry the same
     * hex digits. For example, "#506b91" pairs with 0x506b91, which Color(int) reads as red
     * 0x50=80, green 0x6b=107, blue 0x91=145, alpha 255.
     */
    void cboVorlage_itemStateChanged(ItemEvent e) {
        // The only preset with a 5% margin; all the others use 20%.
        if ("Hilfe".equals(cboVorlage.getSelectedItem())) {
            tl1.setRandbreite("5%");
            hl1.setBgColor("#ffffff");
            colorSB=new Color(0xffffff);
            hl1.setNavBgColor("#cccccc");
            colorK=new Color(0xcccccc);
            tl1.setBarFontcolor("#ffffff");
            colorBT=new Color(0xffffff);
            tl1.setTextFontcolor("#000000");
            colorT=new Color(0x000000);
            tl1.setTextfieldBgColor("#ffffff");
            colorTF=new Color(0xffffff);
            tl1.setBarBgColor("#506b91");
            color=new Color(0x506b91);
            tl1.setBorderColor("#666666");
            colorR=new Color(0x666666);
            // Runs only after every value of the preset is set, so the refresh sees the complete
            // theme. A new preset must end the same way.
            updateBrowser();
        }
        if ("Deutsch".equals(cboVorlage.getSelectedItem())) {
            tl1.setRandbreite("20%");
            hl1.setBgColor("#e2e9da");
            colorSB=new Color(0xe2e9da);
            hl1.setNavBgColor("#cccc00");
            colorK = new Color(0xcccc00);
            tl1.setBarFontcolor("#990033");
            colorBT=new Color(0x990033);
            tl1.setTextFontcolor("#003333");
            colorT = new Color( 0x003333);
            tl1.setTextfieldBgColor("#f4eee8");
            colorTF= new Color( 0xf4eee8);
            tl1.setBarBgColor("#bab4b2");
            color = new Color(0xbab4b2);
            tl1.setBorderColor("#849499");
            colorR = new Color(0x849499);

            updateBrowser();
        }
        if ("Berufskunde".equals(cboVorlage.getSelectedItem())) {
            tl1.setRandbreite("20%");
            hl1.setBgColor("#cccccc");
            colorSB=new Color(0xcccccc);
            hl1.setNavBgColor("#cc0066");
            colorK = new Color(0xcc0066);
            tl1.setBarFontcolor("#dad6bc");
            colorBT=new Color(0xdad6bc);
            tl1.setTextFontcolor("#000000");
            colorT = new Color( 0x000000);
            tl1.setTextfieldBgColor("#aea99f");
            colorTF= new Color( 0xaea99f);
            tl1.setBarBgColor("#660033");
            color = new Color(0x660033);
            tl1.setBorderColor("#000000");
            colorR = new Color(0x000000);

            updateBrowser();
        }
        if ("Biologie".equals(cboVorlage.getSelectedItem())) {
            tl1.setRandbreite("20%");
            hl1.setBgColor("#e2e9da");
            colorSB=new Color(0xe2e9da);
            hl1.setNavBgColor("#00aa66");
            colorK = new Color(0x00aa66);
            tl1.setBarFontcolor("#fae6c8");
            colorBT=new Color(0xfae6c8);
            tl1.setTextFontcolor("#003333");
            colorT = new Color( 0x003333);
            tl1.setTextfieldBgColor("#fae6c8");
            colorTF= new Color(0xfae6c8);
            tl1.setBarBgColor("#ff3300");
            color = new Color( 0xff3300);
            tl1.setBorderColor("#003333");
            colorR = new Color(0x003333);

            updateBrowser();
        }
        if ("Chemie".equals(cboVorlage.getSelectedItem())) {
            tl1.setRandbreite("20%");
            hl1.setBgColor("#bbcccc");
            colorSB=new Color(0xbbcccc);
            hl1.setNavBgColor("#003366");
            colorK = new Color(0x003366);
            tl1.setBarFontcolor("#ffffff");
            colorBT=new Color(0xffffff);
            tl1.setTextFontcolor("#000066");
            colorT = new Color( 0x000066);
            tl1.setTextfieldBgColor("#eeffff");
            colorTF= new Color(0xeeffff);
            tl1.setBarBgColor("#ff6633");
            color = new Color( 0xff6633);
            tl1.setBorderColor("#000000");
            colorR = new Color(0x000000);

            updateBrowser();
        }
        if ("Musik".equals(cboVorlage.getSelectedItem())) {
            tl1.setRandbreite("20%");
            hl1.setBgColor("#cccccc");
            colorSB=new Color(0xcccccc);
            hl1.setNavBgColor("#5b9b9b");
            colorK = new Color(0x5b9b9b);
            tl1.setBarFontcolor("#ffbc59");
            colorBT=new Color(0xffbc59);
            tl1.setTextFontcolor("#990033");
            colorT = new Color( 0x990033);
            tl1.setTextfieldBgColor("#efeede");
            colorTF= new Color(0xefeede);
            tl1.setBarBgColor("#5a7080");
            color = new Color( 0x5a7080);
            tl1.setBorderColor("#990033");
            colorR = new Color(0x990033);

            updateBrowser();
        }
        if ("Kunst".equals(cboVorlage.getSelectedItem())) {
            tl1.setRandbreite("20%");
            hl1.setBgColor("#c9c9ad");
            colorSB=new Color(0xc9c9ad);
            hl1.setNavBgColor("#ff9999");
            colorK = new Color(0xff9999);
            tl1.setBarFontcolor("#ffff00");
            colorBT=new Color(0xffff00);
            tl1.setTextFontcolor("#990033");
            colorT = new Color( 0x990033);
            tl1.setTextfieldBgColor("#ccffcc");
            colorTF= new Color(0xccffcc);
            tl1.setBarBgColor("#0099cc");
            color = new Color( 0x0099cc);
            tl1.setBorderColor("#990033");
            colorR = new Color(0x990033);

            updateBrowser();
        }
        if ("Geschichte".equals(cboVorlage.getSelectedItem())) {
            tl1.setRandbreite("20%");
            hl1.setBgColor("#cccccc");
            colorSB=new Color(0xcccccc);
            hl1.setNavBgColor("#66cccc");
            colorK = new Color(0x66cccc);
            tl1.setBarFontcolor("#000000");
            colorBT=new Color(0x000000);
            tl1.setTextFontcolor("#000000");
            colorT = new Color( 0x000000);
            tl1.setTextfieldBgColor("#fff8dc");
            colorTF= new Color(0xfff8dc);
            tl1.setBarBgColor("#deb887");
            color = new Color( 0xdeb887);
            tl1.setBorderColor("#000000");
            colorR = new Color(0x000000);

            updateBrowser();
        }
        if ("Erdkunde".equals(cboVorlage.getSelectedItem())) {
            tl1.setRandbreite("20%");
            hl1.setBgColor("#cccccc");
            colorSB=new Color(0xcccccc);
            setTheColors();
            hl1.setNavBgColor("#cc6600");
            colorK = new Color(0xcc6600);
            tl1.setBarFontcolor("#000000");
            colorBT=new Color(0x000000);
            tl1.setTextFontcolor("#000000");
            colorT = new Color( 0x000000);
            tl1.setTextfieldBgColor("#fff8dc");
            colorTF= new Color(0xfff8dc);
            tl1.setBarBgColor("#deb887");
            color = new Color( 0xdeb887);
            tl1.setBorderColor("#000000");
            colorR = new Color(0x000000);

            updateBrowser();
        }
        if ("Swamp".equals(cboVorlage.getSelectedItem())) {
            tl1.setRandbreite("20%");
            hl1.setBgColor("#cccccc");
            colorSB=new Color(0xcccccc);
            hl1.setNavBgColor("#342a21");
            colorK = new Color(0x342a21);
            tl1.setBarFontcolor("#ffffff");
            colorBT=new Color(0xffffff);
            tl1.setTextFontcolor("#342a21");
            colorT = new Color( 0x342a21);
            tl1.setTextfieldBgColor("#feffe0");
            colorTF= new Color(0xfeffe0);
            tl1.setBarBgColor("#b5935f");
            color = new Color( 0xb5935f);
            tl1.setBorderColor("#000000");
            colorR = new Color(0x000000);

            updateBrowser();
        }
        if ("Deep Sea".equals(cboVorlage.getSelectedItem())) {
            tl1.setRandbreite("20%");
            hl1.setBgColor("#c3d8da");
            colorSB=new Color(0xc3d8da);
            hl1.setNavBgColor("#606782");
            colorK = new Color(0x606782);
            tl1.setBarFontcolor("#ffffff");
            colorBT=new Color(0xffffff);
            tl1.setTextFontcolor("#10a8c9");
            colorT = new Color( 0x10a8c9);
            tl1.setTextfieldBgColor("#e7eff4");
            colorTF= new Color(0xe7eff4);
            tl1.setBarBgColor("#8eabaf");
            color = new Color( 0x8eabaf);
            tl1.setBorderColor("#5d556b");
            colorR = new Color(0x5d556b);

            updateBrowser();
        }
        if ("Lemon Tree".equals(cboVorlage.getSelectedItem())) {
            tl1.setRandbreite("20%");
            hl1.setBgColor("#bbbba3");
            colorSB=new Color(0xbbbba3);
            hl1.setNavBgColor("#bcbf7f");
            colorK = new Color(0xbcbf7f);
            tl1.setBarFontcolor("#4c4600");
            colorBT=new Color(0x4c4600);
            tl1.setTextFontcolor("#fffa00");
            colorT = new Color( 0xfffa00);
            tl1.setTextfieldBgColor("#222311");
            colorTF= new Color(0x222311);
            tl1.setBarBgColor("#fbf3a0");
            color = new Color( 0xfbf3a0);
            tl1.setBorderColor("#bcbf7f");
            colorR = new Color(0xbcbf7f);

            updateBrowser();
        }
        if ("Zebra".equals(cboVorlage.getSelectedItem())) {
            tl1.setRandbreite("20%");
            hl1.setBgColor("#ffffff");
            colorSB=new Color(0xffffff);
            hl1.setNavBgColor("#ffffff");
            colorK = new Color(0xffffff);
            tl1.setBarFontcolor("#000000");
            colorBT=new Color(0x000000);
            tl1.setTextFontcolor("#000000");
            colorT = new Color( 0x000000);
            tl1.setTextfieldBgColor("#ffffff");
            colorTF= new Color(0xffffff);
            tl1.setBarBgColor("#cccccc");
            color = new Color( 0xcccccc);
            tl1.setBorderColor("#cccccc");
            colorR = new Color(0xcccccc);

            updateBrowser();
        }
        if ("Fire".equals(cboVorlage.getSelectedItem())) {
            tl1.setRandbreite("20%");
            hl1.setBgColor("#aaaaaa");
            colorSB=new Color(0xaaaaaa);
            hl1.setNavBgColor("#000000");
            colorK = new Color(0x000000);
            tl1.setBarFontcolor("#ffffcc");
            colorBT=new Color(0xffffcc);
            tl1.setTextFontcolor("#ff0000");
            colorT = new Color( 0xff0000);
            tl1.setTextfieldBgColor("#000000");
            colorTF= new Color(0x000000);
            tl1.setBarBgColor("#ff9933");
            color = new Color( 0xff9933);
            tl1.setBorderColor("#990033");
            colorR = new Color(0x990033);

            updateBrowser();
        }


        if ("Sophias Dream".equals(cboVorlage.getSelectedItem())) {
            tl1.setRandbreite("20%");
            hl1.setBgColor("#ff6666");
            colorSB=new Color(0xff6666);
            hl1.setNavBgColor("#85b1e8");
            colorK = new Color(0x85b1e8);
            tl1.setBarFontcolor("#330033");
            colorBT=new Color(0x330033);
            tl1.setTextFontcolor("#000066");
            colorT = new Color( 0x000066);
            tl1.setTextfieldBgColor("#85b1e8");
            colorTF= new Color(0x85b1e8);
            tl1.setBarBgColor("#ff6666");
            color = new Color( 0xff6666);
            tl1.setBorderColor("#000066");
            colorR = new Color(0x000066);

            updateBrowser();
        }


    }

  /**
   * Copies the stored hex strings and margin into the edit fields. It reads tl1/hl1, not the Color
   * fields, so it shows what was stored even if the two copies differ.
   */
  void updateTextfields() {
  txtBarBgColor.setText(tl1.getBarBgColor());
  txtBarFontcolor.setText(tl1.getBarFontcolor());
  txtBorderColor.setText(tl1.getBorderColor());
  txtTextfieldBgcolor.setText(tl1.getTextfieldBgColor());
  txtTextFontcolor.setText(tl1.getTextFontcolor());
  txtRandbreite.setText(tl1.getRandbreite());
  txtNavBgColor.setText(hl1.getNavBgColor());
  txtColBg.setText(hl1.getBgColor());

  }

  /**
   * Tints each field in the colours it edits: the bar fields show bar font on bar background, and
   * the text fields show text colour on textfield background. The border field shows the border
   * colour as text, over the textfield background. It reads only the Color fields, so a change
   * made only to tl1/hl1 does not show here.
   */
  void updateTextfieldColors() {

  txtBarBgColor.setBackground(color);
  txtBarFontcolor.setBackground(color);
  txtBarFontcolor.setForeground(colorBT);
  txtBarBgColor.setForeground(colorBT);
  txtNavBgColor.setBackground(colorK);
  txtBorderColor.setForeground(colorR);
  txtTextfieldBgcolor.setForeground(colorT);
  txtTextFontcolor.setForeground(colorT);
  txtTextfieldBgcolor.setBackground(colorTF);
  txtTextFontcolor.setBackground(colorTF);
  txtBorderColor.setBackground(colorTF);
  txtColBg.setBackground(colorSB);

  }

    /**
     * plaf is assigned before setLookAndFeel. After a failed switch it therefore holds the
     * requested class, while the window keeps its previous look.
     */
    void mnuWindows_actionPerformed(ActionEvent event) {
        try {
            plaf = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";
            // This look and feel only installs on Windows; elsewhere it throws
            // UnsupportedLookAndFeelException. That is caught below and only printed to stderr.
            UIManager.setLookAndFeel(plaf);
            // Without this call, the components already in this frame keep the old look; only
            // components created afterwards would use the new one.
            SwingUtilities.updateComponentTreeUI(this);
        } catch (UnsupportedLookAndFeelException e) {
            // Each failure is only printed to stderr; nothing is shown to the user.
            System.err.println(e.toString());
        } catch (ClassNotFoundException e) {
            System.err.println(e.toString());
        } catch (InstantiationException e) {
            System.err.println(e.toString());
        }
        catch (IllegalAccessException e) {
            System.err.println(e.toString());
        }
    }

    /**
     * The Metal class is part of javax.swing, so a missing class does not cause a failure here.
     * plaf still changes before the call.
     */
    void mnuMetal_actionPerformed(ActionEvent event) {
        try {
            plaf = "javax.swing.plaf.metal.MetalLookAndFeel";
            UIManager.setLookAndFeel(plaf);
            SwingUtilities.updateComponentTreeUI(this);
        } catch (UnsupportedLookAndFeelException e) {
            System.err.println(e.toString());
        } catch (ClassNotFoundException e) {
            System.err.println(e.toString());
        } catch (InstantiationException e) {
            System.err.println(e.toString());
        }
        catch (IllegalAccessException e) {
            System.err.println(e.toString());
        }
    }

    /**
     * The Motif class is outside javax.swing, so its absence shows up as ClassNotFoundException.
     * That is printed, and the current look stays.
     */
    void mnuMotif_actionPerformed(ActionEvent event) {
        try {
            plaf = "com.sun.java.swing.plaf.motif.MotifLookAndFeel";
            UIManager.setLookAndFeel(plaf);
            SwingUtilities.updateComponentTreeUI(this);
        } catch (UnsupportedLookAndFeelException e) {
            System.err.println(e.toString());
        } catch (ClassNotFoundException e) {
            System.err.println(e.toString());
        } catch (InstantiationException e) {
            System.err.println(e.toString());
        }
        catch (IllegalAccessException e) {
            System.err.println(e.toString());
        }
    }

    void mnuUndo_actionPerformed(ActionEvent e) {
     undo();
  }

  void mnuAll_actionPerformed(ActionEvent e) {
    // Selects only the topic text area, not whichever field has focus.
    txtTopicText.selectAll();
  }

  void mnuChatop_actionPerformed(ActionEvent e) {
    chatop();
  }

}
