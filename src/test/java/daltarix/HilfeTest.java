/*
 * Checks the jobs of the help area: the modal Info dialog, and a help tree that first only reports
 * that no help is connected. After the help and SelfHTML pages are connected through two file
 * choosers and the environment is saved, the tree shows them again following a restart. clickRow
 * works on the event thread through edt. assertShows polls through call because the pane loads its
 * pages in the background.
 */
package daltarix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import javax.swing.JLabel;
import javax.swing.JTree;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The jobs of the Hilfe menu and the Hilfe tab. */
class HilfeTest extends Gui {

  @TempDir
  File dir;

  @Test
  void infoShowsTheProgramAndClosesWithOk() throws Exception {
    start();
    CompletableFuture<Void> info = click(f.jMenuHelpAbout);
    frmMain_Infodialog d = shown(frmMain_Infodialog.class);
    assertEquals("Info", d.getTitle());
    // find searches depth first and returns the first JLabel in the dialog.
    assertEquals("Daltarix 1.0", find(d, JLabel.class).getText());
    assertTrue(d.isModal());
    edt(d.cmdOK::doClick);
    done(info);
    assertFalse(d.isShowing());
  }

  /** Clicks the row of the tree that shows the label, as the mouse would. */
  static void clickRow(JTree tree, String label) throws Exception {
    // getRowCount is read again on every pass, so rows uncovered by an expansion are expanded as
    // well and the whole tree can be searched.
    edt(() -> {
      for (int i = 0; i < tree.getRowCount(); i++) {
        tree.expandRow(i);
      }
      for (int i = 0; i < tree.getRowCount(); i++) {
        if (tree.getPathForRow(i).getLastPathComponent().toString().equals(label)) {
          Rectangle r = tree.getRowBounds(i);
          // Aiming at the middle of the row's bounds lets the tree's own mouse handling select the
          // row.
          int x = r.x + r.width / 2;
          int y = r.y + r.height / 2;
          long t = System.currentTimeMillis();
          // Press, release and click share one time, button 1 and a click count of 1, the order a
          // real click produces.
          for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED}) {
            tree.dispatchEvent(new MouseEvent(tree, id, t, MouseEvent.BUTTON1_DOWN_MASK, x, y, 1, false,
                                              MouseEvent.BUTTON1));
          }
          return;
        }
      }
      // If no row shows the label, the test fails and the failure names that label.
      throw new AssertionError(label);
    });
  }

  /** The help pane loads its pages in the background. */
  void assertShows(File page) throws Exception {
    String shown = null;
    // Up to 100 rounds of 50 ms, about five seconds; comparing URI paths ignores the difference
    // between file and URL forms.
    for (int i = 0; i < 100 && !page.toURI().getPath().equals(shown); i++) {
      Thread.sleep(50);
      shown = call(() -> f.ediHelp.getPage() == null ? null : f.ediHelp.getPage().getPath());
    }
    assertEquals(page.toURI().getPath(), shown);
  }

  @Test
  void theConnectedHelpShowsItsPagesAndIsKeptAcrossARestart() throws Exception {
    File hilfe = new File(dir, "hilfe");
    hilfe.mkdir();
    Files.write(new File(hilfe, "mainwindow.html").toPath(), Collections.singletonList("<p>Haupt</p>"));
    File self = new File(dir, "selfhtml.html");
    Files.write(self.toPath(), Collections.singletonList("<p>Self</p>"));
    // env.lxe in the working folder is removed, so start() begins without help connected by an
    // earlier run.
    new File("env.lxe").delete();
    start();
    edt(() -> f.tabChoose.setSelectedIndex(5));
    clickRow(f.treeHelp, "Einführung");
    // With nothing connected, clicking a topic only reports it in the status bar.
    assertEquals("Hilfe nicht eingebunden!", f.statusBar.getText());

    CompletableFuture<Void> connect = click(f.jMenuConectHelp);
    choose(new File(hilfe, "mainwindow.html"));
    done(connect);
    connect = click(f.jMenuConectSelfHTML);
    choose(self);
    done(connect);
    // saveEnv writes the connections, and close() disposes every window, so the second start()
    // only gets the help through the saved file.
    edt(f::saveEnv);
    close();

    start();
    edt(() -> f.tabChoose.setSelectedIndex(5));
    clickRow(f.treeHelp, "Hauptfenster");
    // Once connected, the status bar names the chosen topic and the pane shows its page.
    assertEquals("Hilfe - Hauptfenster", f.statusBar.getText());
    assertShows(new File(hilfe, "mainwindow.html"));
    clickRow(f.treeHelp, "SelfHTML");
    assertEquals("Hilfe - SelfHTML", f.statusBar.getText());
    assertShows(self);
  }
}
