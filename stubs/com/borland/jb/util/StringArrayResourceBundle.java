package com.borland.jb.util;

/**
 * Stand-in for the base class of JBuilder's string-array resource bundles, which no registry
 * serves. The ResTable_de bundles fill its strings array; the entries are known by their index.
 */
public abstract class StringArrayResourceBundle {

  protected String[] strings;
}
