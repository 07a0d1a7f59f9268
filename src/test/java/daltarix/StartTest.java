/*
 * Writes the files mru.tmp, env.lxe and data.tmp into the working directory and deletes
 * lxm/tmp.html, then runs Main.main with no arguments and looks for the frmMain window that is
 * showing. It checks that the window has all its menus and tabs, and that the state read back from
 * those files reached the window.
 */
package daltarix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

class StartTest extends Gui {

  @Test
  void startOpensTheWholeWindowWithTheStateOfTheLastRun() throws Exception {
    // The first line of mru.tmp becomes the text of the first recent-file item, and the empty
    // lines leave the other slots blank.
    Files.write(new File("mru.tmp").toPath(),
                Arrays.asList("alt.lxm", "/x/alt.lxm", "", "", "", "", "", ""));
    Files.write(new File("env.lxe").toPath(), Arrays.asList("/x/hilfe", "/x/self.html"));
    Files.write(new File("data.tmp").toPath(), Arrays.asList("/x/lxm", "/x/html", "/x/pics", "/x"));
    // The file is deleted first, so the final assertion proves that start-up wrote it again.
    new File("lxm/tmp.html").delete();

    edt(() -> Main.main(new String[0]));
    // Main.main builds the window itself, so the test finds it among the open frames instead of
    // creating it.
    f = (frmMain) Arrays.stream(Frame.getFrames()).filter(w -> w instanceof frmMain && w.isShowing())
        .findFirst().get();

    String menus = "";
    for (int i = 0; i < f.jMenuBar1.getMenuCount(); i++) {
      menus += f.jMenuBar1.getMenu(i).getText() + " ";
    }
    assertEquals("Datei Bearbeiten Ansicht Einfügen Tags Formular Tabelle Hilfe ", menus);
    String tabs = "";
    for (int i = 0; i < f.tabChoose.getTabCount(); i++) {
      tabs += f.tabChoose.getTitleAt(i) + " ";
    }
    assertEquals("Text Browser Quelle Layout Navigation Hilfe ", tabs);
    assertTrue(f.mnuRecent1.isVisible());
    assertEquals("alt.lxm", f.mnuRecent1.getText());
    assertEquals("/x/hilfe", f.strHelppath);
    assertEquals("/x/html", f.strCurrHtmlParent);
    assertTrue(Gui.read(new File("lxm/tmp.html")).contains("<html>"));
  }
}
