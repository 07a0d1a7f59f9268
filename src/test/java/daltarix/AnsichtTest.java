/*
 * Clicks the Ansicht menu items on the event thread and checks their effect on the running window.
 * Each Symbolleisten item hides its own toolbar and shows it again. The look-and-feel items change
 * both the installed look and the UI delegate of the topic text component.
 */
package daltarix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JMenuItem;
import javax.swing.JToolBar;
import javax.swing.UIManager;
import org.junit.jupiter.api.Test;

/** The jobs of the Ansicht menu. */
class AnsichtTest extends Gui {

  @Test
  void eachSymbolleistenItemHidesAndShowsItsToolbar() throws Exception {
    start();
    JMenuItem[] items = {f.mnuSymDatei, f.mnuSymAllgemein, f.mnuSymHTML};
    JToolBar[] bars = {f.jToolBar, f.jToolForm, f.jToolBar2};
    for (int i = 0; i < 3; i++) {
      edt(items[i]::doClick);
      assertFalse(bars[i].isVisible());
      for (JToolBar other : bars) {
        // The other two bars must stay shown, so each item is tied to its own bar only.
        assertTrue(other == bars[i] || other.isVisible());
      }
      edt(items[i]::doClick);
      assertTrue(bars[i].isVisible());
    }
  }

  @Test
  void lookAndFeelChangesTheWholeWindow() throws Exception {
    start();
    try {
      edt(f.MnuMotif::doClick);
      assertEquals("com.sun.java.swing.plaf.motif.MotifLookAndFeel", UIManager.getLookAndFeel().getClass().getName());
      // The delegate class shows that the open window was updated, not only the UIManager setting.
      assertTrue(f.txtTopicText.getUI().getClass().getName().contains("Motif"));
      // Windows is there on Windows only: elsewhere the window keeps its look.
      edt(f.MnuWindows::doClick);
      assertTrue(f.txtTopicText.getUI().getClass().getName().contains(
          System.getProperty("os.name").startsWith("Windows") ? "Windows" : "Motif"));
    }
    finally {
      // Metal is put back in finally, because the installed look is global and would otherwise
      // stay Motif for later tests.
      edt(f.MnuMetal::doClick);
    }
    assertEquals("javax.swing.plaf.metal.MetalLookAndFeel", UIManager.getLookAndFeel().getClass().getName());
    assertTrue(f.txtTopicText.getUI().getClass().getName().contains("Basic"));
  }
}
