package com.borland.dbswing;

/**
 * Plain stand-in for JBuilder's dbSwing localisation helper, which no registry serves. frmMain
 * only creates it; the program's texts are German already.
 */
public class IntlSwingSupport {

  public IntlSwingSupport() {
  }
}
