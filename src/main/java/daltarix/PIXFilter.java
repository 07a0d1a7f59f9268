package daltarix;

/**
 * File chooser filter for pictures of the kinds ImageIcon loads.
 */
public class PIXFilter extends DateiFilter {

  public PIXFilter() {
    super("Bilder (*.gif, *.jpg, *.jpeg, *.png)", "gif", "jpg", "jpeg", "png");
  }
}
