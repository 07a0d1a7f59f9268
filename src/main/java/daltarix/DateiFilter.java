package daltarix;

import java.io.File;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Common part of the program's file filters: a chooser shows folders and the files of one kind,
 * known by the endings of their names, and names that kind in its filter list.
 */
abstract class DateiFilter extends FileFilter {

  private final FileNameExtensionFilter filter;

  DateiFilter(String beschreibung, String... endungen) {
    filter = new FileNameExtensionFilter(beschreibung, endungen);
  }

  public boolean accept(File f) {
    return filter.accept(f);
  }

  public String getDescription() {
    return filter.getDescription();
  }
}
