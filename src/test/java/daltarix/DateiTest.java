/*
 * Runs the Datei jobs on the running window: new, open, save, the recent files, the HTML and text
 * exports, projects and ending the program. Files live in a temporary folder. Choosers and message
 * boxes opened by a click are served with choose and answer while the click waits as a future.
 * Written files are read back to check their layout, and some tests close the window and start it
 * again to check what it keeps.
 */
package daltarix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The jobs of the Datei menu and its buttons. */
class DateiTest extends Gui {

  @TempDir
  File dir;

  /** A document as saveFile writes it: two topics, a line break kept as \u00ff. */
  File lxm(String name, String heading) throws Exception {
    File file = new File(dir, name);
    // Lines: heading, template, logo file, logo tag, six empty lines, the navigation, the topic
    // count, and then heading and text of each topic.
    Files.write(file.toPath(), Arrays.asList(heading, "Chemie", "logo.gif", "<img src=\"logo.gif\">",
        "", "", "", "", "", "", "<a href=\"a.html\">A</a>", "2", "Eins", "Zeile 1\u00ffZeile 2",
        "Zwei", "Text zwei"), StandardCharsets.UTF_8);
    return file;
  }

  @Test
  void neuAsksFirstAndLeavesNothingOfThePageBefore() throws Exception {
    start();
    type(f.txtHeading, "Alt");
    type(f.txtTopicHeading, "Alpha");
    leave(f.txtTopicHeading);
    edt(f.cmdUp::doClick);
    type(f.txtTopicHeading, "Beta");
    leave(f.txtTopicHeading);
    edt(f.cmdUp::doClick);
    type(f.txtTopicHeading, "Gamma");
    leave(f.txtTopicHeading);

    // With three topics entered, Neu asks about the changes; NO clears the page back to one empty
    // topic and drops all three from every text export.
    CompletableFuture<Void> neu = click(f.mnuNew);
    answer(javax.swing.JOptionPane.NO_OPTION);
    done(neu);

    assertEquals("", f.txtHeading.getText());
    assertEquals("", f.txtTopicHeading.getText());
    assertEquals("1", f.lblNumofTopic.getText());
    assertFalse(f.cmdDown.isEnabled());
    for (String export : new String[] {f.mNT.buildTextfile(), f.mRT.buildTextfile(), f.mT.buildTextfile()}) {
      assertFalse(export.contains("Alpha") || export.contains("Beta") || export.contains("Gamma"), export);
    }
  }

  @Test
  void theOpenButtonReadsALxmFile() throws Exception {
    File file = lxm("buch.lxm", "Buch");
    start();
    CompletableFuture<Void> open = click(f.cmdOpen);
    JFileChooser fc = shown(JFileChooser.class);
    // The chooser filter passes folders and ignores the case of the ending, but rejects other
    // endings.
    assertTrue(fc.getFileFilter().accept(dir));
    assertTrue(fc.getFileFilter().accept(new File(dir, "x.LXM")));
    assertFalse(fc.getFileFilter().accept(new File(dir, "x.html")));
    choose(file);
    done(open);

    // Each line of the file lands in its field, and the stored line break in the first text shows
    // as a real one.
    assertEquals("Buch", f.txtHeading.getText());
    assertEquals("Chemie", f.cboVorlage.getSelectedItem());
    assertEquals("logo.gif", f.txtLogo.getText());
    assertEquals("<img src=\"logo.gif\">", f.mH.getLogo());
    assertEquals("<a href=\"a.html\">A</a>", f.mH.getProjectNav());
    assertEquals("Eins", f.txtTopicHeading.getText());
    assertEquals("Zeile 1\nZeile 2", f.txtTopicText.getText());
    assertEquals(1, f.schlepper);
    // The up button moves to the second topic.
    edt(f.cmdUp::doClick);
    assertEquals("Zwei", f.txtTopicHeading.getText());
    assertEquals("Daltarix - " + file.getPath(), f.getTitle());
  }

  @Test
  void openingAFileLeavesNothingOfThePageBeforeButCancellingKeepsIt() throws Exception {
    File b = new File(dir, "b.lxm");
    Files.write(b.toPath(), Arrays.asList("Zweites", "Vorlagen", "", "", "", "", "", "", "", "", "", "3", "Eins", "",
                                          "Zwei", "", "Drei", "Text drei"), StandardCharsets.UTF_8);
    start();
    CompletableFuture<Void> open = click(f.mnuOpen);
    choose(b);
    done(open);
    open = click(f.mnuOpen);
    JFileChooser fc = shown(JFileChooser.class);
    // Cancelling the chooser must keep the three topics that are open.
    edt(fc::cancelSelection);
    done(open);
    assertTrue(f.mH.buildHTML().contains("Text drei"));

    open = click(f.mnuOpen);
    choose(lxm("a.lxm", "Erstes"));
    done(open);
    // A file with two topics opened after one with three must leave no trace of the third in the
    // page or the exports.
    for (String export : new String[] {f.mH.buildHTML(), f.mNT.buildTextfile(), f.mT.buildTextfile()}) {
      assertFalse(export.contains("Drei") || export.contains("Text drei"), export);
    }
  }

  @Test
  void speichernUnterThenSpeichernWriteTheLayoutThatOpenReads() throws Exception {
    start();
    type(f.txtHeading, "Heft");
    type(f.txtTopicHeading, "Kapitel");
    type(f.txtTopicText, "Erste Zeile");
    assertTrue(f.cmdSave.isEnabled());
    CompletableFuture<Void> save = click(f.mnuSaveAs);
    // The name is given without an ending, and the file comes out as heft.lxm.
    choose(new File(dir, "heft"));
    done(save);
    File file = new File(dir, "heft.lxm");
    List<String> lines = Files.readAllLines(file.toPath());
    // With no logo and no navigation, the nine lines after the template are empty, followed by the
    // count 1 and the one topic.
    assertEquals(Arrays.asList("Heft", "Vorlagen", "", "", "", "", "", "", "", "", "", "1", "Kapitel",
                               "Erste Zeile"), lines);
    assertFalse(f.cmdSave.isEnabled());

    type(f.txtTopicText, "\nZweite Zeile");
    key(f.txtTopicText, KeyEvent.VK_S, InputEvent.CTRL_DOWN_MASK);
    assertEquals("Erste Zeile\u00ffZweite Zeile", Files.readAllLines(file.toPath()).get(13));

    type(f.txtHeading, "!");
    done(click(f.cmdSave));
    assertEquals("Heft!", Files.readAllLines(file.toPath()).get(0));
    assertFalse(f.cmdSave.isEnabled());
  }

  @Test
  void aNameWithoutADotGetsItsEndingAlsoInAFolderWithADot() throws Exception {
    // The dot in the folder name must not count as the file's ending.
    File site = new File(dir, "my.site");
    site.mkdir();
    start();
    type(f.txtTopicText, "Text");
    javax.swing.JMenuItem[] items = {f.mnuSaveAs, f.mnuExportAsHTML, f.mnuLintext};
    String[] names = {"s2.lxm", "seite.html", "text.txt"};
    for (int i = 0; i < items.length; i++) {
      CompletableFuture<Void> save = click(items[i]);
      // Each name is given without its ending, which the job adds.
      choose(new File(site, names[i].substring(0, names[i].indexOf('.'))));
      done(save);
      assertTrue(new File(site, names[i]).isFile(), names[i]);
    }
    // Saving as a document also puts it at the top of the recent files.
    assertEquals("s2.lxm", f.mnuRecent1.getText());
  }

  @Test
  void theRecentFilesReopenAndSurviveARestart() throws Exception {
    File a = lxm("a.lxm", "Erstes");
    File b = lxm("b.lxm", "Zweites");
    start();
    for (File file : new File[] {a, b}) {
      CompletableFuture<Void> open = click(f.mnuOpen);
      choose(file);
      done(open);
    }
    // The file opened last heads the list.
    assertEquals("b.lxm", f.mnuRecent1.getText());
    assertEquals("a.lxm", f.mnuRecent2.getText());

    // Opening the second entry moves it to the top, so the other file becomes the second entry and
    // opens the same way.
    edt(f.mnuRecent2::doClick);
    assertEquals("Erstes", f.txtHeading.getText());
    assertEquals("a.lxm", f.mnuRecent1.getText());
    edt(f.mnuRecent2::doClick);
    assertEquals("Zweites", f.txtHeading.getText());

    // After saveMRU and a restart, the list is still there.
    edt(f::saveMRU);
    close();
    start();
    assertEquals("b.lxm", f.mnuRecent1.getText());
    assertTrue(f.mnuRecent2.isVisible());
    type(f.txtHeading, "Neu");
    // With a changed heading, a recent file asks first: CANCEL keeps the page, and NO opens the
    // file without saving.
    CompletableFuture<Void> recent = click(f.mnuRecent1);
    answer(JOptionPane.CANCEL_OPTION);
    done(recent);
    assertEquals("Neu", f.txtHeading.getText());
    recent = click(f.mnuRecent1);
    answer(JOptionPane.NO_OPTION);
    done(recent);
    assertEquals("Zweites", f.txtHeading.getText());
  }

  @Test
  void theHtmlExportsWriteThePageAndExportAgainWithoutAWarning() throws Exception {
    start();
    type(f.txtHeading, "Seite");
    type(f.txtTopicText, "Erster Stand");
    CompletableFuture<Void> export = click(f.mnuExportAsHTML);
    choose(new File(dir, "seite"));
    done(export);
    File html = new File(dir, "seite.html");
    assertTrue(read(html).contains("<title>Seite</title>"));
    assertTrue(read(html).contains("Erster Stand"));
    // The status bar names the file just written.
    assertEquals("HTML-Datei: " + html.getPath(), f.statusBar2.getText());

    type(f.txtTopicText, " und mehr");
    // The web button writes to the same file again, with no chooser or message to answer.
    done(click(f.cmdWeb));
    assertTrue(read(html).contains("Erster Stand und mehr"));
    done(click(f.mnuExportHTML));
    edt(() -> f.tabChoose.setSelectedIndex(1));
    // After another export, the second tab's browser pane shows a page.
    assertFalse(f.ediBrowser.getText().isEmpty());
  }

  @Test
  void theFirstExportIsWrittenInItsCharsetAndItsNavigationLinksToIt() throws Exception {
    start();
    type(f.txtHeading, "Reiseführer");
    type(f.txtTopicText, "Reiseführer 5 €");
    edt(() -> f.txtNavPfad.setText("<a href=\"a.html\">A</a>\n<a href=\"b.html\">B</a>"));
    leave(f.txtNavPfad);
    CompletableFuture<Void> export = click(f.mnuExportAsHTML);
    choose(new File(dir, "seite"));
    done(export);
    // The bytes are read as windows-1252, which, unlike the ISO-8859-1 the page declares, has a
    // euro sign, so ü and € must come back as typed.
    String page = new String(Files.readAllBytes(new File(dir, "seite.html").toPath()), "windows-1252");
    assertTrue(page.contains("charset=iso-8859-1") && page.contains("Reiseführer 5 €"), page);
    // The navigation gets a link to the exported page itself, named with the heading.
    assertTrue(page.contains("<a class=\"openlink\" href=\"seite.html\">Reiseführer</a>"), page);
  }

  @Test
  void theTextExportsKeepAnAmpersandAndDropATagAtTheEndOfATopic() throws Exception {
    start();
    // &amp; at the end of one topic must become &, a bare & stays, and a tag at the end of a topic
    // is dropped.
    type(f.txtTopicText, "Salz &amp;");
    edt(f.cmdUp::doClick);
    type(f.txtTopicText, "Müller & Co");
    edt(f.cmdUp::doClick);
    type(f.txtTopicText, "ein <b>Wort</b>");
    for (javax.swing.JMenuItem item : new javax.swing.JMenuItem[] {f.mnuWintext, f.mnuLintext}) {
      CompletableFuture<Void> export = click(item);
      // The file names come from the first three letters of each item's text.
      choose(new File(dir, item.getText().substring(0, 3) + ".txt"));
      done(export);
      String text = read(new File(dir, item.getText().substring(0, 3) + ".txt"));
      assertTrue(text.contains("Salz &") && text.contains("Müller & Co") && text.contains("ein Wort"), text);
      assertFalse(text.contains("&amp;"), text);
    }
  }

  @Test
  void theTextExportsWriteTheirOwnLineBreaks() throws Exception {
    start();
    type(f.txtHeading, "Titel");
    leave(f.txtHeading);
    type(f.txtTopicHeading, "Kapitel");
    leave(f.txtTopicHeading);
    String lang = "Ein <b>langer</b> Text &amp; mehr, der weit über achtzig Zeichen reicht, damit er"
        + " umbrochen wird";
    edt(() -> f.txtTopicText.setText(lang));
    leave(f.txtTopicText);

    String[][] exports = {{"mac.txt", "Macintosh /r"}, {"unix.txt", "Unix/Windows /n"},
                          {"ohne.txt", "ohne Zeilenumbruch"}};
    for (String[] e : exports) {
      javax.swing.JMenuItem item = e[1].startsWith("Mac") ? f.mnuWintext
          : e[1].startsWith("Unix") ? f.mnuLintext : f.mnuNotext;
      // The item texts are checked, so each file is written by the item its name stands for.
      assertEquals(e[1], item.getText());
      CompletableFuture<Void> export = click(item);
      choose(new File(dir, e[0]));
      done(export);
    }
    String mac = read(new File(dir, "mac.txt"));
    String unix = read(new File(dir, "unix.txt"));
    String ohne = read(new File(dir, "ohne.txt"));
    // The Mac export uses only \r and the other only \n; the heading keeps a trailing space, and
    // &amp; and the b tags are gone.
    assertTrue(mac.startsWith("Titel\r\rKapitel \r\rEin langer Text & mehr,"), mac);
    assertFalse(mac.contains("\n"));
    assertTrue(unix.startsWith("Titel\n\nKapitel \n\nEin langer Text & mehr,"), unix);
    assertFalse(unix.contains("\r"));
    assertTrue(unix.contains("damit er\numbrochen wird"), unix);
    // Without line breaks the long text stays on one line, where the \n export breaks it after
    // damit er.
    assertTrue(ohne.contains("reicht, damit er umbrochen wird"), ohne);

    CompletableFuture<Void> export = click(f.cmdExText);
    choose(new File(dir, "knopf.txt"));
    done(export);
    // The text export button writes the same as the item without line breaks.
    assertEquals(ohne, read(new File(dir, "knopf.txt")));
  }

  @Test
  void aProjectGetsItsFoldersItsPicturesAndIsOpenedAgainAfterARestart() throws Exception {
    File bild = new File(dir, "bild.png");
    // A 4 by 3 picture, so the inserted tag shows its size.
    ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", bild);
    File projekt = new File(dir, "reise");
    start();
    CompletableFuture<Void> create = click(f.mnuCreatePro);
    choose(projekt);
    done(create);
    assertTrue(new File(projekt, "html").isDirectory());
    assertTrue(new File(projekt, "lxm").isDirectory());
    assertTrue(new File(projekt, "images").isDirectory());
    // Creating the project makes its three folders and turns on saving the project.
    assertTrue(f.mnuSavePro.isEnabled());

    CompletableFuture<Void> export = click(f.mnuExportAsHTML);
    // The export chooser starts in the project's html folder.
    assertEquals(new File(projekt, "html"), shown(JFileChooser.class).getCurrentDirectory());
    choose(new File(projekt, "html/start.html"));
    done(export);
    CompletableFuture<Void> pic = click(f.mnuInsertPic);
    choose(bild);
    done(pic);
    assertTrue(new File(projekt, "images/bild.png").isFile());
    // The picture is copied into images, and the tag reaches it from the html folder through
    // ../images/, with its own width and height.
    assertEquals("<img src=\"../images/bild.png\" width=\"4\" height=\"3\" border=\"0\">",
                 f.txtTopicText.getText());
    CompletableFuture<Void> saveAs = click(f.mnuSaveAs);
    assertEquals(new File(projekt, "lxm"), shown(JFileChooser.class).getCurrentDirectory());
    choose(new File(projekt, "lxm/start.lxm"));
    done(saveAs);
    edt(f.mnuSavePro::doClick);

    // After saveData and a restart, the project chooser starts in the project folder, and opening
    // reise.lxp takes over its folders.
    edt(f::saveData);
    close();
    start();
    CompletableFuture<Void> open = click(f.mnuOpenPro);
    assertEquals(projekt, shown(JFileChooser.class).getCurrentDirectory());
    choose(new File(projekt, "reise.lxp"));
    done(open);
    assertTrue(f.isProject);
    assertEquals(new File(projekt, "html").getPath(), f.strCurrHtmlParent);
    assertEquals(new File(projekt, "lxm").getPath(), f.strCurrLxmParent);
  }

  /**
   * Thrown in place of ending the JVM, so a call to System.exit reaches the test as the cause of
   * an ExecutionException.
   */
  static class Exit extends SecurityException {
  }

  /**
   * SecurityManager is deprecated for removal, hence the suppression.
   */
  @SuppressWarnings("removal")
  @Test
  void beendenAndClosingTheWindowAskWriteTheStateFilesAndEnd() throws Exception {
    // The state files are deleted first, so the line counts below come from this run.
    new File("mru.tmp").delete();
    new File("data.tmp").delete();
    new File("env.lxe").delete();
    // Every permission is granted and only exit is refused, so the program runs as usual up to its
    // System.exit.
    System.setSecurityManager(new SecurityManager() {
      public void checkPermission(Permission p) {
      }

      public void checkExit(int status) {
        throw new Exit();
      }
    });
    try {
      start();
      type(f.txtHeading, "Geändert");
      CompletableFuture<Void> exit = click(f.jMenuFileExit);
      answer(javax.swing.JOptionPane.NO_OPTION);
      ExecutionException ended = assertThrows(ExecutionException.class, () -> done(exit));
      assertTrue(ended.getCause() instanceof Exit);
      // Ending writes mru.tmp in 8 lines, data.tmp in 4 and env.lxe in 2.
      assertEquals(8, Files.readAllLines(new File("mru.tmp").toPath()).size());
      assertEquals(4, Files.readAllLines(new File("data.tmp").toPath()).size());
      assertEquals(2, Files.readAllLines(new File("env.lxe").toPath()).size());

      new File("mru.tmp").delete();
      start();
      type(f.txtHeading, "Geändert");
      // Closing through the window frame asks like Beenden; CANCEL keeps the window and the
      // changed heading.
      CompletableFuture<Void> cancel = later(() -> f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING)));
      answer(JOptionPane.CANCEL_OPTION);
      done(cancel);
      assertTrue(f.isShowing());
      assertEquals("Geändert", f.txtHeading.getText());
      CompletableFuture<Void> close = later(() -> f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING)));
      answer(JOptionPane.NO_OPTION);
      ended = assertThrows(ExecutionException.class, () -> done(close));
      assertTrue(ended.getCause() instanceof Exit);
      // NO ends the program and writes mru.tmp again, which was deleted before the second start.
      assertTrue(new File("mru.tmp").isFile());
    }
    finally {
      // The security manager is removed in finally so it does not stay in place for later tests.
      System.setSecurityManager(null);
    }
  }
}
