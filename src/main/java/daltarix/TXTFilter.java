package daltarix;

/**
 * File chooser filter for text files for the text export and the table import.
 */
public class TXTFilter extends DateiFilter {

  public TXTFilter() {
    super("Textdateien (*.txt)", "txt");
  }
}
