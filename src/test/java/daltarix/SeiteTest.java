/*
 * Writes a page in frmMain topic by topic and checks what buildHTML and getProjectNav make of it.
 * The tests also check the tabs chosen by index, which show the page as a preview and as read-only
 * source, and the layout fields, presets, colour choosers and graphics buttons. Some fields take
 * their values only on a focus loss, done here with leave(), or on a key event, done with key().
 * Exporting the page with cmdWeb sets the file that later links and image paths are made relative
 * to.
 */
package daltarix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.CompletableFuture;
import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.text.html.HTMLDocument;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Writing a page and the tabs Browser, Quelle, Layout and Navigation. */
class SeiteTest extends Gui {

  @TempDir
  File dir;

  @Test
  void aPageIsWrittenTopicByTopicAndTheStatusBarFollows() throws Exception {
    start();
    type(f.txtHeading, "Seite");
    // Once a heading is typed, the status bar shows it with the current topic number.
    assertEquals("Seite / Topic 1", f.statusBar.getText());
    type(f.txtTopicHeading, "Eins");
    type(f.txtTopicText, "Text eins");
    // While typing in the topic text, the status bar shows lines, characters and caret: "Text
    // eins" is one line of 9 characters with the caret at 9.
    assertEquals("1 Zeilen / 9 Zeichen; Position: 9", f.statusBar.getText());
    // cmdDown is disabled on the first topic.
    assertFalse(f.cmdDown.isEnabled());

    // cmdUp moves on to topic 2, which starts with an empty text.
    edt(f.cmdUp::doClick);
    assertEquals("2", f.lblNumofTopic.getText());
    assertEquals("Seite / Topic 2", f.statusBar.getText());
    assertEquals("", f.txtTopicText.getText());
    assertTrue(f.cmdDown.isEnabled());
    type(f.txtTopicHeading, "Zwei");
    type(f.txtTopicText, "Text zwei");

    edt(f.cmdDown::doClick);
    assertEquals("Seite / Topic 1", f.statusBar.getText());
    assertEquals("Eins", f.txtTopicHeading.getText());
    assertEquals("Text eins", f.txtTopicText.getText());
    assertFalse(f.cmdDown.isEnabled());
    // buildHTML keeps the topics in order and lists the second heading in a cell behind two
    // &nbsp;.
    String html = f.mH.buildHTML();
    assertTrue(html.indexOf("Text eins") < html.indexOf("Text zwei"));
    assertTrue(html.contains("&nbsp;&nbsp;Zwei</td>"));

    edt(f.cmdUp::doClick);
    // Topic 2 is emptied through heading and text, each change committed by a focus loss or a key
    // event.
    edt(() -> f.txtTopicHeading.setText(""));
    leave(f.txtTopicHeading);
    edt(() -> f.txtTopicText.setText(""));
    key(f.txtTopicText, KeyEvent.VK_BACK_SPACE, 0);
    html = f.mH.buildHTML();
    // The emptied topic must leave no heading, no link to #1 and no bar in the page.
    assertFalse(html.contains("Zwei") || html.contains("href=\"#1\"") || html.contains("Topicbalken 1 "), html);
    // Splitting on the text cell marker and subtracting one counts its occurrences, so exactly one
    // text cell remains.
    assertEquals(1, html.split("class=\"text\" bgcolor").length - 1, html);
  }

  @Test
  void browserShowsThePageAndQuelleItsSource() throws Exception {
    start();
    type(f.txtHeading, "Vorschau");
    type(f.txtTopicText, "Hallo Welt");
    // The tab at index 1 renders the page into ediBrowser, and the tab at index 2 shows the
    // source.
    edt(() -> f.tabChoose.setSelectedIndex(1));
    assertTrue(f.ediBrowser.getText().contains("Hallo Welt"));
    // cmdB is enabled only while the tab at index 0 is selected.
    assertFalse(f.cmdB.isEnabled());
    edt(() -> f.tabChoose.setSelectedIndex(2));
    assertTrue(f.ediSourceCode.getText().contains("<title>Vorschau</title>"));
    assertFalse(f.ediSourceCode.isEditable());
    edt(() -> f.tabChoose.setSelectedIndex(0));
    assertTrue(f.cmdB.isEnabled());

    File html = new File(dir, "vorschau.html");
    // Exporting makes the chosen file the preview's document base, which the last assertion
    // checks.
    CompletableFuture<Void> export = click(f.cmdWeb);
    choose(html);
    done(export);
    type(f.txtTopicText, " und Mond");
    edt(() -> f.tabChoose.setSelectedIndex(1));
    // The pause lets the preview take up the new text before it is read on the event thread.
    Thread.sleep(1000);
    assertTrue(call(f.ediBrowser::getText).contains("Hallo Welt und Mond"));
    assertEquals(html.toURI().toURL().toString(),
                 ((HTMLDocument) f.ediBrowser.getDocument()).getBase().toString());
  }

  /** The colour the layout preview draws at x, y of the window. */
  int preview(int x, int y) throws Exception {
    // Paints the whole window into an image and samples it at three quarters of the width plus x
    // and 50 plus y; the mask drops the alpha byte, so the result compares with 0xRRGGBB.
    return call(() -> {
      BufferedImage img = new BufferedImage(f.getWidth(), f.getHeight(), BufferedImage.TYPE_INT_RGB);
      f.paint(img.getGraphics());
      return img.getRGB(f.getWidth() / 4 * 3 + x, 50 + y) & 0xffffff;
    });
  }

  @Test
  void layoutPresetsColoursAndMarginGoIntoThePageAndThePreview() throws Exception {
    start();
    type(f.txtTopicText, "Text");
    edt(() -> f.tabChoose.setSelectedIndex(3));
    // Choosing a preset fills the colour fields, and the page and preview follow at once.
    edt(() -> f.cboVorlage.setSelectedItem("Chemie"));
    assertEquals("#bbcccc", f.txtColBg.getText());
    assertEquals("#ff6633", f.txtBarBgColor.getText());
    assertTrue(f.mH.buildHTML().contains("bgcolor=\"#bbcccc\""));
    assertEquals(0xbbcccc, preview(31, 221));

    CompletableFuture<Void> colour = click(f.cmdSeitenBg);
    // The colour 10,200,5 is written as #0ac805, and the preset switches to Benutzerdefiniert.
    pick(new Color(10, 200, 5));
    done(colour);
    assertEquals("#0ac805", f.txtColBg.getText());
    assertEquals("Benutzerdefiniert", f.cboVorlage.getSelectedItem());
    assertTrue(f.mH.buildHTML().contains("bgcolor=\"#0ac805\""));
    assertEquals(0x0ac805, preview(31, 221));

    edt(() -> f.txtTextfieldBgcolor.setText("#123456"));
    // The text field background is committed on focus loss.
    leave(f.txtTextfieldBgcolor);
    assertTrue(f.mH.buildHTML().contains("<td class=\"text\" bgcolor=\"#123456\">"));
    edt(() -> f.txtRandbreite.setText("7%"));
    // The margin is committed on a key event, so the text is set first and a key is sent after it.
    key(f.txtRandbreite, KeyEvent.VK_7, 0);
    assertTrue(f.mH.buildHTML().contains("<td width=\"7%\">"));

    // Parallel arrays hold, for each field, the colour typed and the fragment it must produce in
    // the page.
    JTextField[] fields = {f.txtBorderColor, f.txtTextFontcolor, f.txtNavBgColor};
    String[] colours = {"#a1a2a3", "#b1b2b3", "#c1c2c3"};
    String[] inPage = {"<td bgcolor=\"#a1a2a3\">", "color:#b1b2b3;", "<td bgcolor=\"#c1c2c3\">"};
    for (int i = 0; i < fields.length; i++) {
      JTextField field = fields[i];
      String typed = colours[i];
      edt(() -> field.setText(typed));
      leave(field);
      assertTrue(f.mH.buildHTML().contains(inPage[i]), inPage[i]);
    }
  }

  @Test
  void theLayoutGraphicsGoIntoThePage() throws Exception {
    File bild = new File(dir, "logo.png");
    ImageIO.write(new BufferedImage(5, 2, BufferedImage.TYPE_INT_RGB), "png", bild);
    start();
    CompletableFuture<Void> logo = click(f.cmdLogo);
    // Answering no puts the logo's absolute URL into txtLogo and a tag with its size into the
    // page.
    answer(JOptionPane.NO_OPTION);
    choose(bild);
    done(logo);
    assertEquals(bild.toURI().toURL().toString(), f.txtLogo.getText());
    assertTrue(f.mH.buildHTML().contains("<img src=\"" + bild.toURI().toURL() + "\" width=\"5\" height=\"2\">"));

    // After the export to seite.html, the graphics below are stored relative to it as logo.png
    // with border="0".
    CompletableFuture<Void> export = click(f.cmdWeb);
    choose(new File(dir, "seite.html"));
    done(export);
    type(f.txtTopicHeading, "Kapitel");
    edt(() -> f.txtNavPfad.setText("<a href=\"a.html\">A</a>"));
    leave(f.txtNavPfad);
    for (JButton b : new JButton[] {f.cmdUpGrafik, f.cmdDownGrafik, f.cmdNextGrafik}) {
      CompletableFuture<Void> grafik = click(b);
      choose(bild);
      done(grafik);
    }
    String tag = "<img src=\"logo.png\" width=\"5\" height=\"2\" border=\"0\">";
    assertEquals(tag, f.txtUpGrafik.getText());
    String html = f.mH.buildHTML();
    assertTrue(html.contains("href=\"#up\">" + tag), html);
    assertTrue(html.contains("href=\"#0\">" + tag), html);
    // The three graphics appear linked to #up, linked to #0, and between &nbsp; in front of the
    // navigation path.
    assertTrue(html.contains("&nbsp;" + tag + "&nbsp;<a href=\"a.html\">A</a>"), html);
  }

  @Test
  void theNavigationLineKeepsEveryAnchorWholeAndEndsWithThePage() throws Exception {
    start();
    type(f.txtHeading, "Kapitel 3");
    edt(() -> f.tabChoose.setSelectedIndex(4));
    CompletableFuture<Void> anchor = click(f.cmdNavInsertAnchor);
    // Answering no writes an empty link with the absolute URL into txtNavPfad and leaves the topic
    // text untouched.
    answer(JOptionPane.NO_OPTION);
    choose(new File(dir, "k2.html"));
    done(anchor);
    assertEquals("<a href=\"" + new File(dir, "k2.html").toURI().toURL() + "\"></a>", f.txtNavPfad.getText());
    assertEquals("", f.txtTopicText.getText());

    edt(() -> f.txtNavPfad.setText(""));
    anchor = click(f.cmdNavInsertAnchor);
    answer(JOptionPane.YES_OPTION);
    choose(new File(dir, "k3.html"));
    // After a yes and a page choice, the dialog builds a link with class topicbar from its fields.
    frmMain_anchordialog d = shown(frmMain_anchordialog.class);
    edt(() -> {
      d.cboAnchor.setSelectedItem("index.html");
      d.txtDescription.setText("Start");
      d.cmdOK.doClick();
    });
    done(anchor);
    assertEquals("<a class=\"topicbar\" href=\"index.html\">Start</a>", f.txtNavPfad.getText());

    // Blank lines are skipped: two links plus the page itself give two bold > separators.
    edt(() -> f.txtNavPfad.append("\n\n<a href=\"kap.html\">Kapitel</a>\n"));
    leave(f.txtNavPfad);
    String nav = f.mH.getProjectNav();
    assertEquals(2, nav.split("<b>></b>").length - 1, nav);
    assertTrue(nav.contains("<a class=\"topicbar\" href=\"index.html\">Start</a>"), nav);
    assertTrue(nav.contains("<a href=\"kap.html\">Kapitel</a>"), nav);
    // The line ends with an openlink to k3.html, the page chosen through the last yes, named by
    // the page heading.
    assertTrue(nav.endsWith("<a class=\"openlink\" href=\"k3.html\">Kapitel 3</a>"), nav);
    assertTrue(nav.indexOf("Start") < nav.indexOf("Kapitel<"));

    String links = f.txtNavPfad.getText();
    // This time no question or chooser is answered before the dialog; cancelling it must leave the
    // links unchanged.
    anchor = click(f.cmdNavInsertAnchor);
    frmMain_anchordialog abbrechen = shown(frmMain_anchordialog.class);
    edt(abbrechen.cmdCancel::doClick);
    done(anchor);
    assertEquals(links, f.txtNavPfad.getText());
  }
}
