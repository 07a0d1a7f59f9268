package daltarix;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.MediaTracker;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;

/**
 * Accessory of the picture choosers: it shows a small picture of the file selected in the
 * chooser, at most 100 pixels wide and high, and nothing for a file that is no picture.
 */
public class ImagePreview extends JLabel implements PropertyChangeListener {

  public ImagePreview(JFileChooser fc) {
    setPreferredSize(new Dimension(110, 110));
    setHorizontalAlignment(CENTER);
    fc.addPropertyChangeListener(JFileChooser.SELECTED_FILE_CHANGED_PROPERTY, this);
  }

  public void propertyChange(PropertyChangeEvent e) {
    File file = (File) e.getNewValue();
    ImageIcon icon = null;
    if (file != null && file.isFile()) {
      icon = new ImageIcon(file.getPath());
      if (icon.getImageLoadStatus() != MediaTracker.COMPLETE) {
        icon = null;
      }
      else if (icon.getIconWidth() > 100 || icon.getIconHeight() > 100) {
        // Das längere Maß wird auf 100 Pixel gebracht, das andere folgt im Seitenverhältnis.
        if (icon.getIconWidth() >= icon.getIconHeight())
          icon = new ImageIcon(icon.getImage().getScaledInstance(100, -1, Image.SCALE_SMOOTH));
        else
          icon = new ImageIcon(icon.getImage().getScaledInstance(-1, 100, Image.SCALE_SMOOTH));
      }
    }
    setIcon(icon);
  }
}
