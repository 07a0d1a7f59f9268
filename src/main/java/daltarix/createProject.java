package daltarix;

import java.awt.Frame;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Vector;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * A project is a folder with a folder for the exported pages, one for the .lxm documents and the
 * images folder beside the pages, which the pages reach as ../images/. The project file
 * <name>.lxp in the project folder names these three folders, one a line.
 */
public class createProject {

  private static final String[] ORDNER = {"html", "lxm", "images"};

  //Projektdatei des zuletzt erstellten oder geöffneten Projekts
  private File projektDatei = null;
  private File[] dirs = new File[3];

  /** Ort und Namen des neuen Projekts wählen und seine Ordner anlegen */
  boolean buildDirs(Frame parent) {
    JFileChooser jFileChooser1 = new JFileChooser();
    jFileChooser1.setDialogTitle("Projekt erstellen: Ort und Name wählen...");
    if (jFileChooser1.showSaveDialog(parent) != JFileChooser.APPROVE_OPTION) {
      return false;
    }
    File projekt = jFileChooser1.getSelectedFile();
    File[] neu = new File[3];
    for (int i = 0; i < 3; i++) {
      neu[i] = new File(projekt, ORDNER[i]);
      neu[i].mkdirs();
      if (!neu[i].isDirectory()) {
        JOptionPane.showMessageDialog(parent, "Der Ordner " + neu[i] + "\nkonnte nicht angelegt werden.",
                                      "Daltarix", JOptionPane.ERROR_MESSAGE);
        return false;
      }
    }
    dirs = neu;
    projektDatei = new File(projekt, projekt.getName() + ".lxp");
    // Gleich speichern, damit das neue Projekt geöffnet werden kann
    saveProject(parent);
    return true;
  }

  String getPagesDir() {
    return dirs[0].getPath();
  }

  String getLxmDir() {
    return dirs[1].getPath();
  }

  /** Eine Projektdatei wählen und ihre Ordner übernehmen */
  boolean openProject(Frame parent, String startFolder) {
    JFileChooser jFileChooser2 = new JFileChooser(startFolder);
    jFileChooser2.setDialogTitle("Projekt öffnen...");
    jFileChooser2.setFileFilter(new FileNameExtensionFilter("Daltarix-Projekte (*.lxp)", "lxp"));
    if (jFileChooser2.showOpenDialog(parent) != JFileChooser.APPROVE_OPTION) {
      return false;
    }
    File datei = jFileChooser2.getSelectedFile();
    Vector zeilen = frmMain.leseFile(datei.getPath());
    // Nur eine Datei, die alle drei Ordner nennt, und nur bestehende Ordner sind ein Projekt
    if (zeilen.size() < 3) {
      return false;
    }
    File[] gelesen = new File[3];
    for (int i = 0; i < 3; i++) {
      gelesen[i] = new File(datei.getParentFile(), (String) zeilen.elementAt(i));
      if (!gelesen[i].isDirectory()) {
        return false;
      }
    }
    dirs = gelesen;
    projektDatei = datei;
    return true;
  }

  /** Die Projektdatei schreiben */
  void saveProject(Frame parent) {
    try {
      BufferedWriter bw = new BufferedWriter(new FileWriter(projektDatei));
      for (int i = 0; i < 3; i++) {
        bw.write(dirs[i].getName());
        bw.newLine();
      }
      bw.close();
    }
    catch (IOException e) {
      JOptionPane.showMessageDialog(parent, "Fehler beim Speichern von " + projektDatei,
                                    "Daltarix", JOptionPane.ERROR_MESSAGE);
    }
  }

  /** Ein Bild in den images-Ordner des Projekts kopieren */
  void copyFile(String path, String name) {
    try {
      Files.copy(new File(path).toPath(), new File(dirs[2], name).toPath(),
                 StandardCopyOption.REPLACE_EXISTING);
    }
    catch (IOException e) {
      System.out.println("Fehler 2003 in copyFile: " + e.getMessage());
    }
  }

  /** Der Ordner der Projektdatei des letzten Projekts, "" vor dem ersten */
  String getProParent() {
    if (projektDatei == null) {
      return "";
    }
    return projektDatei.getParent();
  }
}
