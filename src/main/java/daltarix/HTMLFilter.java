package daltarix;

/**
 * File chooser filter for HTML pages for the export and for anchors.
 */
public class HTMLFilter extends DateiFilter {

  public HTMLFilter() {
    super("HTML-Seiten (*.html, *.htm)", "html", "htm");
  }
}
