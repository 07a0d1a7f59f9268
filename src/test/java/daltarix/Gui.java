package daltarix;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import javax.swing.AbstractButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import org.junit.jupiter.api.AfterEach;

/**
 * Drives the program as a user would: handlers run on the event thread, dialogs are answered
 * from the test thread while the program waits for them. The tests run in target/, the working
 * folder where the program keeps its state files.
 */
abstract class Gui {

  interface Step {
    void run() throws Exception;
  }

  frmMain f;

  /** Opens the main window the way the start class does. */
  frmMain start() throws Exception {
    f = call(() -> {
      frmMain w = new frmMain();
      w.setVisible(true);
      return w;
    });
    return f;
  }

  @AfterEach
  void close() throws Exception {
    edt(() -> {
      for (Window w : Window.getWindows()) {
        w.dispose();
      }
    });
  }

  static void edt(Step s) throws Exception {
    call(() -> {
      s.run();
      return null;
    });
  }

  static <T> T call(Callable<T> c) throws Exception {
    CompletableFuture<T> r = new CompletableFuture<>();
    SwingUtilities.invokeAndWait(() -> {
      try {
        r.complete(c.call());
      }
      catch (Throwable t) {
        r.completeExceptionally(t);
      }
    });
    return r.get();
  }

  /** Starts a step that opens a modal dialog; done() waits for its end. */
  static CompletableFuture<Void> later(Step s) {
    CompletableFuture<Void> r = new CompletableFuture<>();
    SwingUtilities.invokeLater(() -> {
      try {
        s.run();
        r.complete(null);
      }
      catch (Throwable t) {
        r.completeExceptionally(t);
      }
    });
    return r;
  }

  static void done(CompletableFuture<Void> step) throws Exception {
    step.get(20, TimeUnit.SECONDS);
  }

  /** Clicks a menu item or button whose handler opens a dialog. */
  static CompletableFuture<Void> click(AbstractButton b) {
    return later(b::doClick);
  }

  /** The newest dialog shown now that is, or holds, a component of the given type. */
  static <T extends Component> T shown(Class<T> type) throws Exception {
    long end = System.currentTimeMillis() + 20000;
    while (System.currentTimeMillis() < end) {
      T t = call(() -> {
        T last = null;
        for (Window w : Window.getWindows()) {
          if (w instanceof JDialog && w.isShowing() && find(w, type) != null) {
            last = find(w, type);
          }
        }
        return last;
      });
      if (t != null) {
        return t;
      }
      Thread.sleep(50);
    }
    throw new AssertionError("no dialog with " + type.getSimpleName() + " shown");
  }

  static <T extends Component> T find(Component c, Class<T> type) {
    if (type.isInstance(c)) {
      return type.cast(c);
    }
    if (c instanceof Container) {
      for (Component k : ((Container) c).getComponents()) {
        T t = find(k, type);
        if (t != null) {
          return t;
        }
      }
    }
    return null;
  }

  /** Answers the file chooser shown now with the file f. */
  static void choose(File file) throws Exception {
    JFileChooser fc = shown(JFileChooser.class);
    edt(() -> {
      fc.setSelectedFile(file);
      fc.approveSelection();
    });
  }

  /** Answers the option pane shown now, for instance with JOptionPane.NO_OPTION. */
  static void answer(int option) throws Exception {
    JOptionPane p = shown(JOptionPane.class);
    edt(() -> p.setValue(option));
  }

  /** Enters the text into the input pane shown now and confirms it. */
  static void enter(String text) throws Exception {
    JOptionPane p = shown(JOptionPane.class);
    edt(() -> {
      p.setInputValue(text);
      p.setValue(JOptionPane.OK_OPTION);
    });
  }

  /** Picks the colour in the colour chooser shown now and confirms it. */
  static void pick(Color c) throws Exception {
    JColorChooser cc = shown(JColorChooser.class);
    edt(() -> {
      cc.setColor(c);
      for (AbstractButton b : buttons(SwingUtilities.getWindowAncestor(cc))) {
        if (b.getText().equals(UIManager.getString("ColorChooser.okText"))) {
          b.doClick();
        }
      }
    });
  }

  static java.util.List<AbstractButton> buttons(Component c) {
    java.util.List<AbstractButton> l = new java.util.ArrayList<>();
    if (c instanceof AbstractButton) {
      l.add((AbstractButton) c);
    }
    if (c instanceof Container) {
      for (Component k : ((Container) c).getComponents()) {
        l.addAll(buttons(k));
      }
    }
    return l;
  }

  /** Types the text into c key by key, as the keyboard would. */
  static void type(Component c, String text) throws Exception {
    edt(() -> {
      for (char ch : text.toCharArray()) {
        int code = KeyEvent.getExtendedKeyCodeForChar(ch);
        long t = System.currentTimeMillis();
        c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, t, 0, code, ch));
        c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_TYPED, t, 0, KeyEvent.VK_UNDEFINED, ch));
        c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_RELEASED, t, 0, code, ch));
      }
    });
  }

  /** Presses and releases one key with its modifiers on c. */
  static void key(Component c, int code, int modifiers) throws Exception {
    edt(() -> press(c, code, modifiers));
  }

  /** The same on the event thread, where the key may open a dialog. */
  static void press(Component c, int code, int modifiers) {
    long t = System.currentTimeMillis();
    c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, t, modifiers, code, KeyEvent.CHAR_UNDEFINED));
    c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_RELEASED, t, modifiers, code, KeyEvent.CHAR_UNDEFINED));
  }

  /** The focus leaves c, as when the user clicks elsewhere. */
  static void leave(Component c) throws Exception {
    edt(() -> {
      for (FocusListener l : c.getFocusListeners()) {
        l.focusLost(new FocusEvent(c, FocusEvent.FOCUS_LOST));
      }
    });
  }

  static String read(File file) throws Exception {
    return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
  }
}
