package daltarix;

/**
 * Start of the program: opens the main window, which sizes itself to the screen.
 */
public class Main {

  public static void main(String[] args) {
    new frmMain().setVisible(true);
  }
}
