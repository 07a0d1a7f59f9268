package daltarix;

/**
 * File chooser filter for the program's own documents.
 */
public class LXMFilter extends DateiFilter {

  public LXMFilter() {
    super("Daltarix-Dokumente (*.lxm)", "lxm");
  }
}
