/*
 * Drives the insert jobs of frmMain through the Gui helpers. Each click starts a handler on the
 * event thread. The test then answers the option pane, file chooser, colour chooser or dialog that
 * the handler opens, and done() waits for the handler to return. The picture test covers both
 * answers to the opening question and the picture store menu that keeps inserted tags. The other
 * tests cover the anchor dialog, the applet template, colour codes and the import of a tab
 * separated text file as a table.
 */
package daltarix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The jobs of the Einfügen menu and its buttons. */
class EinfuegenTest extends Gui {

  @TempDir
  File dir;

  @Test
  void bildEinfuegenPreviewsThePictureAndKeepsItInTheBildvorrat() throws Exception {
    File bild = new File(dir, "bild.png");
    // A 4 by 3 image, so every expected tag carries width 4 and height 3.
    ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", bild);
    start();
    // The picture store menu stays hidden until a picture has been inserted.
    assertFalse(f.jMenu10.isVisible());
    CompletableFuture<Void> pic = click(f.mnuInsertPic);
    // Answering no yields a src holding the picture's absolute file URL and no border attribute.
    answer(JOptionPane.NO_OPTION);
    choose(bild);
    done(pic);
    // Typing one character after the insert shows that the caret sits right behind the tag.
    type(f.txtTopicText, "x");
    assertEquals("<img src=\"" + bild.toURI().toURL() + "\" width=\"4\" height=\"3\">x",
                 f.txtTopicText.getText());

    edt(() -> f.txtTopicText.setText(""));
    pic = click(f.mnuInsertPic);
    answer(JOptionPane.YES_OPTION);
    // After a yes, a first chooser asks for the page the src is made relative to; the picture
    // comes from a second chooser.
    choose(new File(dir, "seite.html"));
    // shown() returns the newest dialog holding a chooser, which here is the picture chooser.
    JFileChooser fc = shown(JFileChooser.class);
    assertTrue(fc.getFileFilter().accept(bild));
    assertFalse(fc.getFileFilter().accept(new File(dir, "seite.html")));
    ImagePreview preview = (ImagePreview) fc.getAccessory();
    // The accessory shows nothing until a file is selected, then follows the selection, so the
    // icon is 4 wide after bild.png.
    assertNull(preview.getIcon());
    edt(() -> fc.setSelectedFile(bild));
    assertEquals(4, preview.getIcon().getIconWidth());
    choose(bild);
    done(pic);
    // Relative to seite.html in the same folder, the src is just bild.png, and this branch adds
    // border="0".
    String tag = "<img src=\"bild.png\" width=\"4\" height=\"3\" border=\"0\">";
    assertEquals(tag, f.txtTopicText.getText());

    assertTrue(f.jMenu10.isVisible());
    // The first store entry carries the tag as its text, and clicking it inserts the tag again.
    assertEquals(tag, f.mnuPic0.getText());
    assertFalse(f.mnuPic1.isVisible());
    edt(f.mnuPic0::doClick);
    assertEquals(tag + tag, f.txtTopicText.getText());

    edt(() -> f.txtTopicText.setText(""));
    // The toolbar button is answered with one chooser only and still yields the relative tag.
    pic = click(f.cmdPic);
    choose(bild);
    done(pic);
    assertEquals(tag, f.txtTopicText.getText());
    // Inserting the same picture a second time leaves the second store entry hidden.
    assertFalse(f.mnuPic1.isVisible());
  }

  @Test
  void ankerBuildsTheLinkFromTheDialog() throws Exception {
    // The target lies in a subfolder, so the expected href relative to seite.html is
    // teil/ziel.html.
    File ziel = new File(dir, "teil/ziel.html");
    ziel.getParentFile().mkdir();
    ziel.createNewFile();
    start();
    type(f.txtTopicText, "Siehe Ziel");
    // Offsets 6 to 10 select "Ziel", which the dialog takes as its description and the link wraps.
    edt(() -> f.txtTopicText.select(6, 10));
    CompletableFuture<Void> anchor = click(f.mnuInsertAnker);
    answer(JOptionPane.YES_OPTION);
    choose(new File(dir, "seite.html"));
    frmMain_anchordialog d = shown(frmMain_anchordialog.class);
    assertEquals("Ziel", d.txtDescription.getText());
    // Browsing twice to the same target must still leave one relative path selected.
    for (int i = 0; i < 2; i++) {
      CompletableFuture<Void> browse = click(d.cmdBrowse);
      choose(ziel);
      done(browse);
    }
    assertEquals("teil/ziel.html", d.cboAnchor.getSelectedItem());
    edt(() -> {
      d.txtClass.setText("nav");
      d.cboTarget.setSelectedItem("_blank");
      d.cmdOK.doClick();
    });
    done(anchor);
    assertEquals("Siehe <a class=\"nav\"  target=\"_blank\" href=\"teil/ziel.html\">Ziel</a>",
                 f.txtTopicText.getText());

    String text = f.txtTopicText.getText();
    edt(() -> f.txtTopicText.select(0, 5));
    // cmdAnker is answered without the question and page chooser that the menu item needed.
    anchor = click(f.cmdAnker);
    frmMain_anchordialog d2 = shown(frmMain_anchordialog.class);
    CompletableFuture<Void> browse = click(d2.cmdBrowse);
    choose(ziel);
    done(browse);
    // Cancelling after a browse must leave the text as it was.
    edt(d2.cmdCancel::doClick);
    done(anchor);
    assertEquals(text, f.txtTopicText.getText());
  }

  @Test
  void appletFarbcodeAndTabelleImportieren() throws Exception {
    File tabelle = new File(dir, "werte.txt");
    Files.write(tabelle.toPath(), Arrays.asList("Brot\t2,50", "Milch\t1,10"));
    start();
    edt(f.mnuInsertApplet::doClick);
    assertTrue(f.txtTopicText.getText().startsWith("<applet code=\"\" codebase=\"\""));
    // The prefix <applet code=" is 14 characters long, so caret 14 sits between the quotes of the
    // empty code value.
    assertEquals(14, f.txtTopicText.getCaretPosition());

    edt(() -> f.txtTopicText.setText(""));
    CompletableFuture<Void> colour = click(f.cmdInsCol);
    pick(new Color(255, 10, 0));
    done(colour);
    colour = click(f.mnuInsCol);
    pick(new Color(0, 0, 171));
    done(colour);
    // Each colour becomes six lowercase hex digits without #: 255,10,0 gives ff0a00 and 0,0,171
    // gives 0000ab, appended in turn.
    assertEquals("ff0a000000ab", f.txtTopicText.getText());

    edt(() -> f.txtTopicText.setText(""));
    CompletableFuture<Void> table = click(f.mnuImpTable);
    assertTrue(shown(JFileChooser.class).getFileFilter() instanceof TXTFilter);
    choose(tabelle);
    frmMain_tabledialog d = shown(frmMain_tabledialog.class);
    edt(() -> {
      d.cboBorder.setSelectedItem("1");
      d.cmdOK.doClick();
    });
    done(table);
    // Each line becomes a tr and each tab separated cell a td, with the border taken from the
    // combo box.
    assertEquals("<table border=\"1\">\n<tr>\n<td>Brot</td><td>2,50</td>\n</tr>\n<tr>\n<td>Milch</td><td>1,10</td>\n"
                 + "</tr>\n</table>", f.txtTopicText.getText());
  }
}
